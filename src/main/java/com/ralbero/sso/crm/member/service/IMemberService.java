/*
 * Service contract for members. It combines inherited MyBatis-Plus CRUD on the Member entity with
 * DTO-in, DTO-out operations for adding, finding, activating and resetting a password, and for
 * looking up one member by criteria or by id.
 */
package com.ralbero.sso.crm.member.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralbero.sso.crm.member.dto.MemberDTO;
import com.ralbero.sso.crm.member.entity.Member;

import java.util.List;

public interface IMemberService extends IService<Member> {

    MemberDTO add(MemberDTO member);

    List<MemberDTO> find(MemberDTO memberDTO);

    MemberDTO active(MemberDTO memberDTO);

    MemberDTO resetPassword(MemberDTO memberDTO);

    /**
     * 根据传入的会员查询条件查询会员对象
     * @param memberDTO 客户信息
     * @return
     */
    MemberDTO queryMember(MemberDTO memberDTO);

    /**
     * 根据ID查询会员
     * @param memberId 会员Id
     * @return
     */
    MemberDTO queryMemberById(String memberId);
}
