/*
 * Link between a member and a social account key; valid marks whether the link still counts for
 * lookups.
 */
package com.ralbero.sso.crm.member.dto;

import lombok.Data;

import java.util.Date;

@Data
public class MemberSnsDTO {
    private String id;
    private String userId;
    private String type;
    private String snsKey;
    private String snsUsername;
    private Date linkDate;
    private Date unLinkDate;
    private Boolean valid;
    private String source;
}
