/*
 * Stand-in for the maker's shared library class, which no registry serves: the answer envelope
 * with a code, a message and the data.
 */
package com.ralbero.global.common.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BaseResponse<T> {
    public static final int SUCCESS = 200;
    public static final int FAILURE = 500;

    private int code;
    private String message;
    private T data;

    public static <T> BaseResponse<T> ok(T data) {
        return new BaseResponse<>(SUCCESS, "success", data);
    }

    public static <T> BaseResponse<T> fail(String message) {
        return new BaseResponse<>(FAILURE, message, null);
    }
}
