/*
 * Single-field request body whose customer name is fixed at construction and has no getter.
 */
package com.sybetra.gpay.data.device.models;

/**
 * Body of device/{id}/create-domestic-vcard: the patron the card is made for.
 */
public class DomesticVCardUser {

    private String customerName;

    public DomesticVCardUser(String customerName) {
        this.customerName = customerName;
    }
}
