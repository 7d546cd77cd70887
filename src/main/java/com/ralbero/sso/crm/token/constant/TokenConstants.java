package com.ralbero.sso.crm.token.constant;

/**
 * @描述 token常量定义
 */
public abstract class TokenConstants {

	/**
	 * token在cookie中名字
	 */
	public final static String TOKEN_COOKIE_NAME = "token_cookie_name";

}
