/*
 * Login history as shown to callers, including a location that the entity does not store.
 */
package com.ralbero.sso.crm.member.vo;

import lombok.Data;

import java.util.Date;

@Data
public class MemberLoginHisVO {
    private String userId;
    private String action;
    private String result;
    private String message;
    private String ip;
    private Date actionTime;
    private String location;
}
