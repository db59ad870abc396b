/*
 * Stand-in for the licensing-engine library, which can't be had here.
 */
package com.hp.autopassj.common.util;

/**
 * Null checks used by SecurityModule.
 */
public class NullUtils {

    /**
     * @param argObject
     *            the object to check
     * @return true when the object is null
     */
    public static boolean isNull(Object argObject) {
        return argObject == null;
    }
}
