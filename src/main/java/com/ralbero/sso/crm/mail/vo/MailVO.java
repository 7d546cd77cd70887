/*
 * Mail fields as received from a caller, mirroring MailDTO field for field.
 */
package com.ralbero.sso.crm.mail.vo;

import lombok.Data;

@Data
public class MailVO {
    private String from;
    private String[] to;
    private String text;
    private String subject;
    private String[] cc;
    private String[] bcc;
    private String template;
}
