/*
 * Declares the two-way conversion between MemberDTO and MemberVO from BaseMapping as a Spring
 * bean, ignoring properties that have no counterpart on the other side.
 */
package com.ralbero.sso.crm.member.mapping;

import com.ralbero.sso.crm.member.dto.MemberDTO;
import com.ralbero.sso.crm.member.vo.MemberVO;
import com.ralbero.starter.mapstruct.common.BaseMapping;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "spring",unmappedTargetPolicy = ReportingPolicy.IGNORE, unmappedSourcePolicy = ReportingPolicy.IGNORE)
public interface MemberDTOMapping extends BaseMapping<MemberDTO,MemberVO> {
}
