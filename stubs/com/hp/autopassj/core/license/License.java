/*
 * Stand-in for the licensing-engine library, which can't be had here.
 */
package com.hp.autopassj.core.license;

import com.hp.ov.lic.sm.OvLicLicense;

import java.util.ArrayList;

/**
 * A licence held by the engine. It has the fields of OvLicLicense.
 */
public class License extends OvLicLicense {

    private static final long serialVersionUID = 1L;

    /**
     * @return the lock types the licence is locked to
     */
    public ArrayList<Integer> getLockedTypeList() {
        return getLockedType();
    }
}
