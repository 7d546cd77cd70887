/*
 * Profile fields a caller may send: icon, gender and birthday.
 */
package com.ralbero.sso.crm.member.vo;

import lombok.Data;

import java.util.Date;

@Data
public class MemberExtInfoVO {
    private String userId;
    private String icon;
    private String gender;
    private Date birthday;
}
