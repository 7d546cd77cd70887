/*
 * Member row used by MemberMapper. valid is a string flag that active sets to "1" and
 * resetPassword requires. password holds the hashed form that ResetPasswordTest stores.
 */
package com.ralbero.sso.crm.member.entity;

import lombok.Data;

import java.util.Date;

@Data
public class Member {
    private String id;
    private String code;
    private String name;
    private String email;
    private String phone;
    private String password;
    private Date registDate;
    private String valid;
    private String locked;
    private Date lockedTime;
    private String idCard;
    private String idCardType;
    private Integer loginErrorCount;
    private String source;
}
