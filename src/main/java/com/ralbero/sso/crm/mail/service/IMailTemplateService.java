/*
 * Declares the mail template service, which has the MyBatis-Plus IService operations on
 * MailTemplate plus a template search.
 */
package com.ralbero.sso.crm.mail.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralbero.sso.crm.mail.entity.MailTemplate;

import java.util.List;

/**
 * 邮件模板 服务类
 *
 */
public interface IMailTemplateService extends IService<MailTemplate> {

    List<MailTemplate> searchTemplate(MailTemplate mailTemplate);
}
