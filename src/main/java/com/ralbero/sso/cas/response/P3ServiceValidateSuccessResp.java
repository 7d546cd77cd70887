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
   * Like the failure element this name has the cas: prefix, so it sits in that namespace.
   */
  @JacksonXmlProperty(localName = "cas:authenticationSuccess")
  private AuthenticationSuccess authenticationSuccess;
}
