/*
 * Member CRUD mapper plus two guarded updates that each match on both id and code. Each returns
 * the number of updated rows, so a mismatch shows up as zero.
 */
package com.ralbero.sso.crm.member.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralbero.sso.crm.member.entity.Member;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

public interface MemberMapper extends BaseMapper<Member> {

    /**
     * 激活账户：id与code相符的会员置为有效
     */
    @Update("update member set valid = '1' where id = #{id} and code = #{code}")
    int active(@Param("id") String id, @Param("code") String code);

    /**
     * 重置密码：id与code相符且有效的会员设置新密码
     */
    @Update("update member set password = #{password} where id = #{id} and code = #{code} and valid = '1'")
    int resetPassword(Member member);
}
