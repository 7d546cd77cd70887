/*
 * Declares the two-way conversion between MailDTO and MailVO inherited from BaseMapping,
 * registered as a Spring bean, with properties lacking a counterpart ignored instead of reported.
 */
package com.ralbero.sso.crm.mail.mapping;

import com.ralbero.sso.crm.mail.dto.MailDTO;
import com.ralbero.sso.crm.mail.vo.MailVO;
import com.ralbero.starter.mapstruct.common.BaseMapping;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "spring", unmappedTargetPolicy = ReportingPolicy.IGNORE, unmappedSourcePolicy = ReportingPolicy.IGNORE)
public interface MailDTOMapping extends BaseMapping<MailDTO, MailVO> {
}
