package com.ralbero.sso.crm.mail.mapping;

import com.ralbero.sso.crm.mail.dto.MailTemplateDTO;
import com.ralbero.sso.crm.mail.entity.MailTemplate;
import com.ralbero.starter.mapstruct.common.BaseMapping;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

/**
 * 邮件模板实体映射类
 *
 */
@Mapper(componentModel = "spring",unmappedTargetPolicy = ReportingPolicy.IGNORE, unmappedSourcePolicy = ReportingPolicy.IGNORE)
public interface MailTemplateMapping extends BaseMapping<MailTemplate, MailTemplateDTO> {

}
