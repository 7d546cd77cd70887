/*
 * Converts between the MemberOrder entity and MemberOrderDTO by copying the same ten order
 * properties in both directions, passing getter results straight to setters. The list and stream
 * overloads are thin wrappers over the single-object converters, so per-field behaviour is defined
 * in one place per direction. Null objects or collections give null, and the in-place forms skip
 * all work for a null source.
 */
package com.ralbero.sso.order.mapping;

import com.ralbero.sso.crm.member.dto.MemberOrderDTO;
import com.ralbero.sso.crm.member.entity.MemberOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Component;

@Component
public class MemberOrderMappingImpl implements MemberOrderMapping {

    @Override
    public MemberOrderDTO sourceToTarget(MemberOrder memberOrder) {
        // Null input returns null rather than an empty DTO.
        if (memberOrder == null) {
            return null;
        }

        MemberOrderDTO memberOrderDTO = new MemberOrderDTO();

        // Every property, id included, is carried over, so the DTO keeps the entity's key and null
        // fields stay null.
        memberOrderDTO.setId(memberOrder.getId());
        memberOrderDTO.setOrderId(memberOrder.getOrderId());
        memberOrderDTO.setOrderName(memberOrder.getOrderName());
        memberOrderDTO.setCreateTime(memberOrder.getCreateTime());
        memberOrderDTO.setPayTime(memberOrder.getPayTime());
        memberOrderDTO.setSum(memberOrder.getSum());
        memberOrderDTO.setOrderSource(memberOrder.getOrderSource());
        memberOrderDTO.setOrderSourceId(memberOrder.getOrderSourceId());
        memberOrderDTO.setUserId(memberOrder.getUserId());
        memberOrderDTO.setOrderRemark(memberOrder.getOrderRemark());

        return memberOrderDTO;
    }

    @Override
    public MemberOrder targetToSource(MemberOrderDTO memberOrderDTO) {
        // Nothing here sets or clears the id, so a DTO with a null id becomes an entity with a
        // null id.
        if (memberOrderDTO == null) {
            return null;
        }

        MemberOrder memberOrder = new MemberOrder();

        memberOrder.setId(memberOrderDTO.getId());
        memberOrder.setOrderId(memberOrderDTO.getOrderId());
        memberOrder.setOrderName(memberOrderDTO.getOrderName());
        memberOrder.setCreateTime(memberOrderDTO.getCreateTime());
        memberOrder.setPayTime(memberOrderDTO.getPayTime());
        memberOrder.setSum(memberOrderDTO.getSum());
        memberOrder.setOrderSource(memberOrderDTO.getOrderSource());
        memberOrder.setOrderSourceId(memberOrderDTO.getOrderSourceId());
        memberOrder.setUserId(memberOrderDTO.getUserId());
        memberOrder.setOrderRemark(memberOrderDTO.getOrderRemark());

        return memberOrder;
    }

    @Override
    public List<MemberOrderDTO> sourceToTarget(List<MemberOrder> memberOrders) {
        if (memberOrders == null) {
            return null;
        }

        // Sized to the input; each element goes through sourceToTarget in order and null elements
        // stay null, so three entities with the second null give three DTOs with the second null.
        List<MemberOrderDTO> list = new ArrayList<MemberOrderDTO>(memberOrders.size());
        for (MemberOrder memberOrder : memberOrders) {
            list.add(sourceToTarget(memberOrder));
        }

        return list;
    }

    /**
     * Reverse of the list overload above, turning DTOs into entities with the same ordering and
     * null handling.
     */
    public List<MemberOrder> targetToSource(List<MemberOrderDTO> memberOrderDTOs) {
        if (memberOrderDTOs == null) {
            return null;
        }

        List<MemberOrder> list = new ArrayList<MemberOrder>(memberOrderDTOs.size());
        for (MemberOrderDTO memberOrderDTO : memberOrderDTOs) {
            list.add(targetToSource(memberOrderDTO));
        }

        return list;
    }

    /**
     * Consumes the stream through a terminal collect into a new ArrayList, so the same stream
     * cannot be passed twice.
     */
    public List<MemberOrderDTO> sourceToTarget(Stream<MemberOrder> stream) {
        if (stream == null) {
            return null;
        }

        return stream.map(memberOrder -> sourceToTarget(memberOrder)).collect(Collectors.toCollection(ArrayList::new));
    }

    public List<MemberOrder> targetToSource(Stream<MemberOrderDTO> stream) {
        if (stream == null) {
            return null;
        }

        return stream.map(memberOrderDTO -> targetToSource(memberOrderDTO)).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Copies onto a caller-supplied DTO, replacing all ten properties even with nulls; a null
     * source returns early, while a null target with a non-null source throws
     * NullPointerException.
     */
    @Override
    public void sourceToTarget(MemberOrder source, MemberOrderDTO target) {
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
     * Writes the DTO's ten values into an existing entity with the same overwrite and null rules
     * as the method above.
     */
    @Override
    public void targetToSource(MemberOrderDTO source, MemberOrder target) {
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
