/*
 * Runs the member, mail-template and verification-code services against the real Spring context.
 * Each test runs in its own transaction, so the rows it saves are rolled back. Each instance draws
 * a random userId, which keeps its rows apart from any already stored. The checks cover lookups by
 * field, paging with default and caller-chosen sort order, filters, valid-only social links,
 * template search and code lookup.
 */
package com.ralbero.sso.crm;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.IdUtil;
import com.ralbero.global.common.response.page.ResultPage;
import com.ralbero.sso.crm.mail.entity.MailTemplate;
import com.ralbero.sso.crm.mail.service.IMailTemplateService;
import com.ralbero.sso.crm.member.dto.MemberExtInfoDTO;
import com.ralbero.sso.crm.member.dto.MemberLoginHisDTO;
import com.ralbero.sso.crm.member.dto.MemberOrderDTO;
import com.ralbero.sso.crm.member.entity.MemberExtInfo;
import com.ralbero.sso.crm.member.entity.MemberOrder;
import com.ralbero.sso.crm.member.entity.MemberSns;
import com.ralbero.sso.crm.member.service.IMemberExtInfoService;
import com.ralbero.sso.crm.member.service.IMemberLoginHisService;
import com.ralbero.sso.crm.member.service.IMemberOrderService;
import com.ralbero.sso.crm.member.service.IMemberSnsService;
import com.ralbero.sso.crm.validCode.dto.ValidCodeLogDTO;
import com.ralbero.sso.crm.validCode.service.IValidCodeLogService;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import javax.annotation.Resource;
import java.util.Date;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class ServicesTest {

    /**
     * Fixed base time; rows are spaced whole minutes from it, so their order is known.
     */
    private static final Date BASE = DateUtil.parse("2026-01-01 00:00:00");

    @Resource
    private IMemberExtInfoService memberExtInfoService;
    @Resource
    private IMemberLoginHisService memberLoginHisService;
    @Resource
    private IMemberOrderService memberOrderService;
    @Resource
    private IMemberSnsService memberSnsService;
    @Resource
    private IMailTemplateService mailTemplateService;
    @Resource
    private IValidCodeLogService validCodeLogService;

    /**
     * JUnit creates a new instance for each test, so no two tests share a userId.
     */
    private final String userId = IdUtil.simpleUUID();

    /**
     * Builds a page request with only perPage set; every other ResultPage field keeps its default.
     */
    private static <T> ResultPage<T> page(long perPage) {
        ResultPage<T> resultPage = new ResultPage<>();
        resultPage.setPerPage(perPage);
        return resultPage;
    }

    @Test
    void extInfoIsFoundByUserIdAndById() {
        MemberExtInfo extInfo = new MemberExtInfo();
        extInfo.setUserId(userId);
        extInfo.setIcon("icon.png");
        memberExtInfoService.save(extInfo);

        MemberExtInfoDTO byUserId = new MemberExtInfoDTO();
        byUserId.setUserId(userId);
        assertEquals(extInfo.getId(), memberExtInfoService.find(byUserId).get(0).getId());
        MemberExtInfoDTO byId = new MemberExtInfoDTO();
        byId.setId(extInfo.getId());
        assertEquals("icon.png", memberExtInfoService.find(byId).get(0).getIcon());
    }

    @Test
    void loginHistoryIsAddedFoundAndPaged() {
        // 45 rows, one minute apart; i % 3 == 0 marks i = 0, 3, ..., 42 as failures, fifteen rows
        // in all.
        for (int i = 0; i < 45; i++) {
            memberLoginHisService.add(MemberLoginHisDTO.builder().userId(userId).action("login")
                    .result(i % 3 == 0 ? "failure" : "success").ip("127.0.0.1").actionTime(DateUtil.offsetMinute(BASE, i)).build());
        }
        assertEquals("127.0.0.1", memberLoginHisService.find(MemberLoginHisDTO.builder().userId(userId).build()).get(0).getIp());

        MemberLoginHisDTO query = MemberLoginHisDTO.builder().userId(userId).build();
        // An empty sort map gives newest first: 10 rows on the page, 45 in total and ceil(45 / 10)
        // = 5 pages, with the minute-44 row on top.
        ResultPage<MemberLoginHisDTO> newest = memberLoginHisService.getLoginHisPage(query, page(10), Map.of());
        assertEquals(10, newest.getData().size());
        assertEquals(45, newest.getTotalCount());
        assertEquals(5, newest.getTotalPage());
        assertEquals(DateUtil.offsetMinute(BASE, 44), newest.getData().get(0).getActionTime());
        // MemberLoginHis has no location column, yet every paged row must carry the same location
        // text for the loopback address.
        assertTrue(newest.getData().stream().allMatch(record -> "广东 广州".equals(record.getLocation())));

        // A map from field name to direction reverses the order, so the base-time row comes first.
        ResultPage<MemberLoginHisDTO> oldest = memberLoginHisService.getLoginHisPage(query, page(10), Map.of("actionTime", "ASC"));
        assertEquals(BASE, oldest.getData().get(0).getActionTime());

        // Filtering by result keeps the fifteen failure rows counted above.
        query.setResult("failure");
        assertEquals(15, memberLoginHisService.getLoginHisPage(query, page(10), Map.of()).getTotalCount());
    }

    @Test
    void ordersArePagedOrderedAndFiltered() {
        for (int i = 0; i < 12; i++) {
            MemberOrder order = new MemberOrder();
            order.setUserId(userId);
            order.setOrderName("order-" + i);
            // Orders with i = 0 to 3 come from app, and the other eight come from web.
            order.setOrderSource(i < 4 ? "app" : "web");
            order.setCreateTime(DateUtil.offsetMinute(BASE, i));
            memberOrderService.save(order);
        }
        MemberOrderDTO query = new MemberOrderDTO();
        query.setUserId(userId);
        // A blank source must apply no filter, so all twelve orders count.
        query.setOrderSource(" ");

        // Five per page out of twelve gives ceil(12 / 5) = 3 pages, newest first, so order-11
        // leads.
        ResultPage<MemberOrderDTO> newest = memberOrderService.findByPage(query, page(5), Map.of());
        assertEquals(5, newest.getData().size());
        assertEquals(12, newest.getTotalCount());
        assertEquals(3, newest.getTotalPage());
        assertEquals("order-11", newest.getData().get(0).getOrderName());
        // The lower-case direction asc must also sort ascending, putting order-0 first.
        assertEquals("order-0", memberOrderService.findByPage(query, page(5), Map.of("createTime", "asc")).getData().get(0).getOrderName());

        query.setOrderSource("app");
        assertEquals(4, memberOrderService.findByPage(query, page(5), Map.of()).getTotalCount());
    }

    @Test
    void snsLinkIsFoundOnlyWhileValid() {
        String openId = IdUtil.simpleUUID();
        // Saves one valid link under openId and one invalid link under a suffixed key.
        for (boolean valid : new boolean[]{true, false}) {
            MemberSns sns = new MemberSns();
            sns.setUserId(userId);
            sns.setSnsKey(valid ? openId : openId + "-unlinked");
            sns.setValid(valid);
            memberSnsService.save(sns);
        }
        assertEquals(userId, memberSnsService.queryByOpenId(openId).getUserId());
        // The invalid link must give null rather than a row.
        assertNull(memberSnsService.queryByOpenId(openId + "-unlinked"));
    }

    @Test
    void mailTemplateIsSearchedByCode() {
        MailTemplate template = new MailTemplate();
        template.setCode(IdUtil.simpleUUID());
        template.setTemplate("<p>hello</p>");
        mailTemplateService.save(template);

        assertEquals(template.getId(), mailTemplateService.searchTemplate(template).get(0).getId());
        // A search with an empty MailTemplate is expected to return exactly one row.
        assertEquals(1, mailTemplateService.searchTemplate(new MailTemplate()).size());
    }

    @Test
    void validCodeIsFoundByItsKey() {
        String validKey = IdUtil.simpleUUID();
        // The random userId doubles as a unique code value to read back.
        validCodeLogService.add(ValidCodeLogDTO.builder().validKey(validKey).validCode(userId).build());

        assertEquals(userId, validCodeLogService.find(ValidCodeLogDTO.builder().validKey(validKey).build()).get(0).getValidCode());
    }
}
