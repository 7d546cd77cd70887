/*
 * Base request whose security string must be non-blank, so null, empty or whitespace-only values
 * fail validation.
 */
package com.ralbero.sso.crm.token.request.base;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotBlank;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BaseSecurityReq {

    @NotBlank(message = "加密串不能为空")
    private String security;
}
