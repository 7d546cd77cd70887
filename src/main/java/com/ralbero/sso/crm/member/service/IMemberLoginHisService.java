package com.ralbero.sso.crm.member.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralbero.global.common.response.page.ResultPage;
import com.ralbero.sso.crm.member.dto.MemberLoginHisDTO;
import com.ralbero.sso.crm.member.entity.MemberLoginHis;

import java.util.List;
import java.util.Map;

/**
 * Login history service. In getLoginHisPage, orderByColumn must not be null. Only an "actionTime"
 * key set to "asc" (any case) sorts ascending; otherwise the newest records come first.
 */
public interface IMemberLoginHisService extends IService<MemberLoginHis> {
    /**
     * 登录历史记录
     * @param memberLoginHisDTO
     * @return
     */
    MemberLoginHisDTO add(MemberLoginHisDTO memberLoginHisDTO);

    /**
     * 根据userId查询历史登录记录
     * @param memberLoginHisDTO
     * @return
     */
    List<MemberLoginHisDTO> find(MemberLoginHisDTO memberLoginHisDTO);

    /**
     * 获取用户登录信息
     * @param memberLoginHisDTO member
     * @param resultPage 分页参数
     * @param orderByColumn order
     * @return 分页列表
     */
    ResultPage<MemberLoginHisDTO> getLoginHisPage(MemberLoginHisDTO memberLoginHisDTO,
                                                  ResultPage<MemberLoginHisDTO> resultPage, Map<String,String> orderByColumn);
}
