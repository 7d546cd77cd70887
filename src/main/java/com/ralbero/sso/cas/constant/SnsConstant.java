package com.ralbero.sso.cas.constant;

/**
 * <b>SnsConstant</b> maintains the constant used for social network service.
 */
public class SnsConstant {
	/**
	 * Success is signalled by 2000, not an HTTP-style 200.
	 */
	public final static int SUCCESS_CODE = 2000;
	
	public final static String SNS_STATE = "state";
	public final static String SNS_BIND_STATE = "bind_state";

	public final static String FUNCTION_LOGIN = "login";
	public final static String FUNCTION_BIND = "bind";
	public final static String FUNCTION_UNBIND = "unbind";
}
