package com.ralbero.sso.crm.member.mapping;

import com.ralbero.sso.crm.member.dto.MemberSnsDTO;
import com.ralbero.sso.crm.member.entity.MemberSns;
import com.ralbero.starter.mapstruct.common.BaseMapping;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

/**
 * Spring bean between MemberSns and its DTO. Unmapped fields on either side are ignored silently.
 */
@Mapper(
    componentModel = "spring",
    unmappedTargetPolicy = ReportingPolicy.IGNORE,
    unmappedSourcePolicy = ReportingPolicy.IGNORE)
public interface MemberSnsMapping extends BaseMapping<MemberSns, MemberSnsDTO> {}
