/*
 * Stand-in for the licensing-engine library, which can't be had here. The License Manager window
 * is not rebuilt: each call prints one line instead.
 */
package com.hp.autopassj.ui;

import com.hp.autopassj.exception.AutopassJException;
import com.hp.autopassj.ui.data.OvLicDeviceID;

/**
 * Opens the License Manager.
 */
public class GUIDelegator {

    /**
     * @param argProductContext
     *            The product context
     * @param argGroup
     *            The Autopass Sub Group Name
     * @throws AutopassJException
     *             never in this stand-in
     */
    public static void showLicManager(String argProductContext, String argGroup) throws AutopassJException {
        System.out.println("License Manager: product context " + argProductContext + ", group " + argGroup);
    }

    /**
     * @param argProductContext
     *            The product context
     * @param argDeviceIDList
     *            The devices to show
     * @param argGroup
     *            The Autopass Sub Group Name
     * @throws AutopassJException
     *             never in this stand-in
     */
    public static void showLicManager(String argProductContext, OvLicDeviceID argDeviceIDList, String argGroup)
            throws AutopassJException {
        System.out.println("License Manager: product context " + argProductContext + ", group " + argGroup
                + ", devices " + argDeviceIDList);
    }
}
