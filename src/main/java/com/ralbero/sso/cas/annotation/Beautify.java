package com.ralbero.sso.cas.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <b>Beautify</b>.
 * <p>
 * Runtime marker annotation for fields.
 * </p>
 */
@Target(ElementType.FIELD) @Retention(RetentionPolicy.RUNTIME) public @interface Beautify {
}
