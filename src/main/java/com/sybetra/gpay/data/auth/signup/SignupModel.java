/*
 * Mutable sign-up form model with a getter and setter for most fields, including the confirmation
 * copies. The form writes the fields, the confirmations are compared on the phone, and the same
 * object then serves as the request. Only isoLanguage has no getter.
 */
package com.sybetra.gpay.data.auth.signup;

/**
 * Body of user/create, filled by the sign-up form. The text fields start empty, not null. The
 * confirmations are checked on the phone and not sent.
 */
public class SignupModel {

    /**
     * Starting at "" lets form code call methods such as isEmpty or equals on these fields without
     * a null check.
     */
    private String fullName = "";
    private String emailAddress = "";
    /**
     * transient keeps the confirmations out of Java serialization and out of Gson's default
     * output.
     */
    private transient String confirmEmail = "";
    private String password = "";
    private transient String confirmPassword = "";
    private String mobilePhone = "";
    /**
     * registrationCode, bluetoothAddress and isoLanguage start as null, unlike the text fields
     * above.
     */
    private String registrationCode;
    private String bluetoothAddress;
    private String isoLanguage;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEmail() {
        return emailAddress;
    }

    public void setEmail(String email) {
        this.emailAddress = email;
    }

    public String getConfirmEmail() {
        return confirmEmail;
    }

    public void setConfirmEmail(String confirmEmail) {
        this.confirmEmail = confirmEmail;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }

    public void setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    public void setIsoLanguage(String isoLanguage) {
        this.isoLanguage = isoLanguage;
    }
}
