package com.belravel.utils.exception;

/**
 * Checked exception that carries a numeric error code (2001, 3001, 9999 and the like).
 */
public class SiDCException extends Exception {

    /**
     * 2001 means a failed bind or no init, 3001 a failed send, and 9999 no reply.
     */
    private final int code;

    public SiDCException(int code, String message) {
        super(message);
        this.code = code;
    }

    public SiDCException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
