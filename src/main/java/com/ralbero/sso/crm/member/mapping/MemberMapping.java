/*
 * Declares the MapStruct contract between the Member entity and MemberDTO as a Spring bean with
 * unmapped properties ignored; MemberMappingImpl carries out the conversions.
 */
package com.ralbero.sso.crm.member.mapping;

import com.ralbero.sso.crm.member.dto.MemberDTO;
import com.ralbero.sso.crm.member.entity.Member;
import com.ralbero.starter.mapstruct.common.BaseMapping;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

@Mapper(
    componentModel = "spring",
    unmappedTargetPolicy = ReportingPolicy.IGNORE,
    unmappedSourcePolicy = ReportingPolicy.IGNORE)
public interface MemberMapping extends BaseMapping<Member, MemberDTO> {

}
