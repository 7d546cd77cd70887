/*
 * Login-history record made with the Lombok builder; unlike the MemberLoginHis entity, it also
 * carries a location.
 */
package com.ralbero.sso.crm.member.dto;

import lombok.Builder;
import lombok.Data;

import java.util.Date;

@Data
@Builder
public class MemberLoginHisDTO {
    private String userId;
    private String action;
    private String result;
    private String message;
    private String ip;
    private Date actionTime;
    private String location;
}
