/*
 * Declares the MapStruct contract between the MemberLoginHis entity and MemberLoginHisDTO as a
 * Spring bean, ignoring unmapped properties; MemberLoginHisMappingImpl provides the conversions.
 */
package com.ralbero.sso.crm.member.mapping;

import com.ralbero.sso.crm.member.dto.MemberLoginHisDTO;
import com.ralbero.sso.crm.member.entity.MemberLoginHis;
import com.ralbero.starter.mapstruct.common.BaseMapping;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

@Mapper(
    componentModel = "spring",
    unmappedTargetPolicy = ReportingPolicy.IGNORE,
    unmappedSourcePolicy = ReportingPolicy.IGNORE)
public interface MemberLoginHisMapping extends BaseMapping<MemberLoginHis, MemberLoginHisDTO> {}
