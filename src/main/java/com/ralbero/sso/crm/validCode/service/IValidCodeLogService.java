/*
 * Service contract for validation-code log records: MyBatis-Plus generic CRUD on ValidCodeLog plus
 * DTO-based add and find.
 */
package com.ralbero.sso.crm.validCode.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralbero.sso.crm.validCode.dto.ValidCodeLogDTO;
import com.ralbero.sso.crm.validCode.entity.ValidCodeLog;

import java.util.List;

public interface IValidCodeLogService extends IService<ValidCodeLog> {

    ValidCodeLogDTO add(ValidCodeLogDTO validCodeLogDTO);

    List<ValidCodeLogDTO> find(ValidCodeLogDTO validCodeLogDTO);
}
