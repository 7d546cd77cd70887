/*
 * Success body of a CAS service validation reply: the user name and its attributes, written as the
 * cas:user and cas:attributes child elements.
 */
package com.ralbero.sso.cas.response.eles.auth;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <b>AuthenticationSuccess.</b>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AuthenticationSuccess {

	@JacksonXmlProperty(localName = "cas:user")
	private String user;

	@JacksonXmlProperty(localName = "cas:attributes")
	private Attributes attributes;
}
