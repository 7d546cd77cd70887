/*
 * Transfer copy of a mail template: code, name and body.
 */
package com.ralbero.sso.crm.mail.dto;

import lombok.Data;

@Data
public class MailTemplateDTO {
    private String code;
    private String name;
    private String template;
}
