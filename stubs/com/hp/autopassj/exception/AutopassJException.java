/*
 * Stand-in for the licensing-engine library, which can't be had here.
 */
package com.hp.autopassj.exception;

/**
 * A failure of the licensing engine. The message names the call that failed.
 */
public class AutopassJException extends Exception {

    private static final long serialVersionUID = 1L;

    /** Error code and custom message */
    private ErrorDetails m_errorDetails;

    /**
     * @param argErrorCode
     *            The engine's error code
     * @param argCustomMessage
     *            The message meant for the user
     * @param argMessage
     *            The name of the call that failed
     */
    public AutopassJException(int argErrorCode, String argCustomMessage, String argMessage) {
        super(argMessage);
        m_errorDetails = new ErrorDetails(argErrorCode, argCustomMessage);
    }

    /**
     * @return the error code and custom message
     */
    public ErrorDetails getAutopassJErrorDetails() {
        return m_errorDetails;
    }
}
