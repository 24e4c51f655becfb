package cn.evtania.core.collection;

import java.util.Collection;

/**
 * 集合工具
 */
public class CollUtil {

    /**
     * 集合是否非空
     *
     * @param collection 集合
     * @return 不为null且至少有一个元素时为true
     */
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

}
