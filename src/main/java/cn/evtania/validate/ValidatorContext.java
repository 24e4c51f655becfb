package cn.evtania.validate;

import cn.evtania.core.collection.CollUtil;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;
import javax.validation.groups.Default;

public class ValidatorContext {

    private Validator validator;

    private ExceptionFactory exceptionFactory;

    /**
     * Leaves exceptionFactory unset, so only the raw and try methods have a factory-free path.
     */
    public ValidatorContext(Validator validator) {
        this.validator = validator;
    }

    public ValidatorContext(Validator validator, ExceptionFactory exceptionFactory) {
        this.validator = validator;
        this.exceptionFactory = exceptionFactory;
    }

    /**
     * 校验数据，失败会抛出异常
     *
     * @param obj 需要校验的数据
     */
    public void validate(Object obj) {
        // Validating with only the Default group checks constraints that declare no group.
        validate(obj, Default.class);
    }

    /**
     * 校验数据，失败会抛出异常
     *
     * @param obj     需要校验的数据
     * @param classes 规则
     */
    public void validate(Object obj, Class... classes) {
        Set<ConstraintViolation<Object>> validates = rawValidate(obj, classes);
        // The factory is consulted only when at least one violation was found.
        if (CollUtil.isNotEmpty(validates)) {
            exception(validates);
        }
    }

    /**
     * 校验数据
     *
     * @param obj 需要校验的数据
     * @return boolean 成功与否
     */
    public boolean tryValidate(Object obj) {
        return tryValidate(obj, Default.class);
    }

    /**
     * 校验数据
     *
     * @param obj     需要校验的数据
     * @param classes 规则
     * @return boolean 成功与否
     */
    public boolean tryValidate(Object obj, Class... classes) {
        Set<ConstraintViolation<Object>> validates = rawValidate(obj, classes);
        // True when the set has no violations.
        return !CollUtil.isNotEmpty(validates);
    }

    /**
     * 校验原始信息
     *
     * @param obj     校验的数据
     * @param classes 校验规则
     * @return 校验结果
     */
    public Set<ConstraintViolation<Object>> rawValidate(Object obj, Class... classes) {
        // Returns the violations instead of throwing, and an empty set means the object passed.
        return validator.validate(obj, classes);
    }


    /**
     * 失败结果转换为自定义异常
     *
     * @param validateResult
     */
    protected void exception(Set<ConstraintViolation<Object>> validateResult) {
        // The outer throw runs only if the factory returns rather than throwing itself.
        throw exceptionFactory.exception(validateResult);
    }

}
