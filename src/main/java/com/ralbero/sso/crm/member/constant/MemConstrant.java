/*
 * Constants for member passwords and the reset-password flow: a 300-second session timeout for
 * reset links, the reset link prefix and the Thymeleaf reset page template name.
 */
package com.ralbero.sso.crm.member.constant;

public class MemConstrant {

    public static final int PASSWORD_MD5_COUNTER = 9;

    /**
     * 用户点击重置密码邮件的链接生成的Session会话的超时时间（单位是秒）
     */
    public final static int WHEN_RESETPASSWORD_ACTIONCODE_SESSION_TIMEOUT = 5 * 60;

    /**
     * 重置密码邮件的链接参数固定前缀
     */
    public final static String RESETPASSWORD_URL_PREFIX = "member/resetPassword";

    /**
     * thymeleaf模板框架 重置密码页面模板名称
     */
    public final static String THYMELEAF_TEMPLATE_RESET_PASSWORD_WITH_ACTIONCODE = "reset_password_with_actionCode.html";

}
