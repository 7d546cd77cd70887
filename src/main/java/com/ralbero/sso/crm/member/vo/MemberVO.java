/*
 * Request body for member forms, validated in groups. Registration uses Default. Step one of the
 * forgotten-password flow uses ResetPasswordSetpOne for email and captcha. Step two uses
 * ResetPassword for the new password.
 */
package com.ralbero.sso.crm.member.vo;

import com.ralbero.global.common.dto.BaseDomainDTO;
import com.ralbero.sso.crm.annotation.ResetPasswordSlot;
import com.ralbero.sso.crm.annotation.UserCode;
import lombok.Data;

import javax.validation.constraints.Email;
import javax.validation.constraints.NotBlank;
import javax.validation.groups.Default;

@Data
public class MemberVO extends BaseDomainDTO {

    /**
     * 忘记密码第一步校验组：账户和验证码
     */
    public interface ResetPasswordSetpOne {
    }

    /**
     * 忘记密码第二步校验组：新密码
     */
    public interface ResetPassword {
    }

    /**
     * No groups are given, so code is checked only under Default and never in either reset step.
     */
    @NotBlank(message = "用户名不能为空")
    @UserCode
    private String code;

    @NotBlank(message = "邮箱不能为空", groups = {Default.class, ResetPasswordSetpOne.class})
    @Email(message = "邮箱格式不正确", groups = {Default.class, ResetPasswordSetpOne.class})
    private String email;

    private String phone;

    /**
     * The length rule runs only in the ResetPassword group, so under Default only presence is
     * checked.
     */
    @NotBlank(message = "密码不能为空", groups = {Default.class, ResetPassword.class})
    @ResetPasswordSlot(groups = ResetPassword.class)
    private String password;

    @NotBlank(message = "验证码不能为空", groups = ResetPasswordSetpOne.class)
    private String validCode;
}
