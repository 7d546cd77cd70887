/*
 * Starts the Spring Boot application and has MyBatis create mapper beans for every mapper package
 * under the crm subpackages. It also registers one MyBatis-Plus interceptor whose pagination step
 * turns selectPage calls into limited queries plus a count for MariaDB.
 */
package com.ralbero.sso;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * 单点登录会员端启动类
 */
@SpringBootApplication
@MapperScan("com.ralbero.sso.crm.*.mapper")
public class SsoApplication {

    public static void main(String[] args) {
        SpringApplication.run(SsoApplication.class, args);
    }

    /**
     * MyBatis-Plus分页：selectPage按页截取并统计总数
     */
    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // The dialect sets the limit syntax and count query; without this inner interceptor,
        // selectPage returns every row and no total.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MARIADB));
        return interceptor;
    }
}
