/*
 * Converts social-account link records between the MemberSns entity and MemberSnsDTO in both
 * directions, copying the same nine fields each way by getter-to-setter assignment. The
 * single-object methods do the conversion; the list and stream overloads call them once per
 * element. The two void overloads write into an object the caller supplies instead of creating
 * one. The component holds no fields, so one shared bean serves every caller.
 */
package com.ralbero.sso.crm.member.mapping;

import com.ralbero.sso.crm.member.dto.MemberSnsDTO;
import com.ralbero.sso.crm.member.entity.MemberSns;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Component;

@Component
public class MemberSnsMappingImpl implements MemberSnsMapping {
    @Override
    public MemberSnsDTO sourceToTarget(MemberSns memberSns) {
        // A null entity yields null rather than an empty DTO, so callers must null-check the
        // result.
        if (memberSns == null) {
            return null;
        }

        MemberSnsDTO memberSnsDTO = new MemberSnsDTO();

        memberSnsDTO.setId(memberSns.getId());
        memberSnsDTO.setUserId(memberSns.getUserId());
        memberSnsDTO.setType(memberSns.getType());
        memberSnsDTO.setSnsKey(memberSns.getSnsKey());
        memberSnsDTO.setSnsUsername(memberSns.getSnsUsername());
        memberSnsDTO.setLinkDate(memberSns.getLinkDate());
        memberSnsDTO.setUnLinkDate(memberSns.getUnLinkDate());
        memberSnsDTO.setValid(memberSns.getValid());
        memberSnsDTO.setSource(memberSns.getSource());

        return memberSnsDTO;
    }

    @Override
    public MemberSns targetToSource(MemberSnsDTO memberSnsDTO) {
        if (memberSnsDTO == null) {
            return null;
        }

        MemberSns memberSns = new MemberSns();

        memberSns.setId(memberSnsDTO.getId());
        memberSns.setUserId(memberSnsDTO.getUserId());
        memberSns.setType(memberSnsDTO.getType());
        memberSns.setSnsKey(memberSnsDTO.getSnsKey());
        memberSns.setSnsUsername(memberSnsDTO.getSnsUsername());
        memberSns.setLinkDate(memberSnsDTO.getLinkDate());
        memberSns.setUnLinkDate(memberSnsDTO.getUnLinkDate());
        memberSns.setValid(memberSnsDTO.getValid());
        memberSns.setSource(memberSnsDTO.getSource());

        return memberSns;
    }

    @Override
    public List<MemberSnsDTO> sourceToTarget(List<MemberSns> memberSnsList) {
        if (memberSnsList == null) {
            return null;
        }

        // Presizing to the input size avoids regrowth. Order and length match the input, and a
        // null element becomes a null entry because the single-object overload returns null for
        // it.
        List<MemberSnsDTO> list = new ArrayList<>(memberSnsList.size());
        for (MemberSns memberSns : memberSnsList) {
            list.add(sourceToTarget(memberSns));
        }

        return list;
    }

    public List<MemberSns> targetToSource(List<MemberSnsDTO> memberSnsDTOList) {
        if (memberSnsDTOList == null) {
            return null;
        }

        List<MemberSns> list = new ArrayList<>(memberSnsDTOList.size());
        for (MemberSnsDTO memberSnsDTO : memberSnsDTOList) {
            list.add(targetToSource(memberSnsDTO));
        }

        return list;
    }

    public List<MemberSnsDTO> sourceToTarget(Stream<MemberSns> stream) {
        if (stream == null) {
            return null;
        }

        // The stream is consumed here and cannot be reused. With a non-null stream the result is
        // always a new mutable ArrayList.
        return stream.map(memberSns -> sourceToTarget(memberSns)).collect(Collectors.toCollection(ArrayList::new));
    }

    public List<MemberSns> targetToSource(Stream<MemberSnsDTO> stream) {
        if (stream == null) {
            return null;
        }

        return stream.map(memberSnsDTO -> targetToSource(memberSnsDTO)).collect(Collectors.toCollection(ArrayList::new));
    }

    @Override
    public void sourceToTarget(MemberSns source, MemberSnsDTO target) {
        // Unlike the creating overloads, a null source leaves target untouched. Target itself must
        // be non-null, or the first setter throws NullPointerException.
        if (source == null) {
            return;
        }

        // Every field is overwritten, null values included, so this replaces the target's state
        // rather than merging into it.
        target.setId(source.getId());
        target.setUserId(source.getUserId());
        target.setType(source.getType());
        target.setSnsKey(source.getSnsKey());
        target.setSnsUsername(source.getSnsUsername());
        target.setLinkDate(source.getLinkDate());
        target.setUnLinkDate(source.getUnLinkDate());
        target.setValid(source.getValid());
        target.setSource(source.getSource());
    }

    @Override
    public void targetToSource(MemberSnsDTO source, MemberSns target) {
        // Same contract as the entity-to-DTO copy above: a null source is a no-op, and all nine
        // target fields are overwritten, nulls included.
        if (source == null) {
            return;
        }

        target.setId(source.getId());
        target.setUserId(source.getUserId());
        target.setType(source.getType());
        target.setSnsKey(source.getSnsKey());
        target.setSnsUsername(source.getSnsUsername());
        target.setLinkDate(source.getLinkDate());
        target.setUnLinkDate(source.getUnLinkDate());
        target.setValid(source.getValid());
        target.setSource(source.getSource());
    }
}
