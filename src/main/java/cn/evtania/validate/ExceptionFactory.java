/*
 * Maps a set of constraint violations to a RuntimeException that callers throw.
 */
package cn.evtania.validate;

import java.util.Set;

import javax.validation.ConstraintViolation;

public interface ExceptionFactory {

    RuntimeException exception(Set<ConstraintViolation<Object>> validateResults);

}
