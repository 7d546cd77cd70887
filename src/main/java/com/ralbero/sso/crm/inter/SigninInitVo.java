/*
 * Holds the Base64 form of a verification code and an initialization status code.
 */
package com.ralbero.sso.crm.inter;

public class SigninInitVo {

    //验证码Base64表示
    private String CodeBase64;
    //初始化返回状态码
    private int status;

}
