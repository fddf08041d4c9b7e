/*
 * Admin account record. accountID has only a getter, while name, email and authorized can also be
 * set when the object is built as a request body.
 */
package com.sybetra.gpay.data.admin;

/**
 * An account of admin/accounts, and the body of the domestic patron calls, where it carries name,
 * email and authorized.
 */
public class Account {

    private String accountID;
    private String name;
    private String email;
    private boolean authorized;

    public String getAccountID() {
        return accountID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isAuthorized() {
        return authorized;
    }

    /**
     * authorized stays false until it is set here or filled from incoming data.
     */
    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }
}
