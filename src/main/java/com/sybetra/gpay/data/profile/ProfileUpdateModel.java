/*
 * Immutable holder of the profile form's name, email and phone number, fixed in the constructor
 * and read back through getters.
 */
package com.sybetra.gpay.data.profile;

/**
 * The profile form's values; they are copied into User before update-profile.
 */
public class ProfileUpdateModel {

    private String name;
    private String email;
    private String phoneNumber;

    public ProfileUpdateModel(String name, String email, String phoneNumber) {
        this.name = name;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
