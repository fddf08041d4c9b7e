/*
 * Plain carrier of a message ID, Bluetooth address, payload, delivery-failed flag, error message
 * and message for the user. The fields are public and also wrapped by accessors, so both routes
 * read and write the same state.
 */
package com.sybetra.gpay.data.device.models;

public class DevicePostBody {

    public String messageID;
    public String bluetoothAddress;
    public String payload;
    public boolean deliveryFailed;
    public String errorMessage;
    /**
     * Has a getter (getMessageforUser) but no setter, so it can only be written through this
     * public field.
     */
    public String messageForUser;

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String value) {
        this.messageID = value;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public void setBluetoothAddress(String value) {
        this.bluetoothAddress = value;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String value) {
        this.payload = value;
    }

    public boolean isDeliveryFailed() {
        return deliveryFailed;
    }

    public void setDeliveryFailed(boolean value) {
        this.deliveryFailed = value;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

    public String getMessageforUser() {
        return messageForUser;
    }
}
