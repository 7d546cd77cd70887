/*
 * Holds the fixed strings and numbers for CAS handling: a base path, names for the ticket-granting
 * and service ticket values and the service parameter, ticket prefixes, suffix and delimiter, a
 * character pool and length for ticket text, a redirect prefix, credential labels and error codes.
 */
package com.ralbero.sso.cas.constant;

/**
 * <b>CasConstant</b> maintains the constant used for cas.
 */
public class CasConstant {

	public final static String CAS_BASE_CONTEXT = "/cas";
	public final static String CAS_TGT = "TGC";
	public final static String CAS_ST = "ticket";
	
	public final static String CAS_DELIMITER = "##";
	public final static String CAS_TGT_STRING_PREFIX = "TGT-";
	public final static String CAS_ST_STRING_PREFIX = "ST-";
	public final static String CAS_TICKET_STRING_SUFFIX = "-cas";
	/**
	 * The pool holds digits, a hyphen and lower and upper case letters.
	 */
	public final static String CAS_TICKET_RANDOM_STRING = "1234567890-qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM";
	public final static int CAS_TICKET_LENGTH = 64;

	public final static String CAS_SERVICE = "service";
	public final static String CAS_REDIRECT_COMMAND = "redirect:";

	public final static String CAS_Credentials_TYPE = "Static Credentials";
	public final static String CAS_UsernamePasswordCredential = "UsernamePasswordCredential";

	/**
	 * These four error codes are plain strings that other code passes on.
	 */
	public final static String CAS_INVALID_REQUEST = "INVALID_REQUEST";
	public final static String CAS_INVALID_TICKET = "INVALID_TICKET";
	public final static String CAS_INVALID_SERVICE = "INVALID_SERVICE";
	public final static String CAS_AUTHENTICATION_FAILURE = "AUTHENTICATION_FAILURE";
}
