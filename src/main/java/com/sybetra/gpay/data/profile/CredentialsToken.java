/*
 * Read-only pair of an email address and a token; nothing in this class assigns either field.
 */
package com.sybetra.gpay.data.profile;

public class CredentialsToken {

    private String emailAddress;
    private String token;

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getToken() {
        return token;
    }

}
