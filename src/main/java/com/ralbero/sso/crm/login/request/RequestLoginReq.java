/*
 * Login request carrying a target url, a switch-user flag and a user platform type, with
 * Lombok-generated accessors and constructors.
 */
package com.ralbero.sso.crm.login.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RequestLoginReq implements Serializable {
    /**
     * These prefixes match the field names url and switchUser, each followed by an equals sign.
     */
    public static final String PARAMS_URL = "url=";
    public static final String PARAMS_SWITCH_USER = "switchUser=";

    private String url;
    private boolean switchUser;
    private String userPlatformType;

    /**
     * Sets only url and switchUser, leaving userPlatformType null.
     */
    public RequestLoginReq(String url, boolean switchUser) {
        this.url = url;
        this.switchUser = switchUser;
    }

}
