/*
 * Looks up member extended-info rows through MyBatis-Plus. The injected mapping turns the DTO
 * criteria into an entity, an equality query is built from its non-null keys, and the matching
 * rows are mapped back to DTOs.
 */
package com.ralbero.sso.crm.member.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralbero.sso.crm.member.dto.MemberExtInfoDTO;
import com.ralbero.sso.crm.member.entity.MemberExtInfo;
import com.ralbero.sso.crm.member.mapper.MemberExtInfoMapper;
import com.ralbero.sso.crm.member.mapping.MemberExtInfoMapping;
import com.ralbero.sso.crm.member.service.IMemberExtInfoService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class MemberExtInfoServiceImpl extends ServiceImpl<MemberExtInfoMapper, MemberExtInfo> implements IMemberExtInfoService {
    @Autowired
    private MemberExtInfoMapping memberExtInfoMapping;

    @Override
    public List<MemberExtInfoDTO> find(MemberExtInfoDTO memberExtInfoDTO) {
        // Spring's Assert throws IllegalArgumentException for a null argument before any mapping
        // runs.
        Assert.notNull(memberExtInfoDTO, "Object must be have value!");

        MemberExtInfo memberExtInfo = memberExtInfoMapping.targetToSource(memberExtInfoDTO);
        LambdaQueryWrapper<MemberExtInfo> lambdaQueryWrapper = new LambdaQueryWrapper<>();
        // The id and userId filters are added only when non-null, so with both null no WHERE
        // clause is built. The appended raw limit 1 means the returned list holds at most one row.
        lambdaQueryWrapper
                .eq(memberExtInfo.getId() != null, MemberExtInfo::getId, memberExtInfo.getId())
                .eq(memberExtInfo.getUserId() != null, MemberExtInfo::getUserId, memberExtInfo.getUserId())
                .last("limit 1");
        return memberExtInfoMapping.sourceToTarget(baseMapper.selectList(lambdaQueryWrapper));
    }
}
