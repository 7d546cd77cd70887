/*
 * Service contract for member extended-info records, adding a DTO-based lookup to the inherited
 * MyBatis-Plus CRUD operations.
 */
package com.ralbero.sso.crm.member.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralbero.sso.crm.member.dto.MemberExtInfoDTO;
import com.ralbero.sso.crm.member.entity.MemberExtInfo;

import java.util.List;

public interface IMemberExtInfoService extends IService<MemberExtInfo> {

    List<MemberExtInfoDTO> find(MemberExtInfoDTO memberExtInfoDTO);

}
