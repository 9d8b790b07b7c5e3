/*
 * Assigns an integer code to each kind of network failure or outcome.
 */
package com.app.blink.network;

public enum HttpErrorCode {

    /**
     * Codes are not unique: NO_CONNECTION and TIMEOUT both give 1003, and BAD_RESPONSE and
     * NOT_DEFINED both give 500, so getCode alone cannot tell these apart.
     */
    NO_CONNECTION(1003),
    BAD_RESPONSE(500),
    TIMEOUT(1003),
    EMPTY_RESPONSE(422),
    NOT_DEFINED(500),
    UNAUTHORIZED(401),
    NEW_VERSION_FOUND(222),
    JOB_CANCEL(1980);

    private final int code;

    private HttpErrorCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
