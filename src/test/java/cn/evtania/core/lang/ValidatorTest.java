/*
 * Checks isNumber on signed and fractional numbers that must pass, and on null, blank, mixed and
 * multi-dot strings that must fail.
 */
package cn.evtania.core.lang;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ValidatorTest {

    @Test
    void isNumber() {
        for (String number : new String[]{"12", "-3.5", "+0.25"}) {
            assertTrue(Validator.isNumber(number), number);
        }
        for (String other : new String[]{null, "", " ", "1x", "1.2.3", "abc"}) {
            // The input is the assertion message, which names the failing case.
            assertFalse(Validator.isNumber(other), other);
        }
    }

}
