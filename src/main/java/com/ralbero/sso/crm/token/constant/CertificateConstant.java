/*
 * Holds the base request path used by the certificate REST controller.
 */
package com.ralbero.sso.crm.token.constant;

public abstract class CertificateConstant {
    /**
     * RestControl基准地址
     */
    public final static String APP_BASE_CONTEXT = "/certificate";
}
