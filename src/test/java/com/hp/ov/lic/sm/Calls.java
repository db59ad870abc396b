package com.hp.ov.lic.sm;

import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Test helpers: run a call and give what it threw or printed.
 */
final class Calls {

    interface Call {
        void run() throws OvLicException;
    }

    /** Runs a call that must fail and returns its OvLicException. */
    static OvLicException thrown(Call argCall) {
        try {
            argCall.run();
        } catch (OvLicException e) {
            return e;
        }
        fail("no OvLicException");
        // fail always throws, so this return is never reached; it is there only for the compiler.
        return null;
    }

    /** Runs a call and returns what it printed. */
    static String printed(Call argCall) throws OvLicException {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            argCall.run();
        } finally {
            // Restored even when the call throws, so later tests print to the console again.
            System.setOut(out);
        }
        return buffer.toString();
    }
}
