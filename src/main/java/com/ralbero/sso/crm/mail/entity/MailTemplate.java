/*
 * Mail template record with an id, lookup code, name and body.
 */
package com.ralbero.sso.crm.mail.entity;

import lombok.Data;

@Data
public class MailTemplate {
    private String id;
    private String code;
    private String name;
    private String template;
}
