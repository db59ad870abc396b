package com.hp.ov.lic.sm;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The program's start; runs in its own JVM.
 */
public class TestSecurityModuleTest {

    @Test
    public void mainEndsAtTheRefusedLicense() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            TestSecurityModule.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertTrue(buffer.toString(), buffer.toString().contains("Error Number  : 5980"));
    }
}
