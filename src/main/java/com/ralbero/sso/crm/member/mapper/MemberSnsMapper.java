/*
 * Generic MyBatis-Plus CRUD mapper for social-account link rows.
 */
package com.ralbero.sso.crm.member.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralbero.sso.crm.member.entity.MemberSns;

public interface MemberSnsMapper extends BaseMapper<MemberSns> {
}
