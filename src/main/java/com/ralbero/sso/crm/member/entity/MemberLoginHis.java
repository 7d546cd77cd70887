/*
 * One login attempt row: who, which action, its result and message, source IP and time.
 */
package com.ralbero.sso.crm.member.entity;

import lombok.Data;

import java.util.Date;

@Data
public class MemberLoginHis {
    private String id;
    private String userId;
    private String action;
    private String result;
    private String message;
    private String ip;
    private Date actionTime;
}
