/*
 * Declares a Bean Validation constraint for fields and parameters, checked by NumberValidator and
 * kept at runtime so the validator can read it.
 */
package cn.evtania.annotation;

import cn.evtania.validate.NumberValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * 校验字符串是否为数字，由NumberValidator检查
 */
@Documented
@Constraint(validatedBy = NumberValidator.class)
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface IsNumber {

    // Message reported for each value that fails the check.
    String message() default "不是数字";

    // An empty array places the constraint in the Default group.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

}
