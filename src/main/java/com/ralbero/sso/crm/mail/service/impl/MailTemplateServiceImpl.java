/*
 * Looks up mail templates through MyBatis-Plus, filtering by code when one is given and returning
 * at most one row.
 */
package com.ralbero.sso.crm.mail.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralbero.sso.crm.mail.entity.MailTemplate;
import com.ralbero.sso.crm.mail.mapper.MailTemplateMapper;
import com.ralbero.sso.crm.mail.service.IMailTemplateService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 邮件模板 服务实现类
 *
 */
@Service
public class MailTemplateServiceImpl extends ServiceImpl<MailTemplateMapper, MailTemplate> implements IMailTemplateService {


    @Resource
    MailTemplateMapper mailTemplateMapper;

    @Override
    public List<MailTemplate> searchTemplate(MailTemplate mailTemplate) {
        Assert.notNull(mailTemplate,"Object must be have value!");

        LambdaQueryWrapper<MailTemplate> qw = new LambdaQueryWrapper<>();

        // A null or empty code adds no condition, so the query then returns the first row the
        // database yields from the whole table.
        if(ObjectUtil.isNotEmpty(mailTemplate.getCode())){
            qw.eq(MailTemplate::getCode,mailTemplate.getCode());
        }

        // Appends raw SQL to the end of the statement, so the returned list has zero or one
        // element.
        qw.last("limit 1");
        return mailTemplateMapper.selectList(qw);
    }
}
