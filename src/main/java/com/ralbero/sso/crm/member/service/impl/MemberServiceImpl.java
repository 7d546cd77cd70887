/*
 * Member account operations over MyBatis-Plus: each method turns the incoming DTO into a Member
 * entity with memberMapping, builds lambda query conditions from it, runs them through
 * memberMapper and maps the rows back to DTOs. Every method first asserts its input, so a null
 * argument throws IllegalArgumentException before any database work. active and resetPassword call
 * a custom mapper method and only afterwards re-read the row, so the returned DTO shows the state
 * after that call.
 */
package com.ralbero.sso.crm.member.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralbero.sso.crm.member.dto.MemberDTO;
import com.ralbero.sso.crm.member.entity.Member;
import com.ralbero.sso.crm.member.mapper.MemberMapper;
import com.ralbero.sso.crm.member.mapping.MemberDTOMapping;
import com.ralbero.sso.crm.member.mapping.MemberMapping;
import com.ralbero.sso.crm.member.service.IMemberService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class MemberServiceImpl extends ServiceImpl<MemberMapper, Member> implements IMemberService {

    @Autowired
    MemberMapper memberMapper;

    @Autowired
    MemberMapping memberMapping;

    @Autowired
    MemberDTOMapping memberDTOMapping;

    @Override
    public MemberDTO add(MemberDTO memberDTO) {
        Assert.notNull(memberDTO,"Object must be have value!");

        Member member = memberMapping.targetToSource(memberDTO);

        // insert returns the affected row count; zero rows gives null, otherwise the same entity
        // instance is mapped back.
        return memberMapper.insert(member) > 0 ? memberMapping.sourceToTarget(member) : null;
    }

    @Override
    public List<MemberDTO> find(MemberDTO memberDTO) {
        Assert.notNull(memberDTO,"Object must be have value!");

        Member member = memberMapping.targetToSource(memberDTO);

        LambdaQueryWrapper<Member> wrapper = new LambdaQueryWrapper<>();

        // Each filter is added only when its value is non-empty, so with no code, email or phone
        // the query has no condition at all and returns the first row the database yields.
        if(ObjectUtil.isNotEmpty(member.getCode())) wrapper.eq(Member::getCode, member.getCode());

        if(ObjectUtil.isNotEmpty(memberDTO.getEmail())) wrapper.eq(Member::getEmail, member.getEmail());

        if(ObjectUtil.isNotEmpty(memberDTO.getPhone())) wrapper.eq(Member::getPhone, member.getPhone());

        // Raw SQL appended at the end, so the list holds at most one member; email alone gives
        // WHERE email = ? limit 1.
        wrapper.last("limit 1");

        return memberMapping.sourceToTarget(memberMapper.selectList(wrapper));
    }

    @Override
    public MemberDTO active(MemberDTO memberDTO) {

        Assert.notNull(memberDTO,"Object must be have value!");

        Member member = memberMapping.targetToSource(memberDTO);

        LambdaQueryWrapper<Member> wrapper = new LambdaQueryWrapper<>();

        wrapper.eq(Member::getId, member.getId());

        wrapper.eq(Member::getCode, member.getCode());

        wrapper.eq(Member::getValid, "1");

        wrapper.last("limit 1");

        // Runs before the select so the re-read sees its effect; its own result is not checked.
        memberMapper.active(member.getId(), member.getCode());

        List<Member> members = memberMapper.selectList(wrapper);

        // No match yields a DTO mapped from an empty Member rather than null, so callers must
        // check fields, not nullness.
        return memberMapping.sourceToTarget(null != members && !members.isEmpty() ? members.get(0) : new Member());
    }

    @Override
    public MemberDTO resetPassword(MemberDTO memberDTO) {

        Assert.notNull(memberDTO,"Object must be have value!");

        Member member = memberMapping.targetToSource(memberDTO);

        LambdaQueryWrapper<Member> wrapper = new LambdaQueryWrapper<>();

        wrapper.eq(Member::getId, member.getId());

        wrapper.eq(Member::getCode, member.getCode());

        wrapper.eq(Member::getValid, "1");

        wrapper.last("limit 1");

        memberMapper.resetPassword(member);

        List<Member> members = memberMapper.selectList(wrapper);

        return memberMapping.sourceToTarget(null != members && !members.isEmpty() ? members.get(0) : new Member());
    }

    @Override
    public MemberDTO queryMember(MemberDTO memberDTOReq) {

        Assert.notNull(memberDTOReq,"Object must be have value!");

        Assert.notNull(memberDTOReq.getPassword(),String.format("%s must be have value!","密码"));

        // At least one of email or phone must be non-empty; when both are given both conditions
        // apply and must match the same row.
        Assert.isTrue(ObjectUtil.isNotEmpty(memberDTOReq.getEmail()) || ObjectUtil.isNotEmpty(memberDTOReq.getPhone()),String.format("%s must be have value!","邮箱或手机"));

        Member member = memberMapping.targetToSource(memberDTOReq);

        LambdaQueryWrapper<Member> wrapper = new LambdaQueryWrapper<>();

        if(ObjectUtil.isNotEmpty(memberDTOReq.getEmail())) wrapper.eq(Member::getEmail, member.getEmail());

        if(ObjectUtil.isNotEmpty(memberDTOReq.getPhone())) wrapper.eq(Member::getPhone, member.getPhone());

        wrapper.eq(Member::getPassword, member.getPassword());

        // selectOne returns null when nothing matches and fails when several rows match.
        return memberMapping.sourceToTarget(memberMapper.selectOne(wrapper));
    }

    @Override
    public MemberDTO queryMemberById(String id) {

        Assert.notNull(id,"id must be have value!");

        return memberMapping.sourceToTarget(getById(id));
    }
}
