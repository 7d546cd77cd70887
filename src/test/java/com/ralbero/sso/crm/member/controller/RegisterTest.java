/*
 * Drives registration and activation through MockMvc, with GreenMail catching the outgoing SMTP
 * mail. Each test is rolled back by its transaction. A good registration must reply with code and
 * email but no password, store the member with valid "0", and mail a link whose GET sets valid to
 * "1". Bad bodies, a taken code or email, and links with a changed code are each refused.
 */
package com.ralbero.sso.crm.member.controller;

import cn.hutool.core.util.RandomUtil;
import cn.hutool.core.util.ReUtil;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.ralbero.global.common.response.BaseResponse;
import com.ralbero.sso.crm.member.dto.MemberDTO;
import com.ralbero.sso.crm.member.service.IMemberService;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Transactional;

import javax.mail.internet.MimeMessage;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class RegisterTest {

    /**
     * One in-process SMTP server on GreenMail's test port, started once for the class; mail
     * reaches it only if the application's mail settings use that port.
     */
    private static final GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP);

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private IMemberService memberService;

    /**
     * "u" plus ten random characters gives an 11-character code, within the 4-to-20 rule.
     */
    private final String code = "u" + RandomUtil.randomString(10);
    private final String email = code + "@test.local";

    @BeforeAll
    static void startMailServer() {
        greenMail.start();
    }

    @AfterAll
    static void stopMailServer() {
        greenMail.stop();
    }

    private ResultActions register(String code, String email) throws Exception {
        // Code and email are formatted into the JSON unescaped, so they must not contain quotes.
        return mockMvc.perform(post("/crm/member/register").contentType(MediaType.APPLICATION_JSON)
                .content(String.format("{\"code\":\"%s\",\"email\":\"%s\",\"password\":\"secret1\"}", code, email)));
    }

    private MemberDTO stored() {
        MemberDTO byCode = new MemberDTO();
        byCode.setCode(code);
        return memberService.find(byCode).stream().findFirst().orElse(null);
    }

    private String mailedLink() throws Exception {
        // Each instance's email is unique, so exactly one mail is expected for it.
        MimeMessage[] mails = greenMail.getReceivedMessagesForDomain(email);
        assertEquals(1, mails.length);
        // Captures the path after the host, stopping at a quote or angle bracket where the HTML
        // attribute or tag ends.
        return ReUtil.get("http://localhost(/crm/member/active/[^\"<]+)", mails[0].getContent().toString(), 1);
    }

    @Test
    void registerMailsTheLinkThatActivatesTheAccount() throws Exception {
        register(code, email).andExpect(jsonPath("$.code").value(BaseResponse.SUCCESS))
                .andExpect(jsonPath("$.data.code").value(code)).andExpect(jsonPath("$.data.email").value(email))
                .andExpect(jsonPath("$.data.password").doesNotExist());
        assertEquals("0", stored().getValid());

        mockMvc.perform(get(mailedLink())).andExpect(content().string(containsString("账户激活成功")));
        assertEquals("1", stored().getValid());
    }

    @Test
    void invalidBodiesAreRefusedAndStoreNothing() throws Exception {
        // An empty email fails NotBlank, and a two-letter code breaks the UserCode rule; neither
        // request may store a member or send mail.
        register(code, "").andExpect(jsonPath("$.message").value("邮箱不能为空"));
        register("ab", email).andExpect(jsonPath("$.message").value("用户名须为4到20位字母、数字或下划线"));
        assertEquals(null, stored());
        assertEquals(0, greenMail.getReceivedMessagesForDomain(email).length);
    }

    @Test
    void takenCodeOrEmailIsRefused() throws Exception {
        register(code, email).andExpect(jsonPath("$.code").value(BaseResponse.SUCCESS));
        // A taken code with a new email, and a new code with a taken email, both get the
        // already-registered message.
        register(code, "other-" + email).andExpect(jsonPath("$.message").value("用户名或邮箱已被注册"));
        register("other_" + code, email).andExpect(jsonPath("$.message").value("用户名或邮箱已被注册"));
    }

    @Test
    void wrongCodeInTheLinkLeavesTheAccountInactive() throws Exception {
        register(code, email);
        String link = mailedLink();

        // A link with the code swapped for another string must fail and leave the account
        // inactive.
        mockMvc.perform(get(link.replace(code, "other"))).andExpect(content().string(containsString("账户激活失败")));
        assertEquals("0", stored().getValid());
    }
}
