/*
 * Unchecked exception signalling credentials that failed local validation before any request was
 * made.
 */
package com.sybetra.gpay.data.auth;

public class AuthenticationException extends RuntimeException{

    public AuthenticationException(final String message){
        super(message);
    }
}
