/*
 * Looks up a member's social-network binding by the key passed as openId and returns it as a DTO
 * through memberSnsMapping.
 */
package com.ralbero.sso.crm.member.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralbero.sso.crm.member.dto.MemberSnsDTO;
import com.ralbero.sso.crm.member.entity.MemberSns;
import com.ralbero.sso.crm.member.mapper.MemberSnsMapper;
import com.ralbero.sso.crm.member.mapping.MemberSnsMapping;
import com.ralbero.sso.crm.member.service.IMemberSnsService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class MemberSnsServiceImpl extends ServiceImpl<MemberSnsMapper, MemberSns> implements IMemberSnsService {
    @Resource
    MemberSnsMapping memberSnsMapping;
    @Override
    public MemberSnsDTO queryByOpenId(String openId) {
        LambdaQueryWrapper<MemberSns> queryWrapper = new LambdaQueryWrapper<>();
        // Only rows with valid = true match; getOne returns null on no match and throws when more
        // than one row matches.
        queryWrapper.eq(MemberSns::getSnsKey,openId).eq(MemberSns::getValid, true);
        return memberSnsMapping.sourceToTarget(this.getOne(queryWrapper));
    }
}
