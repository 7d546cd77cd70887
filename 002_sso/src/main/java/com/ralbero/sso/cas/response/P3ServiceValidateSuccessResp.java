package com.ralbero.sso.cas.response;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.ralbero.sso.cas.response.eles.auth.AuthenticationSuccess;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class P3ServiceValidateSuccessResp extends P3ServiceValidateResp {
  /**
   * Unlike the failure element this name has no cas: prefix, so it sits outside that namespace.
   */
  @JacksonXmlProperty(localName = "authenticationSuccess")
  private AuthenticationSuccess authenticationSuccess;
}
