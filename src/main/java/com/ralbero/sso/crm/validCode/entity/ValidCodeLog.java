/*
 * Saved verification code under a lookup key, with creation and update times.
 */
package com.ralbero.sso.crm.validCode.entity;

import lombok.Data;

import java.util.Date;

@Data
public class ValidCodeLog {
    private String id;
    private String validKey;
    private String validCode;
    private Date createTime;
    private Date updateTime;
}
