package com.ralbero.sso.cas.response.eles.auth;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <b>AuthenticationFailure.</b> The code is an attribute, the description the element's text.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AuthenticationFailure {

	@JacksonXmlProperty(isAttribute = true, localName = "code")
	private String code;

	@JacksonXmlText
	private String description;
}
