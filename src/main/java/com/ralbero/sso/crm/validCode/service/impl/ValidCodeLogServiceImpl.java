/*
 * Stores and looks up validation-code log records through MyBatis-Plus. add converts the DTO to an
 * entity, inserts it and maps it back; find matches on validKey alone and returns at most one
 * record as DTOs. Both methods reject a null argument first.
 */
package com.ralbero.sso.crm.validCode.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralbero.sso.crm.validCode.dto.ValidCodeLogDTO;
import com.ralbero.sso.crm.validCode.entity.ValidCodeLog;
import com.ralbero.sso.crm.validCode.mapper.ValidCodeLogMapper;
import com.ralbero.sso.crm.validCode.mapping.ValidCodeLogMapping;
import com.ralbero.sso.crm.validCode.service.IValidCodeLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class ValidCodeLogServiceImpl extends ServiceImpl<ValidCodeLogMapper, ValidCodeLog> implements IValidCodeLogService {

    @Autowired
    private ValidCodeLogMapping validCodeLogMapping;

    @Autowired
    private ValidCodeLogMapper validCodeLogMapper;

    @Override
    public ValidCodeLogDTO add(ValidCodeLogDTO validCodeLogDTO) {
        // Assert.notNull throws IllegalArgumentException with this message when the DTO is null,
        // before any mapping or database call.
        Assert.notNull(validCodeLogDTO, "Object must be have value!");
        ValidCodeLog validCodeLog = validCodeLogMapping.targetToSource(validCodeLogDTO);
        // The same entity passed to insert is mapped back, so any values insert writes onto it
        // reach the caller; a row count of zero returns null instead.
        return validCodeLogMapper.insert(validCodeLog) > 0 ? validCodeLogMapping.sourceToTarget(validCodeLog) : null;
    }

    @Override
    public List<ValidCodeLogDTO> find(ValidCodeLogDTO validCodeLogDTO) {
        Assert.notNull(validCodeLogDTO, "Object must be have value!");
        ValidCodeLog validCodeLog = validCodeLogMapping.targetToSource(validCodeLogDTO);
        LambdaQueryWrapper<ValidCodeLog> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(ValidCodeLog::getValidKey,validCodeLog.getValidKey());
        // Appended as-is to the SQL, so the list holds zero or one record and other DTO fields
        // take no part in the match.
        wrapper.last("limit 1");
        return validCodeLogMapping.sourceToTarget(validCodeLogMapper.selectList(wrapper));
    }
}
