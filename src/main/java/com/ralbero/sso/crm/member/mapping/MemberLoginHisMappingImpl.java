/*
 * Converts login history between the MemberLoginHis entity and MemberLoginHisDTO in both
 * directions. Only six properties travel: userId, action, result, message, ip and actionTime, with
 * location written on neither side. Entity-to-DTO goes through the DTO builder and DTO-to-entity
 * through setters. The List and Stream overloads delegate per element, and the in-place methods
 * overwrite an existing object.
 */
package com.ralbero.sso.crm.member.mapping;

import com.ralbero.sso.crm.member.dto.MemberLoginHisDTO;
import com.ralbero.sso.crm.member.entity.MemberLoginHis;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Component;

@Component
public class MemberLoginHisMappingImpl implements MemberLoginHisMapping {

  @Override
  public MemberLoginHisDTO sourceToTarget(MemberLoginHis source) {
    if (source == null) {
      return null;
    }

    // location is never passed to the builder, so the built DTO holds whatever the builder leaves
    // there. If that DTO is later turned into a VO by MemberLoginHisDTOMappingImpl, that value
    // becomes the VO's location.
    MemberLoginHisDTO.MemberLoginHisDTOBuilder memberLoginHisDTO = MemberLoginHisDTO.builder();

    memberLoginHisDTO.userId(source.getUserId());
    memberLoginHisDTO.action(source.getAction());
    memberLoginHisDTO.result(source.getResult());
    memberLoginHisDTO.message(source.getMessage());
    memberLoginHisDTO.ip(source.getIp());
    memberLoginHisDTO.actionTime(source.getActionTime());

    return memberLoginHisDTO.build();
  }

  @Override
  public MemberLoginHis targetToSource(MemberLoginHisDTO target) {
    if (target == null) {
      return null;
    }

    // The entity is filled by setters, and any location on the incoming DTO is dropped.
    MemberLoginHis memberLoginHis = new MemberLoginHis();

    memberLoginHis.setUserId(target.getUserId());
    memberLoginHis.setAction(target.getAction());
    memberLoginHis.setResult(target.getResult());
    memberLoginHis.setMessage(target.getMessage());
    memberLoginHis.setIp(target.getIp());
    memberLoginHis.setActionTime(target.getActionTime());

    return memberLoginHis;
  }

  @Override
  public List<MemberLoginHisDTO> sourceToTarget(List<MemberLoginHis> source) {
    if (source == null) {
      return null;
    }

    // Element order is kept, and null entries stay null through the single-object overload.
    List<MemberLoginHisDTO> list = new ArrayList<>(source.size());
    Iterator<MemberLoginHis> iterator = source.iterator();
    while (iterator.hasNext()) {
      list.add(sourceToTarget(iterator.next()));
    }

    return list;
  }

  public List<MemberLoginHis> targetToSource(List<MemberLoginHisDTO> target) {
    if (target == null) {
      return null;
    }

    List<MemberLoginHis> list = new ArrayList<>(target.size());
    Iterator<MemberLoginHisDTO> iterator = target.iterator();
    while (iterator.hasNext()) {
      list.add(targetToSource(iterator.next()));
    }

    return list;
  }

  /**
   * Consumes the stream; an empty stream yields an empty ArrayList.
   */
  public List<MemberLoginHisDTO> sourceToTarget(Stream<MemberLoginHis> source) {
    if (source == null) {
      return null;
    }

    return source.map(loginHis -> sourceToTarget(loginHis))
        .collect(Collectors.toCollection(ArrayList::new));
  }

  public List<MemberLoginHis> targetToSource(Stream<MemberLoginHisDTO> target) {
    if (target == null) {
      return null;
    }

    return target.map(loginHis -> targetToSource(loginHis))
        .collect(Collectors.toCollection(ArrayList::new));
  }

  /**
   * Copies the six properties into an existing DTO, so the target's own location survives
   * untouched. A null source is a no-op, and a null target with a non-null source throws
   * NullPointerException.
   */
  @Override
  public void sourceToTarget(MemberLoginHis source, MemberLoginHisDTO target) {
    if (source == null) {
      return;
    }

    target.setUserId(source.getUserId());
    target.setAction(source.getAction());
    target.setResult(source.getResult());
    target.setMessage(source.getMessage());
    target.setIp(source.getIp());
    target.setActionTime(source.getActionTime());
  }

  /**
   * Reverse in-place copy; the parameter named source is the DTO and target is the entity.
   */
  @Override
  public void targetToSource(MemberLoginHisDTO source, MemberLoginHis target) {
    if (source == null) {
      return;
    }

    target.setUserId(source.getUserId());
    target.setAction(source.getAction());
    target.setResult(source.getResult());
    target.setMessage(source.getMessage());
    target.setIp(source.getIp());
    target.setActionTime(source.getActionTime());
  }
}
