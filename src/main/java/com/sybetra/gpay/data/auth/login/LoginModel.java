/*
 * Login request body. The email and password are fixed by either constructor, the three-argument
 * form also sets bluetoothAddress, and the language is added afterwards through setIsoLanguage.
 */
package com.sybetra.gpay.data.auth.login;

/**
 * Body of user/auth. bluetoothAddress is a machine's address without colons, sent when a login
 * also reports the laundry room the phone is in; it stays null otherwise.
 */
public class LoginModel {

    private String emailAddress;
    private String password;
    private String bluetoothAddress;
    /**
     * Null until setIsoLanguage is called, because neither constructor sets it.
     */
    private String isoLanguage;

    public LoginModel(String emailAddress, String password) {
        this.emailAddress = emailAddress;
        this.password = password;
    }

    /**
     * The address is passed as given; nothing here strips colons or checks its format.
     */
    public LoginModel(String emailAddress, String password, String bluetoothAddress) {
        this.emailAddress = emailAddress;
        this.password = password;
        this.bluetoothAddress = bluetoothAddress;
    }

    public String getEmail() {
        return emailAddress;
    }

    public String getPassword() {
        return password;
    }

    public void setIsoLanguage(String isoLanguage) {
        this.isoLanguage = isoLanguage;
    }
}
