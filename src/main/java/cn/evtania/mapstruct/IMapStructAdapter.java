/*
 * Declares conversions that take the destination as an untyped Object or raw List.
 */
package cn.evtania.mapstruct;

import java.util.List;

/**
 * 转换适配器，去除F泛型
 */
public interface IMapStructAdapter<T> {

    Object converFrom(T source, Object dest);

    Object converTo(T source, Object dest);

    List converTo(T source, List dest);

    List converFrom(T source, List dest);

}
