/*
 * Service contract for member orders. It inherits MyBatis-Plus CRUD on the entity and adds a
 * paged, filtered query taking DTO criteria, a page descriptor to fill, and a map of
 * column-to-direction sort options.
 */
package com.ralbero.sso.crm.member.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralbero.global.common.response.page.ResultPage;
import com.ralbero.sso.crm.member.dto.MemberOrderDTO;
import com.ralbero.sso.crm.member.entity.MemberOrder;

import java.util.Map;

public interface IMemberOrderService extends IService<MemberOrder> {
    /**
     * 根据条件分页查询订单
     * @param memberOrderDTO
     * @param resultPage
     * @param orderByColumn
     * @return
     */
    ResultPage<MemberOrderDTO> findByPage(MemberOrderDTO memberOrderDTO, ResultPage<MemberOrderDTO> resultPage, Map<String,String> orderByColumn);
}
