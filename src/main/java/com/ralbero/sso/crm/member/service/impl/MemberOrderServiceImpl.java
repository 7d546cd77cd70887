/*
 * Runs a paged, filtered query over member orders with MyBatis-Plus. The results, converted to
 * DTOs by the injected mapping, are copied into the caller's ResultPage together with total page
 * and row counts.
 */
package com.ralbero.sso.crm.member.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralbero.global.common.response.page.ResultPage;
import com.ralbero.sso.crm.member.dto.MemberOrderDTO;
import com.ralbero.sso.crm.member.entity.MemberOrder;
import com.ralbero.sso.crm.member.mapper.MemberOrderMapper;
import com.ralbero.sso.crm.member.service.IMemberOrderService;
import com.ralbero.sso.order.mapping.MemberOrderMapping;

import java.util.Map;

import javax.annotation.Resource;

import org.junit.platform.commons.util.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MemberOrderServiceImpl extends ServiceImpl<MemberOrderMapper, MemberOrder> implements IMemberOrderService {
    private final static Logger log = LoggerFactory.getLogger(MemberOrderServiceImpl.class);
    @Resource
    private MemberOrderMapping memberOrderMapping;

    @Override
    public ResultPage<MemberOrderDTO> findByPage(MemberOrderDTO memberOrderDTO, ResultPage<MemberOrderDTO> resultPage, Map<String,String> orderByColumn) {
        LambdaQueryWrapper<MemberOrder> queryWrapper = new LambdaQueryWrapper<>();
        // Each criterion is optional. Text fields count only when not blank, so null, empty or
        // whitespace-only values add no condition, and the other fields count only when non-null;
        // with every field empty, all orders match. Sorting is ascending by createTime only when
        // orderByColumn maps createTime to asc, ignoring case. Any other value or a missing key
        // sorts newest first.
        queryWrapper.eq(StringUtils.isNotBlank(memberOrderDTO.getId()), MemberOrder::getId, memberOrderDTO.getId())
                .eq(StringUtils.isNotBlank(memberOrderDTO.getOrderId()), MemberOrder::getOrderId, memberOrderDTO.getOrderId())
                .eq(StringUtils.isNotBlank(memberOrderDTO.getOrderName()), MemberOrder::getOrderName, memberOrderDTO.getOrderName())
                .eq(memberOrderDTO.getCreateTime() != null, MemberOrder::getCreateTime, memberOrderDTO.getCreateTime())
                .eq(memberOrderDTO.getPayTime() != null, MemberOrder::getPayTime, memberOrderDTO.getPayTime())
                .eq(memberOrderDTO.getSum() != null, MemberOrder::getSum, memberOrderDTO.getSum())
                .eq(StringUtils.isNotBlank(memberOrderDTO.getOrderSource()), MemberOrder::getOrderSource, memberOrderDTO.getOrderSource())
                .eq(StringUtils.isNotBlank(memberOrderDTO.getOrderSourceId()), MemberOrder::getOrderSourceId, memberOrderDTO.getOrderSourceId())
                .eq(memberOrderDTO.getUserId() != null, MemberOrder::getUserId, memberOrderDTO.getUserId())
                .orderBy(true, orderByColumn.containsKey("createTime") && "asc".equalsIgnoreCase(orderByColumn.get("createTime")), MemberOrder::getCreateTime);

        // Page number and size come from resultPage. For example, pageNo 2 with perPage 10 asks
        // for rows 11 to 20 of the sorted result.
        Page<MemberOrder> pageParam = new Page<>(resultPage.getPageNo(), resultPage.getPerPage());

        baseMapper.selectPage(pageParam, queryWrapper);

        // The caller's resultPage is filled in place and returned, so data, totalPage and
        // totalCount reflect this query only after selectPage has run.
        resultPage.setData(memberOrderMapping.sourceToTarget(pageParam.getRecords()));
        resultPage.setTotalPage(pageParam.getPages());
        resultPage.setTotalCount(pageParam.getTotal());

        return resultPage;
    }
}
