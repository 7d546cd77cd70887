/*
 * Converts login history between MemberLoginHisDTO and MemberLoginHisVO, carrying seven properties
 * each way, location included. DTOs are assembled through their builder, while VOs are filled by
 * setters. The List and Stream overloads route each element through the single-object methods, and
 * the two-argument methods overwrite an existing object. Null inputs give null or leave the target
 * unchanged.
 */
package com.ralbero.sso.crm.member.mapping;

import com.ralbero.sso.crm.member.dto.MemberLoginHisDTO;
import com.ralbero.sso.crm.member.vo.MemberLoginHisVO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Component;

@Component
public class MemberLoginHisDTOMappingImpl implements MemberLoginHisDTOMapping {

  @Override
  public MemberLoginHisVO sourceToTarget(MemberLoginHisDTO source) {
    if (source == null) {
      return null;
    }

    MemberLoginHisVO memberLoginHisVO = new MemberLoginHisVO();

    memberLoginHisVO.setUserId(source.getUserId());
    memberLoginHisVO.setAction(source.getAction());
    memberLoginHisVO.setResult(source.getResult());
    memberLoginHisVO.setMessage(source.getMessage());
    memberLoginHisVO.setIp(source.getIp());
    memberLoginHisVO.setActionTime(source.getActionTime());
    memberLoginHisVO.setLocation(source.getLocation());

    return memberLoginHisVO;
  }

  @Override
  public MemberLoginHisDTO targetToSource(MemberLoginHisVO target) {
    if (target == null) {
      return null;
    }

    // The DTO exists only on its builder until build() runs after all seven properties are set, so
    // callers never see a partly filled DTO.
    MemberLoginHisDTO.MemberLoginHisDTOBuilder memberLoginHisDTO = MemberLoginHisDTO.builder();

    memberLoginHisDTO.userId(target.getUserId());
    memberLoginHisDTO.action(target.getAction());
    memberLoginHisDTO.result(target.getResult());
    memberLoginHisDTO.message(target.getMessage());
    memberLoginHisDTO.ip(target.getIp());
    memberLoginHisDTO.actionTime(target.getActionTime());
    memberLoginHisDTO.location(target.getLocation());

    return memberLoginHisDTO.build();
  }

  @Override
  public List<MemberLoginHisVO> sourceToTarget(List<MemberLoginHisDTO> source) {
    if (source == null) {
      return null;
    }

    // The result keeps input order and length; a null entry maps to null because the single-object
    // overload returns null for it.
    List<MemberLoginHisVO> list = new ArrayList<>(source.size());
    Iterator<MemberLoginHisDTO> iterator = source.iterator();
    while (iterator.hasNext()) {
      list.add(sourceToTarget(iterator.next()));
    }

    return list;
  }

  public List<MemberLoginHisDTO> targetToSource(List<MemberLoginHisVO> target) {
    if (target == null) {
      return null;
    }

    List<MemberLoginHisDTO> list = new ArrayList<>(target.size());
    Iterator<MemberLoginHisVO> iterator = target.iterator();
    while (iterator.hasNext()) {
      list.add(targetToSource(iterator.next()));
    }

    return list;
  }

  /**
   * Consumes the stream through collect, so it cannot be iterated again. An empty stream yields an
   * empty ArrayList, not null.
   */
  public List<MemberLoginHisVO> sourceToTarget(Stream<MemberLoginHisDTO> source) {
    if (source == null) {
      return null;
    }

    return source.map(loginHis -> sourceToTarget(loginHis))
        .collect(Collectors.toCollection(ArrayList::new));
  }

  public List<MemberLoginHisDTO> targetToSource(Stream<MemberLoginHisVO> target) {
    if (target == null) {
      return null;
    }

    return target.map(loginHis -> targetToSource(loginHis))
        .collect(Collectors.toCollection(ArrayList::new));
  }

  /**
   * Overwrites all seven properties on an existing VO, null values included. A null source is a
   * no-op, and a null target with a non-null source throws NullPointerException.
   */
  @Override
  public void sourceToTarget(MemberLoginHisDTO source, MemberLoginHisVO target) {
    if (source == null) {
      return;
    }

    target.setUserId(source.getUserId());
    target.setAction(source.getAction());
    target.setResult(source.getResult());
    target.setMessage(source.getMessage());
    target.setIp(source.getIp());
    target.setActionTime(source.getActionTime());
    target.setLocation(source.getLocation());
  }

  /**
   * Writes into an existing DTO through setters instead of the builder, so the DTO type has to
   * offer both; the parameter named source is the VO here.
   */
  @Override
  public void targetToSource(MemberLoginHisVO source, MemberLoginHisDTO target) {
    if (source == null) {
      return;
    }

    target.setUserId(source.getUserId());
    target.setAction(source.getAction());
    target.setResult(source.getResult());
    target.setMessage(source.getMessage());
    target.setIp(source.getIp());
    target.setActionTime(source.getActionTime());
    target.setLocation(source.getLocation());
  }
}
