/*
 * Bean Validation checker that backs the ResetPasswordSlot constraint on String values.
 */
package com.ralbero.sso.crm.member.common;

import com.ralbero.sso.crm.annotation.ResetPasswordSlot;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * @Description 重置密码校验器
 **/
public class ResetPasswordSlotValidator implements ConstraintValidator<ResetPasswordSlot, String> {

    @Override
    public void initialize(ResetPasswordSlot constraintAnnotation) {
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext constraintValidatorContext) {
        // Null counts as valid; otherwise the whole value must be 6 to 20 non-whitespace
        // characters, so "abc123" passes while "abc12" and "abc 12" fail.
        return value == null || value.matches("\\S{6,20}");
    }
}
