/*
 * Adds a required login type to the inherited security string; the all-args constructor takes only
 * loginType, so security goes through its setter.
 */
package com.ralbero.sso.crm.token.request.base;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotNull;

/**
 * @Description 基本登录类型请求解析
 **/
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BaseLoginTypeReq extends BaseSecurityReq{

    @NotNull(message = "登录类型不能为空")
    private String loginType;

}
