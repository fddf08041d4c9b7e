/*
 * Request body shared by the PIN resend and verify calls. Signup creates it with only the email
 * and password. The verification PIN and language are filled in later through setters, so any
 * field left unset stays null.
 */
package com.sybetra.gpay.data.auth.signup;

public class PinModel {

    private String emailAddress;
    private String password;

    private String verificationPin;
    private String isoLanguage;

    public PinModel(String emailAddress, String password) {
        this.emailAddress = emailAddress;
        this.password = password;
    }

    /**
     * This form suits a caller that already has the PIN and can build the verify request in one
     * step.
     */
    public PinModel(String emailAddress, String password, String verificationPin) {
        this.emailAddress = emailAddress;
        this.password = password;
        this.verificationPin = verificationPin;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getPassword() {
        return password;
    }

    public String getVerificationPin() { return verificationPin; }

    public void setVerificationPin(String verificationPin){
        this.verificationPin = verificationPin;
    }

    public String getIsoLanguage() {
        return isoLanguage;
    }

    public void setIsoLanguage(String isoLanguage) {
        this.isoLanguage = isoLanguage;
    }
}
