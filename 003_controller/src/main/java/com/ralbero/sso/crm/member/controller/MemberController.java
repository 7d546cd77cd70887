package com.ralbero.sso.crm.member.controller;

import com.ralbero.global.common.response.BaseResponse;
import com.ralbero.sso.crm.member.response.MemberResp;
import com.ralbero.sso.crm.member.vo.MemberVO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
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

/**
 * As a RestController, its methods write their return value as the body. The exception is active,
 * whose ModelAndView still goes to view resolution.
 */
@RestController
@RequestMapping("/crm/member")
public class MemberController {

    /**
     * 注册新用户
     */
    @PostMapping("register")
    public BaseResponse<MemberResp> register(@Valid @RequestBody MemberVO memberVO, BindingResult results){
        // BindingResult must follow the validated body directly, so validation errors land in it
        // instead of failing the request before this method runs.
        BaseResponse<MemberResp> resp = BaseResponse.ok(new MemberResp());
        return resp;
    }

    /**
     * 返回账号激活结果页面
     */
    @GetMapping("active/{userid}/{code}")
    public ModelAndView active(@PathVariable("userid")String userId, @PathVariable("code")String code, Model model){
        model.addAttribute("text","账户激活成功");
        // The view gets the Model under the key "t", so the template reaches the message as
        // t.text.
        return new ModelAndView("mail_account_active_resp","t",model);
    }

    /**
     * 忘记密码第一步，即输入账户和验证码
     */
    @PostMapping("resetPassword")
    public BaseResponse<MemberResp> resetPassword(@Validated(MemberVO.ResetPasswordSetpOne.class) @RequestBody MemberVO memberVO, BindingResult results, HttpServletRequest req){
        // Only ResetPasswordSetpOne constraints are checked here; the second step checks the
        // ResetPassword group.
        BaseResponse<MemberResp> resp = BaseResponse.ok(new MemberResp());
        return resp;
    }

    /**
     * 忘记密码第二步，根据actionCode重置密码
     */
    @PostMapping("resetPassword/{actionCode}")
    public BaseResponse<MemberResp> resetPasswordWithActionCode(@PathVariable("actionCode") String actionCode,
                                                                @Validated(MemberVO.ResetPassword.class) @RequestBody MemberVO memberVO,
                                                                BindingResult result,HttpServletRequest req,
                                                                HttpServletResponse res){
        BaseResponse<MemberResp> resp = BaseResponse.ok(new MemberResp());
        return resp;
    }
}
