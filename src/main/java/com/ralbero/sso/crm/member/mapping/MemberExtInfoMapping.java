package com.ralbero.sso.crm.member.mapping;

import com.ralbero.sso.crm.member.dto.MemberExtInfoDTO;
import com.ralbero.sso.crm.member.entity.MemberExtInfo;
import com.ralbero.starter.mapstruct.common.BaseMapping;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

/**
 * 会员拓展信息Mapping类
 *
 */
@Mapper(componentModel = "spring",unmappedTargetPolicy = ReportingPolicy.IGNORE, unmappedSourcePolicy = ReportingPolicy.IGNORE)
public interface MemberExtInfoMapping extends BaseMapping<MemberExtInfo,MemberExtInfoDTO> {
}
