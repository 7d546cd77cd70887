/*
 * Token refresh request: a required non-blank token plus flags for returning the token and
 * httpOnly, and an optional callback.
 */
package com.ralbero.sso.crm.token.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotBlank;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RefreshTokenReq{

    @NotBlank(message = "token信息不能为空")
    private String token;
    private boolean returnToken;
    private boolean httpOnly;
    private String callback;

	/**
	 * Sets only the token; both flags stay false and callback stays null.
	 */
	public RefreshTokenReq(String token) {
		this.token = token;
	}
}
