/*
 * Read-only result of returning a virtual card: status text, a message for the user and the new
 * balance.
 */
package com.sybetra.gpay.data.vcard;

/**
 * Body of device/{id}/return-vcard. status is "Error" on failure and contains "VendComplete" when
 * the machine started.
 */
public class VCardResponse {

    private String status;
    private String messageForUser;
    /**
     * A missing field leaves 0.0, the same value as a zero balance.
     */
    private double newBalance;

    public String getStatus() {
        return status;
    }

    public String getMessageForUser() {
        return messageForUser;
    }

    public double getNewBalance() {
        return newBalance;
    }
}
