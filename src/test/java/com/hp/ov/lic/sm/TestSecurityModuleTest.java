/*
 * Runs main with no arguments, captures standard output and expects it to report error number
 * 5980.
 */
package com.hp.ov.lic.sm;

import static org.junit.Assert.assertTrue;
import static com.hp.ov.lic.sm.Calls.printed;

import org.junit.Test;

/**
 * The program's start; runs in its own JVM.
 */
public class TestSecurityModuleTest {

    @Test
    public void mainEndsAtTheRefusedLicense() throws Exception {
        String text = printed(() -> TestSecurityModule.main(new String[0]));
        assertTrue(text, text.contains("Error Number  : 5980"));
    }
}
