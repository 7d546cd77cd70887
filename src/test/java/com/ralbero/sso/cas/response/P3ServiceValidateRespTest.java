/*
 * Serializes the CAS service validation replies with a plain Jackson XmlMapper and compares the
 * whole XML string. Any change in element names, attribute placement, field order or the namespace
 * declaration fails these checks. One case covers a success with a user and six attributes. The
 * other covers a failure whose code becomes an attribute and whose description becomes element
 * text.
 */
package com.ralbero.sso.cas.response;

import com.fasterxml.jackson.dataformat.xml.XmlMapper;
import com.ralbero.sso.cas.constant.CasConstant;
import com.ralbero.sso.cas.response.eles.auth.Attributes;
import com.ralbero.sso.cas.response.eles.auth.AuthenticationFailure;
import com.ralbero.sso.cas.response.eles.auth.AuthenticationSuccess;
import org.junit.jupiter.api.Test;

import java.util.Date;

import static org.junit.jupiter.api.Assertions.assertEquals;

class P3ServiceValidateRespTest {

    private final XmlMapper xmlMapper = new XmlMapper();

    @Test
    void successCarriesUserAndAttributes() throws Exception {
        // Credential type and authentication method share one constant. A Date of 1000
        // milliseconds is written as the number 1000, because the mapper keeps Jackson's default
        // of writing dates as timestamps.
        Attributes attributes = new Attributes(CasConstant.CAS_Credentials_TYPE, true, new Date(1000L),
                CasConstant.CAS_Credentials_TYPE, CasConstant.CAS_UsernamePasswordCredential, false);
        String xml = xmlMapper.writeValueAsString(
                new P3ServiceValidateSuccessResp(new AuthenticationSuccess("alice", attributes)));

        assertEquals("<cas:serviceResponse xmlns:cas=\"http://www.yale.edu/tp/cas\"><cas:authenticationSuccess>"
                + "<cas:user>alice</cas:user><cas:attributes>"
                + "<credentialType>Static Credentials</credentialType><isFromNewLogin>true</isFromNewLogin>"
                + "<authenticationDate>1000</authenticationDate><authenticationMethod>Static Credentials</authenticationMethod>"
                + "<successfulAuthenticationHandlers>UsernamePasswordCredential</successfulAuthenticationHandlers>"
                + "<longTermAuthenticationRequestTokenUsed>false</longTermAuthenticationRequestTokenUsed>"
                + "</cas:attributes></cas:authenticationSuccess></cas:serviceResponse>", xml);
    }

    @Test
    void failureCarriesCodeAndDescription() throws Exception {
        // The code constant serializes as INVALID_TICKET, and the description appears as the
        // element's text.
        String xml = xmlMapper.writeValueAsString(new P3ServiceValidateFailureResp(
                new AuthenticationFailure(CasConstant.CAS_INVALID_TICKET, "Ticket ST-1 not recognized")));

        assertEquals("<cas:serviceResponse xmlns:cas=\"http://www.yale.edu/tp/cas\">"
                + "<cas:authenticationFailure code=\"INVALID_TICKET\">Ticket ST-1 not recognized</cas:authenticationFailure>"
                + "</cas:serviceResponse>", xml);
    }
}
