/*
 * Generic MyBatis-Plus CRUD mapper for the stored verification code log.
 */
package com.ralbero.sso.crm.validCode.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralbero.sso.crm.validCode.entity.ValidCodeLog;

public interface ValidCodeLogMapper extends BaseMapper<ValidCodeLog> {
}
