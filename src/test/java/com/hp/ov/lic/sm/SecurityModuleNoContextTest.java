package com.hp.ov.lic.sm;

import static org.junit.Assert.assertEquals;
import static com.hp.ov.lic.sm.Calls.thrown;

import org.junit.Test;

/**
 * A null product context before any context was set; runs in its own JVM.
 */
public class SecurityModuleNoContextTest {

    @Test
    public void nullContextWithoutAnyIsRefused() throws Exception {
        SecurityModule.ovLicInitializePath("i", "", "", "", new Err());
        // This test needs a fresh JVM, because no earlier ovLicManager call may have set a context
        // that null could fall back on.
        assertEquals(5991, thrown(() -> SecurityModule.getSM().ovLicManager(null)).getCode());
    }
}
