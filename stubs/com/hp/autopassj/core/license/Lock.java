/*
 * Stand-in for the licensing-engine library, which can't be had here.
 */
package com.hp.autopassj.core.license;

import java.util.HashMap;

/**
 * A licence lock: one value per lock type.
 */
public class Lock {

    /** Value of each lock type */
    private HashMap<Integer, String> m_values = new HashMap<Integer, String>();

    /**
     * @param argLockType
     *            The lock type
     * @param argValue
     *            Its value
     */
    public void putValue(int argLockType, String argValue) {
        m_values.put(argLockType, argValue);
    }
}
