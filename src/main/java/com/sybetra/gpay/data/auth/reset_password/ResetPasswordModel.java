/*
 * Request body for the password-reset call, carrying the account email and a language value set at
 * construction; afterward only the email can be read or changed.
 */
package com.sybetra.gpay.data.auth.reset_password;

public class ResetPasswordModel {
    private String EmailAddress;
    private String isoLanguage;

    public ResetPasswordModel(String emailAddress, String isoLanguage) {
        EmailAddress = emailAddress;
        this.isoLanguage = isoLanguage;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }
}
