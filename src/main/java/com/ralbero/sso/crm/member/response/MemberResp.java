/*
 * Member reply holding only id, code and email, with no password.
 */
package com.ralbero.sso.crm.member.response;

import lombok.Data;

@Data
public class MemberResp {
    private String id;
    private String code;
    private String email;
}
