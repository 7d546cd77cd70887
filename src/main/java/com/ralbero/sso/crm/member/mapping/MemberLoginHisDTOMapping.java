/*
 * Declares the MapStruct contract between MemberLoginHisDTO and MemberLoginHisVO as a Spring bean,
 * with unmapped properties on both sides ignored; MemberLoginHisDTOMappingImpl supplies the
 * conversions.
 */
package com.ralbero.sso.crm.member.mapping;

import com.ralbero.sso.crm.member.dto.MemberLoginHisDTO;
import com.ralbero.sso.crm.member.vo.MemberLoginHisVO;
import com.ralbero.starter.mapstruct.common.BaseMapping;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

@Mapper(
    componentModel = "spring",
    unmappedTargetPolicy = ReportingPolicy.IGNORE,
    unmappedSourcePolicy = ReportingPolicy.IGNORE)
public interface MemberLoginHisDTOMapping
    extends BaseMapping<MemberLoginHisDTO, MemberLoginHisVO> {}
