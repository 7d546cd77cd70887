/*
 * MapStruct mapping between the MemberOrder entity as source and MemberOrderDTO as target, exposed
 * as a Spring bean; unmapped properties on either side are ignored without warnings.
 */
package com.ralbero.sso.order.mapping;

import com.ralbero.sso.crm.member.dto.MemberOrderDTO;
import com.ralbero.sso.crm.member.entity.MemberOrder;
import com.ralbero.starter.mapstruct.common.BaseMapping;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "spring", unmappedTargetPolicy = ReportingPolicy.IGNORE, unmappedSourcePolicy = ReportingPolicy.IGNORE)
public interface MemberOrderMapping extends BaseMapping<MemberOrder, MemberOrderDTO> {
}
