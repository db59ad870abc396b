/*
 * Checks PrintUtility's text output: how a long date becomes text, and that printing a licence
 * lists only the fields that were set. Standard output is captured with Calls.printed.
 */
package com.hp.ov.lic.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.hp.ov.lic.sm.Calls.printed;

import java.util.TimeZone;

import org.junit.Test;

/**
 * PrintUtility's date text and licence printing.
 */
public class PrintUtilityTest {

    @Test
    public void convertsLongDates() {
        assertEquals("", PrintUtility.convertLongDateToString(-1));
        assertEquals("Forever", PrintUtility.convertLongDateToString(900703));
        TimeZone zone = TimeZone.getDefault();
        // The default time zone is JVM-wide, so it is set to UTC for a fixed expected text and
        // restored in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // 1678007103 seconds after the epoch is 09:05:03 UTC on 5 March 2023; hour, minute and
            // second are not zero-padded.
            assertEquals("Sun Mar 5 9:5:3 2023", PrintUtility.convertLongDateToString(1678007103L));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void printsOnlyTheFieldsSet() throws Exception {
        OvLicLicense license = new OvLicLicense();
        license.setFeatureID(3331);
        license.setHostID("host");
        String text = printed(() -> PrintUtility.printLicenseObject(license, "status"));
        assertTrue(text, text.contains("status") && text.contains("Feature ID            : 3331")
                && text.contains("Host ID               : host"));
        assertFalse(text, text.contains("LTU") || text.contains("Capacity") || text.contains("Date"));
    }

    @Test
    public void printsACapacityBeyondIntWhole() throws Exception {
        OvLicLicense license = new OvLicLicense();
        // Above Integer.MAX_VALUE, so the printed value must not be cut to an int.
        license.setCapacity(3000000000L);
        String text = printed(() -> PrintUtility.printLicenseObject(license, "status"));
        assertTrue(text, text.contains("Capacity              : 3000000000"));
    }
}
