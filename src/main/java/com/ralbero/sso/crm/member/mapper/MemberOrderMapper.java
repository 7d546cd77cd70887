/*
 * Generic MyBatis-Plus CRUD mapper for member order rows.
 */
package com.ralbero.sso.crm.member.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralbero.sso.crm.member.entity.MemberOrder;

public interface MemberOrderMapper extends BaseMapper<MemberOrder> {
}
