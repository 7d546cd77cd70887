/*
 * MyBatis-Plus mapper giving the generic CRUD queries for mail templates.
 */
package com.ralbero.sso.crm.mail.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralbero.sso.crm.mail.entity.MailTemplate;

public interface MailTemplateMapper extends BaseMapper<MailTemplate> {
}
