/*
 * Starts a non-web Spring Boot context around an empty application class, with extra configuration
 * sources for each test, and checks which validation beans appear. With no extra source, the test
 * expects a DefaultExceptionFactory and a ValidatorContext that throws IllegalArgumentException.
 * An application ExceptionFactory is expected to be the only one, and an application
 * ValidatorContext is expected to leave no ExceptionFactory bean.
 */
package cn.evtania.spring.boot.autoconfigure;

import cn.evtania.validate.BaseExceptionFactory;
import cn.evtania.validate.DefaultExceptionFactory;
import cn.evtania.validate.ExceptionFactory;
import cn.evtania.validate.ValidatorContext;

import javax.validation.Validator;
import javax.validation.constraints.NotNull;

import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 通过spring.factories启动自动配置，不直接引用配置类
 */
class ValidatorContextAutoConfigurationTest {

    @SpringBootApplication
    static class App {
    }

    static class OwnExceptionFactory {
        @Bean
        ExceptionFactory ownExceptionFactory() {
            // Returning IllegalStateException tells this factory's exception apart from the
            // default IllegalArgumentException.
            return new BaseExceptionFactory() {
                @Override
                public RuntimeException getException(String msg) {
                    return new IllegalStateException(msg);
                }
            };
        }
    }

    static class OwnValidatorContext {
        @Bean
        ValidatorContext ownValidatorContext(Validator validator) {
            // Built from the Validator alone, without any ExceptionFactory bean.
            return new ValidatorContext(validator);
        }
    }

    static class Form {
        @NotNull
        String name;
    }

    private ConfigurableApplicationContext run(Class<?>... sources) {
        // NONE starts no web server; sources adds the given classes beside App.
        return new SpringApplicationBuilder(App.class).sources(sources).web(WebApplicationType.NONE).run();
    }

    @Test
    void providesDefaultBeans() {
        try (ConfigurableApplicationContext context = run()) {
            assertNotNull(context.getBean(DefaultExceptionFactory.class));
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                    () -> context.getBean(ValidatorContext.class).validate(new Form()));
            // Form has one constraint, the @NotNull on name, so the first violation from the
            // Validator bean gives the expected message.
            assertEquals(context.getBean(Validator.class).validate(new Form()).iterator().next().getMessage(), e.getMessage());
        }
    }

    @Test
    void usesTheApplicationsExceptionFactory() {
        try (ConfigurableApplicationContext context = run(OwnExceptionFactory.class)) {
            // Exactly one factory means no default factory was added beside the application's own.
            assertEquals(1, context.getBeansOfType(ExceptionFactory.class).size());
            assertThrows(IllegalStateException.class, () -> context.getBean(ValidatorContext.class).validate(new Form()));
        }
    }

    @Test
    void stepsBackForTheApplicationsValidatorContext() {
        try (ConfigurableApplicationContext context = run(OwnValidatorContext.class)) {
            assertEquals(1, context.getBeansOfType(ValidatorContext.class).size());
            // The test expects the default factory to appear only together with the default
            // ValidatorContext.
            assertTrue(context.getBeansOfType(ExceptionFactory.class).isEmpty());
        }
    }

}
