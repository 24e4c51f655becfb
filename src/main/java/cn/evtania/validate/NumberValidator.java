package cn.evtania.validate;

import cn.evtania.annotation.IsNumber;
import cn.evtania.core.lang.Validator;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Backs the IsNumber annotation. The check itself is done by cn.evtania.core.lang.Validator, not the
 * javax.validation Validator.
 */
public class NumberValidator implements ConstraintValidator<IsNumber,String> {
    @Override
    public boolean isValid(String value, ConstraintValidatorContext constraintValidatorContext) {

        return Validator.isNumber(value);
    }
}
