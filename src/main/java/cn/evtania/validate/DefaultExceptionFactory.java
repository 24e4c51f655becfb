/*
 * Reports a failed validation as an IllegalArgumentException carrying the violation message.
 */
package cn.evtania.validate;

public class DefaultExceptionFactory extends BaseExceptionFactory {

    @Override
    public RuntimeException getException(String msg) {
        return new IllegalArgumentException(msg);
    }
}
