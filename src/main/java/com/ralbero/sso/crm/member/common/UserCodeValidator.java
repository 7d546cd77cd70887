/*
 * Bean Validation checker that backs the UserCode constraint on String values.
 */
package com.ralbero.sso.crm.member.common;

import com.ralbero.sso.crm.annotation.UserCode;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * @Description 用户名称验证器
 **/
public class UserCodeValidator implements ConstraintValidator<UserCode, String> {
    @Override
    public void initialize(UserCode constraintAnnotation) {
    }

    @Override
    public boolean isValid(String s, ConstraintValidatorContext constraintValidatorContext) {
        // Null counts as valid; otherwise the whole value must be 4 to 20 letters, digits or
        // underscores, so "user_1" passes while "ab-c" and "abc" fail.
        return s == null || s.matches("\\w{4,20}");
    }
}
