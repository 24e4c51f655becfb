package cn.evtania.mapstruct;

import java.util.List;

/**
 * Maps between F and T in both directions: converFrom turns an F into a T, and converTo turns a T
 * back into an F.
 */
public interface IMapStruct<F, T> {

    /**
     * 转换自
     *
     * @param source
     * @return
     */
    T converFrom(F source);

    /**
     * 转换到
     *
     * @param source
     * @return
     */
    F converTo(T source);

    /**
     * 转换到
     *
     * @param source
     * @return
     */
    List<F> converTo(List<T> source);

    /**
     * 转换自
     *
     * @param source
     * @return
     */
    List<T> converFrom(List<F> source);

}
