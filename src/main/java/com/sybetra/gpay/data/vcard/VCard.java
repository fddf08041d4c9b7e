/*
 * Plain mutable bean holding an id, an address, a payload and three outcome fields (two flags and
 * an error message), each read and written through its own getter and setter. Strings stay null
 * and flags stay false until they are set.
 */
package com.sybetra.gpay.data.vcard;

public class VCard {

    private String virtualCardID;
    private String bluetoothAddress;
    private String payload;
    private String machinePocket;
    /**
     * Independent of errorMessage: setting one leaves the other as it was.
     */
    private boolean deliveryFailed;
    private String errorMessage;
    /**
     * Independent of deliveryFailed, so both flags can be true at once and neither resets the
     * other.
     */
    private boolean insufficientFunds;

    public boolean isInsufficientFunds() {
        return insufficientFunds;
    }

    public void setInsufficientFunds(boolean insufficientFunds) {
        this.insufficientFunds = insufficientFunds;
    }

    public String getVirtualCardID() {
        return virtualCardID;
    }

    public void setVirtualCardID(String virtualCardID) {
        this.virtualCardID = virtualCardID;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public boolean isDeliveryFailed() {
        return deliveryFailed;
    }

    public void setDeliveryFailed(boolean deliveryFailed) {
        this.deliveryFailed = deliveryFailed;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMachinePocket(String pocket) {
        machinePocket = pocket;
    }
}
