/*
 * Stored order of a member; createTime drives the newest-first default order of order pages in
 * ServicesTest.
 */
package com.ralbero.sso.crm.member.entity;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class MemberOrder {
    private String id;
    private String orderId;
    private String orderName;
    private Date createTime;
    private Date payTime;
    private BigDecimal sum;
    private String orderSource;
    private String orderSourceId;
    private String userId;
    private String orderRemark;
}
