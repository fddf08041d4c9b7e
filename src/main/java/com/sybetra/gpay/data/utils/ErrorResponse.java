/*
 * Immutable error body that holds a readable message and an error code, set in the constructor and
 * read through getters.
 */
package com.sybetra.gpay.data.utils;

/**
 * Error body of a failed request, e.g. {"message": "...", "errorCode": "UserLoginPending"}.
 */
public class ErrorResponse {

    private String message;
    private String errorCode;

    public ErrorResponse(String message, String errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
