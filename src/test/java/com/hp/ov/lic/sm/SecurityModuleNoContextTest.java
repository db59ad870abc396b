package com.hp.ov.lic.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * A null product context before any context was set; runs in its own JVM.
 */
public class SecurityModuleNoContextTest {

    @Test
    public void nullContextWithoutAnyIsRefused() throws Exception {
        SecurityModule.ovLicInitializePath("i", "", "", "", new Err());
        try {
            SecurityModule.getSM().ovLicManager(null);
            fail("no OvLicException");
        } catch (OvLicException e) {
            assertEquals(5991, e.getCode());
        }
    }
}
