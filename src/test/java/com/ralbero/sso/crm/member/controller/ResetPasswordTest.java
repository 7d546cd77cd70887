/*
 * Walks the two-step forgotten-password flow over MockMvc, sharing one MockHttpSession so captcha
 * answers and the opened link carry across requests. Step one posts the email and the captcha
 * answer read from the session, and a reset link is mailed to GreenMail. Opening that link in the
 * same session shows the new-password form, and posting a password to it changes the stored hash.
 * Each test starts from a fresh active member and is rolled back by its transaction.
 */
package com.ralbero.sso.crm.member.controller;

import cn.hutool.core.util.RandomUtil;
import cn.hutool.core.util.ReUtil;
import cn.hutool.crypto.SecureUtil;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.ralbero.global.common.response.BaseResponse;
import com.ralbero.sso.crm.member.constant.MemConstrant;
import com.ralbero.sso.crm.member.dto.MemberDTO;
import com.ralbero.sso.crm.member.entity.Member;
import com.ralbero.sso.crm.member.service.IMemberService;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Transactional;

import javax.mail.internet.MimeMessage;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class ResetPasswordTest {

    private static final GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP);

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private IMemberService memberService;

    /**
     * A request sent without this session is refused as an expired link, as
     * stepTwoNeedsTheLinksSessionAndAGoodPassword shows.
     */
    private final MockHttpSession session = new MockHttpSession();
    private final String email = "u" + RandomUtil.randomString(10) + "@test.local";

    @BeforeAll
    static void startMailServer() {
        greenMail.start();
    }

    @AfterAll
    static void stopMailServer() {
        greenMail.stop();
    }

    @BeforeEach
    void addActiveMember() {
        MemberDTO memberDTO = new MemberDTO();
        // The code is the first 11 characters of the email, "u" plus ten random characters, which
        // fits the user-code rule.
        memberDTO.setCode(email.substring(0, 11));
        memberDTO.setEmail(email);
        // The password is stored already hashed, the same way hash builds it, so lookups compare
        // hashes.
        memberDTO.setPassword(hash("old-secret"));
        memberDTO.setValid("1");
        memberService.add(memberDTO);
    }

    private static String hash(String password) {
        // Applies MD5 PASSWORD_MD5_COUNTER times, each round hashing the previous hex string; for
        // example, a count of 2 gives md5(md5(p)).
        for (int i = 0; i < MemConstrant.PASSWORD_MD5_COUNTER; i++) {
            password = SecureUtil.md5(password);
        }
        return password;
    }

    private String captcha(String kind, String type) throws Exception {
        // Fetches the captcha PNG for a kind such as Char or Math; the server keeps its answer in
        // the session under the type name.
        byte[] png = mockMvc.perform(get("/crm/validateIo" + kind + "/" + type + "/valid.png").session(session))
                .andExpect(content().contentType(MediaType.IMAGE_PNG)).andReturn().getResponse().getContentAsByteArray();
        // Bytes 1 to 3 of every PNG file spell PNG, right after the leading signature byte.
        assertEquals("PNG", new String(png, 1, 3));
        return (String) session.getAttribute(type);
    }

    private ResultActions postJson(String url, String json) throws Exception {
        return mockMvc.perform(post(url).session(session).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    private ResultActions stepOne(String email, String validCode) throws Exception {
        return postJson("/crm/member/resetPassword", String.format("{\"email\":\"%s\",\"validCode\":\"%s\"}", email, validCode));
    }

    private String openMailedLink() throws Exception {
        stepOne(email, captcha("Char", "resetPassword")).andExpect(jsonPath("$.code").value(BaseResponse.SUCCESS));
        MimeMessage[] mails = greenMail.getReceivedMessagesForDomain(email);
        assertEquals(1, mails.length);
        // \w+ stops at the first character that is not a letter, digit or underscore, so the
        // mailed action code must use only those.
        String path = ReUtil.get("http://localhost(/crm/member/resetPassword/\\w+)", mails[0].getContent().toString(), 1);
        mockMvc.perform(get(path).session(session)).andExpect(content().string(containsString("新密码")));
        return path;
    }

    private void assertPasswordFindsMember(String password) {
        MemberDTO query = new MemberDTO();
        query.setEmail(email);
        query.setPassword(hash(password));
        assertEquals(email, memberService.queryMember(query).getEmail());
    }

    @Test
    void captchaImagesKeepTheirAnswerInTheSession() throws Exception {
        // Char captchas hold five letters or digits; Math captchas hold an integer result, which
        // may be negative.
        assertTrue(captcha("Char", "login").matches("[a-zA-Z0-9]{5}"));
        assertTrue(captcha("Math", "calc").matches("-?\\d+"));
    }

    @Test
    void forgottenPasswordIsResetThroughTheMailedLink() throws Exception {
        String path = openMailedLink();
        postJson(path, "{\"password\":\"new-secret\"}").andExpect(jsonPath("$.code").value(BaseResponse.SUCCESS));

        assertPasswordFindsMember("new-secret");
    }

    @Test
    void stepOneNeedsTheCaptchaAndAKnownEmail() throws Exception {
        String answer = captcha("Char", "resetPassword");
        // One extra character makes the answer wrong. The same answer in upper case still passes,
        // so the comparison ignores case and survives a failed try. The unknown email is then
        // reported.
        stepOne(email, answer + "x").andExpect(jsonPath("$.message").value("验证码错误"));
        stepOne("nobody-" + email, answer.toUpperCase()).andExpect(jsonPath("$.message").value("账户不存在"));
        assertEquals(0, greenMail.getReceivedMessagesForDomain(email).length);
    }

    @Test
    void stepTwoNeedsTheLinksSessionAndAGoodPassword() throws Exception {
        String path = openMailedLink();
        // Five characters is below the six-character minimum of the ResetPassword group.
        postJson(path, "{\"password\":\"12345\"}").andExpect(jsonPath("$.message").value("密码须为6到20位且不含空白字符"));
        // Without the session, the same path is refused as expired.
        mockMvc.perform(post(path).contentType(MediaType.APPLICATION_JSON).content("{\"password\":\"new-secret\"}"))
                .andExpect(jsonPath("$.message").value("链接已失效，请重新找回密码"));
    }

    @Test
    void inactiveMemberIsRefused() throws Exception {
        String path = openMailedLink();
        // Deactivates the member after the link is opened, so only the validity check can refuse
        // the new password.
        memberService.lambdaUpdate().eq(Member::getEmail, email).set(Member::getValid, "0").update();

        postJson(path, "{\"password\":\"new-secret\"}").andExpect(jsonPath("$.message").value("账户未激活，无法重置密码"));

        // The old password must still find the member after the refusal.
        assertPasswordFindsMember("old-secret");
    }

    @Test
    void unknownActionCodeShowsTheLinkIsNotValid() throws Exception {
        // An action code the server never issued shows the invalid-link page.
        mockMvc.perform(get("/crm/member/resetPassword/unknown").session(session))
                .andExpect(content().string(containsString("链接无效")));
    }
}
