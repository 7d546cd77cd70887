/*
 * Handles member registration, account activation and a two-step password reset over HTTP.
 * Registration rejects a taken code or email, stores the member with a hashed password and valid
 * "0", and mails a link that leads back to active. The reset flow needs its calls in order and in
 * one session: the captcha answer must already sit in the session under "resetPassword",
 * resetPassword mails a link carrying a fresh action code, the GET on that link copies the member
 * id into the session under the action code, and only then can the POST on the same path change
 * the password.
 */
package com.ralbero.sso.crm.member.controller;

import cn.hutool.core.util.IdUtil;
import cn.hutool.crypto.SecureUtil;
import com.ralbero.global.common.response.BaseResponse;
import com.ralbero.sso.crm.mail.constant.MailConstant;
import com.ralbero.sso.crm.mail.dto.MailDTO;
import com.ralbero.sso.crm.mail.service.MailService;
import com.ralbero.sso.crm.member.constant.MemConstrant;
import com.ralbero.sso.crm.member.dto.MemberDTO;
import com.ralbero.sso.crm.member.mapping.MemberDTOMapping;
import com.ralbero.sso.crm.member.response.MemberResp;
import com.ralbero.sso.crm.member.service.IMemberService;
import com.ralbero.sso.crm.member.vo.MemberVO;
import com.ralbero.sso.crm.validCode.dto.ValidCodeLogDTO;
import com.ralbero.sso.crm.validCode.service.IValidCodeLogService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.mail.MessagingException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.validation.Valid;

import org.springframework.ui.Model;
import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

/**
 * As a RestController, its methods write their return value as the body. The exception is active,
 * whose ModelAndView still goes to view resolution.
 */
@RestController
@RequestMapping("/crm/member")
public class MemberController {

    @Resource
    private IMemberService memberService;

    @Resource
    private MemberDTOMapping memberDTOMapping;

    @Resource
    private MailService mailService;

    @Resource
    private IValidCodeLogService validCodeLogService;

    /**
     * 注册新用户
     */
    @PostMapping("register")
    public BaseResponse<MemberResp> register(@Valid @RequestBody MemberVO memberVO, BindingResult results, HttpServletRequest req) throws MessagingException {
        // BindingResult must follow the validated body directly, so validation errors land in it
        // instead of failing the request before this method runs.
        if (results.hasErrors()) {
            // Only the first validation message is returned, even when several constraints failed.
            return BaseResponse.fail(results.getAllErrors().get(0).getDefaultMessage());
        }
        MemberDTO byCode = new MemberDTO();
        byCode.setCode(memberVO.getCode());
        MemberDTO byEmail = new MemberDTO();
        byEmail.setEmail(memberVO.getEmail());
        // Code and email are looked up separately, so a match on either one rejects the
        // registration.
        if (!memberService.find(byCode).isEmpty() || !memberService.find(byEmail).isEmpty()) {
            return BaseResponse.fail("用户名或邮箱已被注册");
        }

        MemberDTO memberDTO = memberDTOMapping.targetToSource(memberVO);
        // The code is set from the VO here whatever the mapping copied, because the activation
        // link below is built from it.
        memberDTO.setCode(memberVO.getCode());
        memberDTO.setPassword(encryptPassword(memberVO.getPassword()));
        memberDTO.setValid("0");
        memberDTO.setRegistDate(new Date());
        // The member returned by add supplies the id used in the activation link.
        MemberDTO member = memberService.add(memberDTO);

        mailTo(member.getEmail(), "账户激活", MailConstant.MAIL_THYMELEAF_TEMPLATE_PAGE,
                baseUrl(req) + "/crm/member/active/" + member.getId() + "/" + member.getCode());

        MemberResp memberResp = new MemberResp();
        memberResp.setId(member.getId());
        memberResp.setCode(member.getCode());
        memberResp.setEmail(member.getEmail());
        return BaseResponse.ok(memberResp);
    }

    /**
     * 返回账号激活结果页面
     */
    @GetMapping("active/{userid}/{code}")
    public ModelAndView active(@PathVariable("userid")String userId, @PathVariable("code")String code, Model model){
        MemberDTO memberDTO = new MemberDTO();
        memberDTO.setId(userId);
        memberDTO.setCode(code);
        // Success is judged only by whether the DTO returned by active carries an id.
        model.addAttribute("text", memberService.active(memberDTO).getId() != null ? "账户激活成功" : "账户激活失败");
        // The view gets the Model under the key "t", so the template reaches the message as
        // t.text.
        return new ModelAndView(MailConstant.MAIL_THYMELEAF_TEMPLATE_RESPONSE_PAGE,"t",model);
    }

    /**
     * 忘记密码第一步，即输入账户和验证码
     */
    @PostMapping("resetPassword")
    public BaseResponse<MemberResp> resetPassword(@Validated(MemberVO.ResetPasswordSetpOne.class) @RequestBody MemberVO memberVO, BindingResult results, HttpServletRequest req) throws MessagingException {
        // Only ResetPasswordSetpOne constraints are checked here; the second step checks the
        // ResetPassword group.
        if (results.hasErrors()) {
            return BaseResponse.fail(results.getAllErrors().get(0).getDefaultMessage());
        }
        Object answer = req.getSession().getAttribute("resetPassword");
        // The comparison ignores case, so a character captcha shown as "aB3x" also accepts "AB3X".
        if (answer == null || !memberVO.getValidCode().equalsIgnoreCase(answer.toString())) {
            return BaseResponse.fail("验证码错误");
        }
        MemberDTO byEmail = new MemberDTO();
        byEmail.setEmail(memberVO.getEmail());
        List<MemberDTO> members = memberService.find(byEmail);
        if (members.isEmpty()) {
            return BaseResponse.fail("账户不存在");
        }

        // simpleUUID gives 32 hex characters with no dashes, so the code fits safely as one URL
        // path segment.
        String actionCode = IdUtil.simpleUUID();
        // The log pairs the action code (validKey) with the member id (validCode);
        // resetPasswordPage later looks it up by the action code alone.
        validCodeLogService.add(ValidCodeLogDTO.builder().validKey(actionCode).validCode(members.get(0).getId()).build());
        // A null template means the mail carries the reset link only as text.
        mailTo(memberVO.getEmail(), "重置密码", null,
                baseUrl(req) + "/crm/" + MemConstrant.RESETPASSWORD_URL_PREFIX + "/" + actionCode);
        // An empty response is returned, so the reply does not show the member's data.
        return BaseResponse.ok(new MemberResp());
    }

    /**
     * 重置密码邮件链接：打开重置密码页面，并在会话中记下该actionCode对应的会员
     */
    @GetMapping("resetPassword/{actionCode}")
    public ModelAndView resetPasswordPage(@PathVariable("actionCode") String actionCode, HttpServletRequest req) {
        List<ValidCodeLogDTO> logs = validCodeLogService.find(ValidCodeLogDTO.builder().validKey(actionCode).build());
        if (!logs.isEmpty()) {
            HttpSession session = req.getSession();
            // Keying the session attribute by the action code lets the later POST find the member
            // without trusting any id sent by the client.
            session.setAttribute(actionCode, logs.get(0).getValidCode());
            // The timeout applies to the whole session, in seconds, and not only to this
            // attribute.
            session.setMaxInactiveInterval(MemConstrant.WHEN_RESETPASSWORD_ACTIONCODE_SESSION_TIMEOUT);
        }
        // The template receives "valid" as true or false, depending on whether the action code was
        // found.
        return new ModelAndView(MemConstrant.THYMELEAF_TEMPLATE_RESET_PASSWORD_WITH_ACTIONCODE, "valid", !logs.isEmpty());
    }

    /**
     * 忘记密码第二步，根据actionCode重置密码
     */
    @PostMapping("resetPassword/{actionCode}")
    public BaseResponse<MemberResp> resetPasswordWithActionCode(@PathVariable("actionCode") String actionCode,
                                                                @Validated(MemberVO.ResetPassword.class) @RequestBody MemberVO memberVO,
                                                                BindingResult result,HttpServletRequest req,
                                                                HttpServletResponse res){
        if (result.hasErrors()) {
            return BaseResponse.fail(result.getAllErrors().get(0).getDefaultMessage());
        }
        // The attribute exists only if this same session first opened the link through
        // resetPasswordPage and the session has not expired.
        Object memberId = req.getSession().getAttribute(actionCode);
        if (memberId == null) {
            return BaseResponse.fail("链接已失效，请重新找回密码");
        }
        MemberDTO member = memberService.queryMemberById(memberId.toString());
        member.setPassword(encryptPassword(memberVO.getPassword()));
        // A result without an id is reported as an inactive account.
        if (memberService.resetPassword(member).getId() == null) {
            return BaseResponse.fail("账户未激活，无法重置密码");
        }
        return BaseResponse.ok(new MemberResp());
    }

    /**
     * 密码以MD5连续加密PASSWORD_MD5_COUNTER次后保存
     */
    private static String encryptPassword(String password) {
        // Each round hashes the previous hex digest, so a counter of 2 stores md5(md5(password))
        // as 32 lowercase hex characters.
        for (int i = 0; i < MemConstrant.PASSWORD_MD5_COUNTER; i++) {
            password = SecureUtil.md5(password);
        }
        return password;
    }

    /**
     * 本服务对外地址，取自请求
     */
    private static String baseUrl(HttpServletRequest req) {
        return ServletUriComponentsBuilder.fromContextPath(req).toUriString();
    }

    /**
     * Sends to a single recipient; MailService decides how a null template is handled.
     */
    private void mailTo(String email, String subject, String template, String text) throws MessagingException {
        MailDTO mailDTO = new MailDTO();
        mailDTO.setTo(new String[]{email});
        mailDTO.setSubject(subject);
        mailDTO.setTemplate(template);
        mailDTO.setText(text);
        mailService.send(mailDTO);
    }
}
