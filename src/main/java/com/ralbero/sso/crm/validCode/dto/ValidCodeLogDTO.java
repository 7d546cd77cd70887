/*
 * Holds a validation key and its code for a log entry, with Lombok generating accessors and a
 * builder.
 */
package com.ralbero.sso.crm.validCode.dto;

import com.ralbero.global.common.dto.BaseDomainDTO;
import lombok.Builder;
import lombok.Data;

/**
 * @description: 验证日志dto
 **/

@Data
@Builder
public class ValidCodeLogDTO extends BaseDomainDTO {
    private static final long serialVersionUID = 1L;
    private String validKey;
    private String validCode;
}
