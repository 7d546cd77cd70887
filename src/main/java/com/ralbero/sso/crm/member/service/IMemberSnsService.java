/*
 * Service contract for social-account link records, adding to inherited MyBatis-Plus CRUD a
 * single-result lookup keyed by an open id string.
 */
package com.ralbero.sso.crm.member.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralbero.sso.crm.member.dto.MemberSnsDTO;
import com.ralbero.sso.crm.member.entity.MemberSns;

public interface IMemberSnsService extends IService<MemberSns> {

    MemberSnsDTO queryByOpenId(String openId);

}
