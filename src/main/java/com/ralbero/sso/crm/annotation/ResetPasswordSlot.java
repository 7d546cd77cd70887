/*
 * Field-level Bean Validation constraint checked at runtime by ResetPasswordSlotValidator.
 * MemberVO applies it only in the reset-password step group.
 */
package com.ralbero.sso.crm.annotation;

import com.ralbero.sso.crm.member.common.ResetPasswordSlotValidator;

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
@Constraint(validatedBy = ResetPasswordSlotValidator.class)
public @interface ResetPasswordSlot {
    /**
     * The default message asks for 6 to 20 characters with no whitespace.
     */
    String message() default "密码须为6到20位且不含空白字符";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
