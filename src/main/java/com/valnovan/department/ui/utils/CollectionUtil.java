/*
 * Holds one emptiness check that also accepts null, for any Collection.
 */
package com.valnovan.department.ui.utils;

import java.util.Collection;

/**
 * 集合工具
 */
public class CollectionUtil {

    /**
     * null 或没有元素时为 true
     */
    public static boolean isEmpty(Collection<?> c) {
        // The null test runs first, so isEmpty is never called on null.
        return c == null || c.isEmpty();
    }
}
