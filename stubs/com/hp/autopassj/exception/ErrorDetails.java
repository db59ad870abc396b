/*
 * Stand-in for the licensing-engine library, which can't be had here.
 */
package com.hp.autopassj.exception;

/**
 * The error code and custom message carried by an AutopassJException.
 */
public class ErrorDetails {

    /** The engine's error code */
    private int m_errorCode;

    /** The message meant for the user */
    private String m_customMessage;

    /**
     * @param argErrorCode
     *            The engine's error code
     * @param argCustomMessage
     *            The message meant for the user
     */
    public ErrorDetails(int argErrorCode, String argCustomMessage) {
        m_errorCode = argErrorCode;
        m_customMessage = argCustomMessage;
    }

    /**
     * @return the engine's error code
     */
    public int getErrorCode() {
        return m_errorCode;
    }

    /**
     * @return the message meant for the user
     */
    public String getCustomMessage() {
        return m_customMessage;
    }
}
