/*
 * Extra profile details for one member, linked by userId; ServicesTest finds them by userId or by
 * id.
 */
package com.ralbero.sso.crm.member.dto;

import lombok.Data;

import java.util.Date;

@Data
public class MemberExtInfoDTO {
    private String id;
    private String userId;
    private String icon;
    private String webSite;
    private String qq;
    private String weibo;
    private String wechat;
    private String fb;
    private String tiktok;
    private String gender;
    private Date birthday;
}
