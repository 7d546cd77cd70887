/*
 * Response body for a failed service validation, adding one failure element to the shared base
 * type.
 */
package com.ralbero.sso.cas.response;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.ralbero.sso.cas.response.eles.auth.AuthenticationFailure;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class P3ServiceValidateFailureResp extends P3ServiceValidateResp {
  /**
   * The cas: prefix is written into the element name itself.
   */
  @JacksonXmlProperty(localName = "cas:authenticationFailure")
  private AuthenticationFailure authenticationFailure;
}
