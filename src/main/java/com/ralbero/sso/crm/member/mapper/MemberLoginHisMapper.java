/*
 * Generic MyBatis-Plus CRUD mapper for the member login history rows.
 */
package com.ralbero.sso.crm.member.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralbero.sso.crm.member.entity.MemberLoginHis;

public interface MemberLoginHisMapper extends BaseMapper<MemberLoginHis> {
}
