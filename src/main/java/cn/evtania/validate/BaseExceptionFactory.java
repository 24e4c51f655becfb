/*
 * Turns a single constraint violation's message into an exception whose type each subclass chooses
 * through getException.
 */
package cn.evtania.validate;

import java.util.Iterator;
import java.util.Set;

import javax.validation.ConstraintViolation;

public abstract class BaseExceptionFactory implements ExceptionFactory {


    @Override
    public RuntimeException exception(Set<ConstraintViolation<Object>> validateResults) {
        Iterator<ConstraintViolation<Object>> iterator = validateResults.iterator();
        // Uses whichever violation the set's iterator yields first and throws the built exception
        // itself; an empty set falls through and returns null.
        if (iterator.hasNext()){
            ConstraintViolation<Object> validateResult = iterator.next();
            throw getException(validateResult.getMessage());
        }
        return null;
    }


    /**
     * 失败结果转换为自定义异常
     * @param msg
     * @return
     */
    public abstract RuntimeException getException(String msg);

}
