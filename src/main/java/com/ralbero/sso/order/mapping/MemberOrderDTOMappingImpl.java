/*
 * Converts between MemberOrderDTO and MemberOrderVO by hand: each single-object method passes the
 * same ten order properties from getters straight to the matching setters. The list and stream
 * overloads only loop or map over elements and delegate to the single-object methods, so a
 * property added there reaches every collection form. Single-object, list and stream methods
 * return null for null input, while the in-place methods do nothing for a null source.
 */
package com.ralbero.sso.order.mapping;

import com.ralbero.sso.crm.member.dto.MemberOrderDTO;
import com.ralbero.sso.crm.member.vo.MemberOrderVO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Component;

@Component
public class MemberOrderDTOMappingImpl implements MemberOrderDTOMapping {

    @Override
    public MemberOrderVO sourceToTarget(MemberOrderDTO memberOrderDTO) {
        // Null in gives null out, so callers must check the result rather than expect an empty VO.
        if (memberOrderDTO == null) {
            return null;
        }

        MemberOrderVO memberOrderVO = new MemberOrderVO();

        // Source values are assigned as they are, nulls included; no defaults are filled in.
        memberOrderVO.setId(memberOrderDTO.getId());
        memberOrderVO.setOrderId(memberOrderDTO.getOrderId());
        memberOrderVO.setOrderName(memberOrderDTO.getOrderName());
        memberOrderVO.setCreateTime(memberOrderDTO.getCreateTime());
        memberOrderVO.setPayTime(memberOrderDTO.getPayTime());
        memberOrderVO.setSum(memberOrderDTO.getSum());
        memberOrderVO.setOrderSource(memberOrderDTO.getOrderSource());
        memberOrderVO.setOrderSourceId(memberOrderDTO.getOrderSourceId());
        memberOrderVO.setUserId(memberOrderDTO.getUserId());
        memberOrderVO.setOrderRemark(memberOrderDTO.getOrderRemark());

        return memberOrderVO;
    }

    @Override
    public MemberOrderDTO targetToSource(MemberOrderVO memberOrderVO) {
        // Same null rule as the forward direction: a null VO yields a null DTO.
        if (memberOrderVO == null) {
            return null;
        }

        MemberOrderDTO memberOrderDTO = new MemberOrderDTO();

        memberOrderDTO.setId(memberOrderVO.getId());
        memberOrderDTO.setOrderId(memberOrderVO.getOrderId());
        memberOrderDTO.setOrderName(memberOrderVO.getOrderName());
        memberOrderDTO.setCreateTime(memberOrderVO.getCreateTime());
        memberOrderDTO.setPayTime(memberOrderVO.getPayTime());
        memberOrderDTO.setSum(memberOrderVO.getSum());
        memberOrderDTO.setOrderSource(memberOrderVO.getOrderSource());
        memberOrderDTO.setOrderSourceId(memberOrderVO.getOrderSourceId());
        memberOrderDTO.setUserId(memberOrderVO.getUserId());
        memberOrderDTO.setOrderRemark(memberOrderVO.getOrderRemark());

        return memberOrderDTO;
    }

    @Override
    public List<MemberOrderVO> sourceToTarget(List<MemberOrderDTO> memberOrderDTOs) {
        if (memberOrderDTOs == null) {
            return null;
        }

        // Capacity is preset to the input size; order is kept and a null element maps to a null
        // entry, so [dto, null] gives [vo, null].
        List<MemberOrderVO> list = new ArrayList<MemberOrderVO>(memberOrderDTOs.size());
        for (MemberOrderDTO memberOrderDTO : memberOrderDTOs) {
            list.add(sourceToTarget(memberOrderDTO));
        }

        return list;
    }

    /**
     * Mirror of the list overload above in the VO-to-DTO direction, with the same sizing, order
     * and null-element rules.
     */
    public List<MemberOrderDTO> targetToSource(List<MemberOrderVO> memberOrderVOs) {
        if (memberOrderVOs == null) {
            return null;
        }

        List<MemberOrderDTO> list = new ArrayList<MemberOrderDTO>(memberOrderVOs.size());
        for (MemberOrderVO memberOrderVO : memberOrderVOs) {
            list.add(targetToSource(memberOrderVO));
        }

        return list;
    }

    /**
     * Runs a terminal collect into a new ArrayList, so the stream is consumed and cannot be passed
     * in again.
     */
    public List<MemberOrderVO> sourceToTarget(Stream<MemberOrderDTO> stream) {
        if (stream == null) {
            return null;
        }

        return stream.map(memberOrderDTO -> sourceToTarget(memberOrderDTO)).collect(Collectors.toCollection(ArrayList::new));
    }

    public List<MemberOrderDTO> targetToSource(Stream<MemberOrderVO> stream) {
        if (stream == null) {
            return null;
        }

        return stream.map(memberOrderVO -> targetToSource(memberOrderVO)).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Overwrites all ten properties of an existing VO, copying nulls from the source over values
     * already set; a null source leaves the target untouched, and a null target with a non-null
     * source throws NullPointerException.
     */
    @Override
    public void sourceToTarget(MemberOrderDTO source, MemberOrderVO target) {
        if (source == null) {
            return;
        }

        target.setId(source.getId());
        target.setOrderId(source.getOrderId());
        target.setOrderName(source.getOrderName());
        target.setCreateTime(source.getCreateTime());
        target.setPayTime(source.getPayTime());
        target.setSum(source.getSum());
        target.setOrderSource(source.getOrderSource());
        target.setOrderSourceId(source.getOrderSourceId());
        target.setUserId(source.getUserId());
        target.setOrderRemark(source.getOrderRemark());
    }

    /**
     * Same overwrite rules as the method above, writing VO values into an existing DTO.
     */
    @Override
    public void targetToSource(MemberOrderVO source, MemberOrderDTO target) {
        if (source == null) {
            return;
        }

        target.setId(source.getId());
        target.setOrderId(source.getOrderId());
        target.setOrderName(source.getOrderName());
        target.setCreateTime(source.getCreateTime());
        target.setPayTime(source.getPayTime());
        target.setSum(source.getSum());
        target.setOrderSource(source.getOrderSource());
        target.setOrderSourceId(source.getOrderSourceId());
        target.setUserId(source.getUserId());
        target.setOrderRemark(source.getOrderRemark());
    }
}
