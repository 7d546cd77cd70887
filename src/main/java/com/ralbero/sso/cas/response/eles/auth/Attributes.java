/*
 * Holds authentication attributes written as XML child elements, one per field, each element named
 * after its field.
 */
package com.ralbero.sso.cas.response.eles.auth;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * <b>Attributes.</b>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Attributes {

	@JacksonXmlProperty(localName = "credentialType")
	private String credentialType;

	@JacksonXmlProperty(localName = "isFromNewLogin")
	private boolean isFromNewLogin;

	/**
	 * How the date is written depends on the mapper's date settings.
	 */
	@JacksonXmlProperty(localName = "authenticationDate")
	private Date authenticationDate;

	@JacksonXmlProperty(localName = "authenticationMethod")
	private String authenticationMethod;

	/**
	 * A single string, so several handler names must be joined into one value.
	 */
	@JacksonXmlProperty(localName = "successfulAuthenticationHandlers")
	private String successfulAuthenticationHandlers;

	@JacksonXmlProperty(localName = "longTermAuthenticationRequestTokenUsed")
	private boolean longTermAuthenticationRequestTokenUsed;
}
