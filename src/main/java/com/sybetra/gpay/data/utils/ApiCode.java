/*
 * String error codes for registration, sign-in and login outcomes, matched by exact value.
 */
package com.sybetra.gpay.data.utils;

public class ApiCode {

    // === Sign up === //
    public static final String INVALID_REGISTRATION = "RegistrationCodeInvalid";

    // === Sign in/up === //
    public static final String EMAIL_ALREADY_REGISTERED = "EmailAlreadyRegistered";
    /**
     * The value differs from the constant name, so compare against the string, not the name.
     */
    public static final String EMAIL_VERIFY_NEEDED = "UserLoginPending";

    // === Login === //
    public static final String INVALID_EMAIL_OR_PASSWORD = "EmailPasswordMisMatch";
    public static final String INVALID_PIN = "UserPinDoesNotMatch";

}
