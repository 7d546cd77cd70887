/*
 * Mail request for MailService.send; a null from uses the configured sender.
 */
package com.ralbero.sso.crm.mail.dto;

import lombok.Data;

@Data
public class MailDTO {
    private String from;
    private String[] to;
    private String text;
    private String subject;
    private String[] cc;
    private String[] bcc;
    private String template;
}
