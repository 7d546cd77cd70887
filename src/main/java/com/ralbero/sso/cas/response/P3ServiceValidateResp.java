/*
 * Abstract base for CAS validation XML replies, serialized by Jackson under a cas:serviceResponse
 * root.
 */
package com.ralbero.sso.cas.response;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;
import lombok.Data;

@Data
@JacksonXmlRootElement(localName = "cas:serviceResponse")
public abstract class P3ServiceValidateResp {
  /**
   * Final with an initializer, so every subclass instance emits the same xmlns:cas attribute.
   */
  @JacksonXmlProperty(isAttribute = true, localName = "xmlns:cas")
  private final String xmlns = "http://www.yale.edu/tp/cas";
}
