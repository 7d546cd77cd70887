/*
 * Wraps a MemberVO, where @NotNull rejects a missing one and @Valid cascades validation into the
 * MemberVO's own constraints.
 */
package com.ralbero.sso.crm.member.request;

import com.ralbero.sso.crm.member.vo.MemberVO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MemberReq {
    @NotNull
    @Valid
    MemberVO memberVO;
}
