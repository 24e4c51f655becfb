/*
 * Checks whether a string is a plain decimal number, using one precompiled pattern.
 */
package cn.evtania.core.lang;

import java.util.regex.Pattern;

/**
 * 字符串校验工具
 */
public class Validator {

    /**
     * 十进制数字：可选符号，整数部分，可选小数部分
     */
    private static final Pattern NUMBER = Pattern.compile("[+-]?\\d+(\\.\\d+)?");

    /**
     * 是否为数字
     *
     * @param value 需要校验的字符串
     * @return null或非数字时为false
     */
    public static boolean isNumber(String value) {
        // matches() needs the whole string to fit, so "1x", "1." and "" fail; null is rejected
        // before matching.
        return value != null && NUMBER.matcher(value).matches();
    }

}
