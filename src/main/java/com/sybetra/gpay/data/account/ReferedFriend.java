/*
 * Request body holding a referred friend's name and email address, filled through setters and
 * never read back here.
 */
package com.sybetra.gpay.data.account;

/**
 * Body of refer-friend.
 */
public class ReferedFriend {

    private String name;
    private String emailAddress;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
