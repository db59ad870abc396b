/*
 * Stand-in for the licensing-engine library, which can't be had here.
 */
package com.hp.autopassj.ui.data;

import java.util.ArrayList;

/**
 * The device IDs that the License Manager shows.
 */
public class OvLicDeviceID extends ArrayList<String> {

    private static final long serialVersionUID = 1L;
}
