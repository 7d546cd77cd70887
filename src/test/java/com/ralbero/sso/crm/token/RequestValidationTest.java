/*
 * Checks the Bean Validation constraints on the token and member request objects using the
 * context's Validator, comparing the exact set of reported violations for blank, missing and valid
 * inputs.
 */
package com.ralbero.sso.crm.token;

import com.ralbero.sso.crm.member.request.MemberReq;
import com.ralbero.sso.crm.member.vo.MemberVO;
import com.ralbero.sso.crm.token.request.RefreshTokenReq;
import com.ralbero.sso.crm.token.request.base.BaseLoginTypeReq;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

import javax.annotation.Resource;
import javax.validation.Validator;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest
@AutoConfigureMockMvc
class RequestValidationTest {

    @Resource
    private Validator validator;

    private Set<String> messages(Object req) {
        return validator.validate(req).stream()
                .map(v -> v.getPropertyPath() + ": " + v.getMessageTemplate()).collect(Collectors.toSet());
    }

    private BaseLoginTypeReq loginTypeReq(String loginType, String security) {
        BaseLoginTypeReq req = new BaseLoginTypeReq(loginType);
        req.setSecurity(security);
        return req;
    }

    @Test
    void refreshTokenNeedsAToken() {
        // A token of only a space counts as blank and is rejected; any non-blank text passes.
        assertEquals(Set.of("token: token信息不能为空"), messages(new RefreshTokenReq(" ")));
        assertEquals(Set.of(), messages(new RefreshTokenReq("t-1")));
    }

    @Test
    void loginTypeNeedsTypeAndSecurity() {
        assertEquals(Set.of("loginType: 登录类型不能为空"), messages(loginTypeReq(null, "s-1")));
        assertEquals(Set.of("security: 加密串不能为空"), messages(loginTypeReq("password", " ")));
        assertEquals(Set.of(), messages(loginTypeReq("password", "s-1")));
    }

    @Test
    void memberReqNeedsAValidMember() {
        // A null member gives a single violation on the field itself, and nested checks do not
        // run.
        assertEquals(Set.of("memberVO: {javax.validation.constraints.NotNull.message}"), messages(new MemberReq(null)));

        MemberVO memberVO = new MemberVO();
        memberVO.setCode("ab");
        memberVO.setEmail("alice@test.local");
        memberVO.setPassword("secret");
        // With the member present, its own constraints are checked through the nested path. Only
        // the two-character code fails; the email and password values pass.
        assertEquals(Set.of("memberVO.code: 用户名须为4到20位字母、数字或下划线"), messages(new MemberReq(memberVO)));

        memberVO.setCode("alice_1");
        assertEquals(Set.of(), messages(new MemberReq(memberVO)));
    }
}
