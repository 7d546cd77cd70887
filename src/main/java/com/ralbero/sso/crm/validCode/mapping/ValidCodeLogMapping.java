/*
 * MapStruct mapper contract between ValidCodeLog and ValidCodeLogDTO, exposed as a Spring bean,
 * with unmatched properties on either side ignored rather than reported.
 */
package com.ralbero.sso.crm.validCode.mapping;

import com.ralbero.sso.crm.validCode.dto.ValidCodeLogDTO;
import com.ralbero.sso.crm.validCode.entity.ValidCodeLog;
import com.ralbero.starter.mapstruct.common.BaseMapping;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "spring", unmappedTargetPolicy = ReportingPolicy.IGNORE, unmappedSourcePolicy = ReportingPolicy.IGNORE)
public interface ValidCodeLogMapping extends BaseMapping<ValidCodeLog, ValidCodeLogDTO> {
}
