/*
 * Checks how OvLicLicense splits a decrypted licence string. A helper builds a valid
 * tilde-separated string with two fields left open, and one test maps every field to its getter.
 * The others expect OvLicException codes for an error text and for malformed fields.
 */
package com.hp.ov.lic.sm;

import static org.junit.Assert.assertEquals;
import static com.hp.ov.lic.sm.Calls.thrown;

import org.junit.Test;

/**
 * OvLicLicense parsing a decrypted licence string.
 */
public class OvLicLicenseTest {

    /**
     * Eighteen fields joined by '~', with the LTU second and the product number sixteenth; the
     * last field keeps its leading and trailing spaces.
     */
    private static String decrypted(String argLTU, String argProductNumber) {
        return "3331~" + argLTU + "~900703~10.0.0.1~1000~11.20~5~0~cluster~mac~host~disk~bundle~30~2000~"
                + argProductNumber + "~1~ note ";
    }

    private static OvLicException refused(String argDecrypted) {
        // thrown fails the test when the constructor accepts the string, so a null return never
        // reaches the assertions.
        return thrown(() -> new OvLicLicense(argDecrypted));
    }

    @Test
    public void parsesAllFields() throws Exception {
        OvLicLicense license = new OvLicLicense(decrypted("10", "PN-1"));
        assertEquals(3331, license.getFeatureID());
        assertEquals(10, license.getLTU());
        assertEquals(900703L, license.getExtExpiryDate());
        assertEquals("10.0.0.1", license.getIPAddress());
        assertEquals(1000L, license.getCreatedTime());
        // The version field 11.20 is expected back as 11.
        assertEquals("11", license.getFeatureVersion());
        assertEquals(5L, license.getCapacityLong());
        assertEquals(0L, license.getExtStartDate());
        assertEquals("cluster", license.getClusterInfo());
        assertEquals("mac", license.getMACAdd());
        assertEquals("host", license.getHostID());
        assertEquals("disk", license.getDeviceID());
        assertEquals("bundle", license.getProductBundle());
        assertEquals(30, license.getIODuration());
        assertEquals(2000L, license.getIOStartDate());
        assertEquals("PN-1", license.getProductNumber());
        assertEquals(OvLicLicense.OVKEY4, license.getEncryptionType());
        assertEquals(1, license.getPasswordType());
        assertEquals(" note ", license.getAnnotation());
        // A blank product number gives OVKEY3 instead of OVKEY4.
        assertEquals(OvLicLicense.OVKEY3, new OvLicLicense(decrypted("10", " ")).getEncryptionType());
    }

    @Test
    public void reportsAFailedDecryption() {
        // The text Error: bad key is expected to be reported as a failed decryption rather than as
        // bad fields.
        OvLicException failed = refused("Error: bad key");
        assertEquals(OvLicException.ERR_LIC_DECRYPT_FAILED, failed.getCode());
        assertEquals("license decryption failed.", failed.getSource());
    }

    @Test
    public void refusesBadFields() {
        // Three fields, too few for a licence.
        assertEquals(OvLicException.ERR_LIC_FIELDS_INCORRECT, refused("3331~10~1").getCode());
        // The same valid string with LTU 65535 is expected to be refused.
        OvLicException tooMany = refused(decrypted("65535", "PN-1"));
        assertEquals(OvLicException.ERR_LIC_FIELDS_INCORRECT, tooMany.getCode());
        assertEquals("password fields are incorrect.", tooMany.getSource());
        // The prefix makes the first field non-numeric.
        assertEquals(OvLicException.ERR_LIC_FIELDS_INCORRECT, refused("x3331" + decrypted("10", "PN-1")).getCode());
        assertEquals(OvLicException.ERR_LIC_FIELDS_INCORRECT, refused(decrypted("10", "teamiso")).getCode());
    }
}
