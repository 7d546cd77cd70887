/*
 * Converts member extension records between the MemberExtInfo entity and MemberExtInfoDTO in both
 * directions, copying the same eleven properties from id through birthday. The single-object
 * methods do the copying. The List and Stream overloads pass each element through them. The
 * two-argument methods write into an existing object instead of creating one. A null input yields
 * null, or no change for the in-place methods, and no state is kept between calls.
 */
package com.ralbero.sso.crm.member.mapping;

import com.ralbero.sso.crm.member.dto.MemberExtInfoDTO;
import com.ralbero.sso.crm.member.entity.MemberExtInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Component;

/**
 * A Spring component with no fields, so one shared instance can serve every caller without
 * coordination.
 */
@Component
public class MemberExtInfoMappingImpl implements MemberExtInfoMapping {
  @Override
  public MemberExtInfoDTO sourceToTarget(MemberExtInfo source) {
    if (source == null) {
      return null;
    }

    // A new DTO is created on each call, so results never share identity; each getter's result
    // goes straight to the matching setter.
    MemberExtInfoDTO memberExtInfoDTO = new MemberExtInfoDTO();

    memberExtInfoDTO.setId(source.getId());
    memberExtInfoDTO.setUserId(source.getUserId());
    memberExtInfoDTO.setIcon(source.getIcon());
    memberExtInfoDTO.setWebSite(source.getWebSite());
    memberExtInfoDTO.setQq(source.getQq());
    memberExtInfoDTO.setWeibo(source.getWeibo());
    memberExtInfoDTO.setWechat(source.getWechat());
    memberExtInfoDTO.setFb(source.getFb());
    memberExtInfoDTO.setTiktok(source.getTiktok());
    memberExtInfoDTO.setGender(source.getGender());
    memberExtInfoDTO.setBirthday(source.getBirthday());

    return memberExtInfoDTO;
  }

  @Override
  public MemberExtInfo targetToSource(MemberExtInfoDTO target) {
    if (target == null) {
      return null;
    }

    MemberExtInfo memberExtInfo = new MemberExtInfo();

    memberExtInfo.setId(target.getId());
    memberExtInfo.setUserId(target.getUserId());
    memberExtInfo.setIcon(target.getIcon());
    memberExtInfo.setWebSite(target.getWebSite());
    memberExtInfo.setQq(target.getQq());
    memberExtInfo.setWeibo(target.getWeibo());
    memberExtInfo.setWechat(target.getWechat());
    memberExtInfo.setFb(target.getFb());
    memberExtInfo.setTiktok(target.getTiktok());
    memberExtInfo.setGender(target.getGender());
    memberExtInfo.setBirthday(target.getBirthday());

    return memberExtInfo;
  }

  @Override
  public List<MemberExtInfoDTO> sourceToTarget(List<MemberExtInfo> source) {
    if (source == null) {
      return null;
    }

    // The list is presized to the input and keeps its order, so element i of the result comes from
    // element i of the input. A null element becomes a null entry because the single-object
    // overload returns null for it. For example, [a, null, b] gives [dtoA, null, dtoB].
    List<MemberExtInfoDTO> list = new ArrayList<>(source.size());
    Iterator<MemberExtInfo> iterator = source.iterator();
    while (iterator.hasNext()) {
      list.add(sourceToTarget(iterator.next()));
    }

    return list;
  }

  public List<MemberExtInfo> targetToSource(List<MemberExtInfoDTO> target) {
    if (target == null) {
      return null;
    }

    List<MemberExtInfo> list = new ArrayList<>(target.size());
    Iterator<MemberExtInfoDTO> iterator = target.iterator();
    while (iterator.hasNext()) {
      list.add(targetToSource(iterator.next()));
    }

    return list;
  }

  /**
   * collect is a terminal operation, so the stream is consumed and cannot be reused. A non-null
   * stream always yields a mutable ArrayList, and an empty stream gives an empty list rather than
   * null.
   */
  public List<MemberExtInfoDTO> sourceToTarget(Stream<MemberExtInfo> source) {
    if (source == null) {
      return null;
    }

    return source.map(member -> sourceToTarget(member))
        .collect(Collectors.toCollection(ArrayList::new));
  }

  public List<MemberExtInfo> targetToSource(Stream<MemberExtInfoDTO> target) {
    if (target == null) {
      return null;
    }

    return target.map(memberDTO -> targetToSource(memberDTO))
        .collect(Collectors.toCollection(ArrayList::new));
  }

  /**
   * Overwrites every mapped property of an existing DTO, null values included. A null source
   * leaves the target untouched, while a null target with a non-null source throws
   * NullPointerException at the first setter.
   */
  @Override
  public void sourceToTarget(MemberExtInfo source, MemberExtInfoDTO target) {
    if (source == null) {
      return;
    }

    target.setId(source.getId());
    target.setUserId(source.getUserId());
    target.setIcon(source.getIcon());
    target.setWebSite(source.getWebSite());
    target.setQq(source.getQq());
    target.setWeibo(source.getWeibo());
    target.setWechat(source.getWechat());
    target.setFb(source.getFb());
    target.setTiktok(source.getTiktok());
    target.setGender(source.getGender());
    target.setBirthday(source.getBirthday());
  }

  /**
   * Same in-place copy toward an existing entity; here the parameter named source is the DTO and
   * target is the entity being overwritten.
   */
  @Override
  public void targetToSource(MemberExtInfoDTO source, MemberExtInfo target) {
    if (source == null) {
      return;
    }

    target.setId(source.getId());
    target.setUserId(source.getUserId());
    target.setIcon(source.getIcon());
    target.setWebSite(source.getWebSite());
    target.setQq(source.getQq());
    target.setWeibo(source.getWeibo());
    target.setWechat(source.getWechat());
    target.setFb(source.getFb());
    target.setTiktok(source.getTiktok());
    target.setGender(source.getGender());
    target.setBirthday(source.getBirthday());
  }
}
