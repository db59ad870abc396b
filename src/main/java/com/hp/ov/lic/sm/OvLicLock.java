/*
 * Holds one lock type together with its value. The type constants are distinct powers of two,
 * apart from LOCK_TYPE_UNKNOWN, and getValue returns the value only for the type stored last.
 */
package com.hp.ov.lic.sm;

public class OvLicLock
{
    private String strLockValue = null;
    private int iLockType = -1;

    public static final int DEFAULT_KEY = 128;
    public static final int IP_ADDRESS = 1;
    public static final int HOST_ID = 2;
    public static final int DEVICE_ID = 4;
    public static final int MAC_ADDRESS = 8;
    public static final int LOCK_TYPE_UNKNOWN = -1;
    public static final int RESERVED1 = 16;
    public static final int RESERVED2 = 32;
    public static int RESERVED3 = 64;

    public OvLicLock()
    {

    }

    /**
     * Each call replaces both the stored type and the value, so only one pair is kept at a time.
     */
    public void putValue(int intKey, String strValue)
    {
        iLockType = intKey;
        strLockValue = strValue;
    }

    /**
     * Before any putValue, the type is -1 and the value is null, so every key gives null.
     */
    public String getValue(int intKey)
    {
        if (intKey == iLockType)
            return strLockValue;
        else
            return null;
    }

    public int getKey()
    {
        return iLockType;
    }

}
