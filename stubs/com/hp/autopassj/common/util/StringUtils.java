/*
 * Stand-in for the licensing-engine library, which can't be had here.
 */
package com.hp.autopassj.common.util;

/**
 * String checks used by SecurityModule.
 */
public class StringUtils {

    /**
     * @param argString
     *            the string to check
     * @return true when the string is null, empty or only whitespace
     */
    public static boolean isNullOrWhitespace(String argString) {
        return argString == null || argString.trim().isEmpty();
    }
}
