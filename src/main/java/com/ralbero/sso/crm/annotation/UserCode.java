/*
 * Field-level Bean Validation constraint checked at runtime by UserCodeValidator. Its default
 * message asks for 4 to 20 letters, digits or underscores.
 */
package com.ralbero.sso.crm.annotation;

import com.ralbero.sso.crm.member.common.UserCodeValidator;

import javax.validation.Constraint;
import javax.validation.Payload;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = UserCodeValidator.class)
public @interface UserCode {
    String message() default "用户名须为4到20位字母、数字或下划线";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
