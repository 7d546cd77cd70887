/*
 * Names of the default mail template and the Thymeleaf templates for the account activation page
 * and its response page.
 */
package com.ralbero.sso.crm.mail.constant;

public class MailConstant {
    public final static String MAIL_TEMPLATE_DEFAULT = "default";
    public final static String MAIL_THYMELEAF_TEMPLATE_PAGE = "mail_account_active";
    public final static String MAIL_THYMELEAF_TEMPLATE_RESPONSE_PAGE = "mail_account_active_resp";
}
