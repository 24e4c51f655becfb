/*
 * Registers a ValidatorContext built from the context's javax.validation Validator and an
 * ExceptionFactory, and falls back to DefaultExceptionFactory when no other factory is defined.
 */
package cn.evtania.spring.boot.autoconfigure;

import cn.evtania.validate.DefaultExceptionFactory;
import cn.evtania.validate.ExceptionFactory;
import cn.evtania.validate.ValidatorContext;

import javax.validation.Validator;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;

/**
 * The whole class backs off when a ValidatorContext bean already exists, so a user-defined one
 * takes precedence.
 */
@ConditionalOnMissingBean(ValidatorContext.class)
@Configurable
public class ValidatorContextAutoConfiguration {

    @Bean
    public ValidatorContext validatorContext(Validator validator,ExceptionFactory exceptionFactory){
        return new ValidatorContext(validator,exceptionFactory);
    }

    /**
     * Only created when no other ExceptionFactory bean exists; validatorContext then receives this
     * one.
     */
    @ConditionalOnMissingBean(ExceptionFactory.class)
    @Bean
    public ExceptionFactory exceptionFactory(){
        return new DefaultExceptionFactory();
    }

}
