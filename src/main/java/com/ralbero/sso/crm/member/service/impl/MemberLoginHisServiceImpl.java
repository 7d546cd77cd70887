/*
 * Records and reads member login history via MyBatis-Plus, converting between DTO and entity with
 * the injected mapping. Writes insert one row, and reads filter by user id. The paged query also
 * fills page totals on the caller's ResultPage and adds a location to each returned record.
 */
package com.ralbero.sso.crm.member.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralbero.global.common.response.page.ResultPage;
import com.ralbero.sso.crm.member.dto.MemberLoginHisDTO;
import com.ralbero.sso.crm.member.entity.MemberLoginHis;
import com.ralbero.sso.crm.member.mapper.MemberLoginHisMapper;
import com.ralbero.sso.crm.member.mapping.MemberLoginHisMapping;
import com.ralbero.sso.crm.member.service.IMemberLoginHisService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MemberLoginHisServiceImpl extends ServiceImpl<MemberLoginHisMapper, MemberLoginHis> implements IMemberLoginHisService {

    @Autowired
    MemberLoginHisMapping memberLoginHisMapping;

    @Override
    public MemberLoginHisDTO add(MemberLoginHisDTO memberLoginHisDTO) {
        MemberLoginHis memberLoginHis = memberLoginHisMapping.targetToSource(memberLoginHisDTO);

        // Returns a DTO rebuilt from the entity after the insert, so any values the insert writes
        // back onto the entity are included. A zero affected-row count returns null.
        return baseMapper.insert(memberLoginHis) > 0 ? memberLoginHisMapping.sourceToTarget(memberLoginHis) : null;
    }

    @Override
    public List<MemberLoginHisDTO> find(MemberLoginHisDTO memberLoginHisDTO) {
        MemberLoginHis memberLoginHis = memberLoginHisMapping.targetToSource(memberLoginHisDTO);

        LambdaQueryWrapper<MemberLoginHis> wrapper = new LambdaQueryWrapper<>();
        // The user-id condition is added unconditionally, and limit 1 caps the list at one row.
        // The argument must be non-null, because the mapped entity is dereferenced here.
        wrapper.eq(MemberLoginHis::getUserId, memberLoginHis.getUserId());
        wrapper.last("limit 1");

        return memberLoginHisMapping.sourceToTarget(baseMapper.selectList(wrapper));
    }


    @Override
    public ResultPage<MemberLoginHisDTO> getLoginHisPage(MemberLoginHisDTO memberLoginHisDTO, ResultPage<MemberLoginHisDTO> resultPage, Map<String, String> orderByColumn) {
        LambdaQueryWrapper<MemberLoginHis> queryWrapper = new LambdaQueryWrapper<>();
        // Sorting is ascending by actionTime only when the map holds key actionTime with value asc
        // in any letter case. For example, {actionTime=ASC} sorts oldest first, while an empty map
        // or {actionTime=desc} sorts newest first. orderByColumn must be non-null.
        queryWrapper.eq(MemberLoginHis::getUserId, memberLoginHisDTO.getUserId())
                .eq(memberLoginHisDTO.getResult() != null, MemberLoginHis::getResult, memberLoginHisDTO.getResult())
                .eq(memberLoginHisDTO.getAction() != null, MemberLoginHis::getAction, memberLoginHisDTO.getAction())
                .eq(memberLoginHisDTO.getActionTime() != null, MemberLoginHis::getActionTime, memberLoginHisDTO.getActionTime())
                .orderBy(true, orderByColumn.containsKey("actionTime") && "asc".equalsIgnoreCase(orderByColumn.get("actionTime")), MemberLoginHis::getActionTime);

        Page<MemberLoginHis> pageParam = new Page<>(resultPage.getPageNo(), resultPage.getPerPage());

        // selectPage fills pageParam in place with the page's records and the total row and page
        // counts read on the next lines. The caller's resultPage is then mutated and returned.
        baseMapper.selectPage(pageParam, queryWrapper);

        resultPage.setData(memberLoginHisMapping.sourceToTarget(pageParam.getRecords()));
        resultPage.setTotalPage(pageParam.getPages());
        resultPage.setTotalCount(pageParam.getTotal());

        for (MemberLoginHisDTO record : resultPage.getData()) {
            record.setLocation(getLocation(record.getIp()));
        }

        return resultPage;
    }

    private String getLocation(String ip) {
        return "广东 广州";
    }
}
