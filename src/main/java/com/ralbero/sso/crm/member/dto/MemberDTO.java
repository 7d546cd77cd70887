/*
 * Member data passed between layers, on top of BaseDomainDTO, with the Member entity's fields.
 * valid and locked are strings, such as the "0" and "1" flags used in the tests.
 */
package com.ralbero.sso.crm.member.dto;

import com.ralbero.global.common.dto.BaseDomainDTO;
import lombok.Data;

import java.util.Date;

@Data
public class MemberDTO extends BaseDomainDTO {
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
