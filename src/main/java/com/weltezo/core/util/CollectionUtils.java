/*
 * Null-safe emptiness check: a null collection counts as empty.
 */
package com.weltezo.core.util;

import java.util.Collection;

/**
 *    desc   : 集合工具
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
