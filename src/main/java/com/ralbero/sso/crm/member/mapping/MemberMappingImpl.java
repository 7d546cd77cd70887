/*
 * Converts member accounts between the Member entity and MemberDTO, carrying fourteen properties
 * each way, from id and code through the lock state, login error count and source. Both objects
 * are built with setters. The single-object methods do the copying. The List and Stream overloads
 * apply them per element in input order, and the two-argument methods overwrite an existing
 * object.
 */
package com.ralbero.sso.crm.member.mapping;

import com.ralbero.sso.crm.member.dto.MemberDTO;
import com.ralbero.sso.crm.member.entity.Member;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Component;

/**
 * A Spring component with no fields, so calls do not affect one another.
 */
@Component
public class MemberMappingImpl implements MemberMapping {

  @Override
  public MemberDTO sourceToTarget(Member source) {
    if (source == null) {
      return null;
    }

    // Each getter result goes to the matching setter. A property added to Member or MemberDTO is
    // not carried over unless a line is added here and in the three other copy methods.
    MemberDTO memberDTO = new MemberDTO();

    memberDTO.setId(source.getId());
    memberDTO.setCode(source.getCode());
    memberDTO.setName(source.getName());
    memberDTO.setEmail(source.getEmail());
    memberDTO.setPhone(source.getPhone());
    memberDTO.setPassword(source.getPassword());
    memberDTO.setRegistDate(source.getRegistDate());
    memberDTO.setValid(source.getValid());
    memberDTO.setLocked(source.getLocked());
    memberDTO.setLockedTime(source.getLockedTime());
    memberDTO.setIdCard(source.getIdCard());
    memberDTO.setIdCardType(source.getIdCardType());
    memberDTO.setLoginErrorCount(source.getLoginErrorCount());
    memberDTO.setSource(source.getSource());

    return memberDTO;
  }

  @Override
  public Member targetToSource(MemberDTO target) {
    if (target == null) {
      return null;
    }

    Member member = new Member();

    member.setId(target.getId());
    member.setCode(target.getCode());
    member.setName(target.getName());
    member.setEmail(target.getEmail());
    member.setPhone(target.getPhone());
    member.setPassword(target.getPassword());
    member.setRegistDate(target.getRegistDate());
    member.setValid(target.getValid());
    member.setLocked(target.getLocked());
    member.setLockedTime(target.getLockedTime());
    member.setIdCard(target.getIdCard());
    member.setIdCardType(target.getIdCardType());
    member.setLoginErrorCount(target.getLoginErrorCount());
    member.setSource(target.getSource());

    return member;
  }

  @Override
  public List<MemberDTO> sourceToTarget(List<Member> source) {
    if (source == null) {
      return null;
    }

    // The list is presized and keeps input order; a null member becomes a null entry, since the
    // single-object overload returns null for it. For example, [m1, null] gives [dto1, null].
    List<MemberDTO> list = new ArrayList<MemberDTO>(source.size());
    Iterator<Member> iterator = source.iterator();
    while (iterator.hasNext()) {
      list.add(sourceToTarget(iterator.next()));
    }

    return list;
  }

  public List<Member> targetToSource(List<MemberDTO> target) {
    if (target == null) {
      return null;
    }

    List<Member> list = new ArrayList<Member>(target.size());
    Iterator<MemberDTO> iterator = target.iterator();
    while (iterator.hasNext()) {
      list.add(targetToSource(iterator.next()));
    }

    return list;
  }

  /**
   * The stream is consumed by collect and cannot be reused; an empty stream gives an empty
   * ArrayList, not null.
   */
  public List<MemberDTO> sourceToTarget(Stream<Member> source) {
    if (source == null) {
      return null;
    }

    return source.map(member -> sourceToTarget(member))
        .collect(Collectors.toCollection(ArrayList::new));
  }

  public List<Member> targetToSource(Stream<MemberDTO> target) {
    if (target == null) {
      return null;
    }

    return target.map(memberDTO -> targetToSource(memberDTO))
        .collect(Collectors.toCollection(ArrayList::new));
  }

  /**
   * Overwrites all fourteen properties on an existing DTO. A null source leaves the target as it
   * was, and a null target with a non-null source throws NullPointerException at setId.
   */
  @Override
  public void sourceToTarget(Member source, MemberDTO target) {
    if (source == null) {
      return;
    }

    target.setId(source.getId());
    target.setCode(source.getCode());
    target.setName(source.getName());
    target.setEmail(source.getEmail());
    target.setPhone(source.getPhone());
    target.setPassword(source.getPassword());
    target.setRegistDate(source.getRegistDate());
    target.setValid(source.getValid());
    target.setLocked(source.getLocked());
    target.setLockedTime(source.getLockedTime());
    target.setIdCard(source.getIdCard());
    target.setIdCardType(source.getIdCardType());
    target.setLoginErrorCount(source.getLoginErrorCount());
    target.setSource(source.getSource());
  }

  /**
   * Null values overwrite too, so a DTO whose loginErrorCount is null sets the entity's count to
   * null rather than keeping its current value. Here the parameter named source is the DTO.
   */
  @Override
  public void targetToSource(MemberDTO source, Member target) {
    if (source == null) {
      return;
    }

    target.setId(source.getId());
    target.setCode(source.getCode());
    target.setName(source.getName());
    target.setEmail(source.getEmail());
    target.setPhone(source.getPhone());
    target.setPassword(source.getPassword());
    target.setRegistDate(source.getRegistDate());
    target.setValid(source.getValid());
    target.setLocked(source.getLocked());
    target.setLockedTime(source.getLockedTime());
    target.setIdCard(source.getIdCard());
    target.setIdCardType(source.getIdCardType());
    target.setLoginErrorCount(source.getLoginErrorCount());
    target.setSource(source.getSource());
  }
}
