/*
 * Stand-in for the maker's shared library class, which no registry serves: only the id and the
 * audit fields that this program's mappings copy.
 */
package com.ralbero.global.common.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

@Data
public class BaseDomainDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String createBy;
    private Date createTime;
    private Integer deleteFlag;
    private Date deleteTime;
    private String updateRemark;
    private String updateBy;
    private Date updateTime;
    private Integer version;
    private Map<String, Object> params;
}
