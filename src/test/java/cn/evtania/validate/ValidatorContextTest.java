/*
 * Exercises ValidatorContext over a standalone validator and a Form whose name is checked by
 * default, whose age must be a number and whose id is required only in the Update group. validate
 * throws through the exception factory, tryValidate returns a boolean and rawValidate returns the
 * violation set. The tests compare these results with the raw validator or with property paths.
 */
package cn.evtania.validate;

import cn.evtania.annotation.IsNumber;

import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.constraints.NotNull;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ValidatorContextTest {

    interface Update {
    }

    static class Form {
        @NotNull
        String name;
        @IsNumber
        String age;
        @NotNull(groups = Update.class)
        Long id;

        Form(String name, String age, Long id) {
            this.name = name;
            this.age = age;
            this.id = id;
        }
    }

    /**
     * The same validator backs context, so the messages it reports directly match the ones context
     * throws.
     */
    private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    private final ValidatorContext context = new ValidatorContext(validator, new DefaultExceptionFactory());

    @Test
    void validateThrowsTheViolationMessage() {
        // This must not throw: the null id is only checked in the Update group.
        context.validate(new Form("a", "12", null));
        Form invalid = new Form(null, "12", null);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> context.validate(invalid));
        // name is the only violation, so the first element of the set is the expected message.
        assertEquals(validator.validate(invalid).iterator().next().getMessage(), e.getMessage());
    }

    @Test
    void groupsAreCheckedSeparately() {
        Form noId = new Form("a", "12", null);
        // With Update alone only id is checked, so the null id fails although name is set.
        assertThrows(IllegalArgumentException.class, () -> context.validate(noId, Update.class));
        assertFalse(context.tryValidate(noId, Update.class));
        Form noName = new Form(null, "12", 1L);
        // A null name passes Update, because its @NotNull is in Default, but it fails the default
        // check below.
        context.validate(noName, Update.class);
        assertTrue(context.tryValidate(noName, Update.class));
        assertFalse(context.tryValidate(noName));
    }

    @Test
    void tryValidateAnswersWithoutThrowing() {
        assertTrue(context.tryValidate(new Form("a", "12", null)));
        assertFalse(context.tryValidate(new Form(null, "12", null)));
    }

    @Test
    void rawValidateReturnsTheViolations() {
        assertTrue(context.rawValidate(new Form("a", "12", null)).isEmpty());
        assertEquals("name", context.rawValidate(new Form(null, "12", null)).iterator().next().getPropertyPath().toString());
    }

    @Test
    void subclassOfBaseExceptionFactoryDecidesTheException() {
        // Only getException is overridden, and validate is expected to throw what it returns.
        ValidatorContext custom = new ValidatorContext(validator, new BaseExceptionFactory() {
            @Override
            public RuntimeException getException(String msg) {
                return new IllegalStateException(msg);
            }
        });
        assertThrows(IllegalStateException.class, () -> custom.validate(new Form(null, "12", null)));
    }

    @Test
    void isNumberRejectsNonNumbers() {
        assertTrue(context.tryValidate(new Form("a", "-3.5", null)));
        // The test expects "1x" to fail @IsNumber, so the single violation points at age.
        assertEquals("age", context.rawValidate(new Form("a", "1x", null)).iterator().next().getPropertyPath().toString());
    }

}
