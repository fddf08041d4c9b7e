/*
 * Pairs a machine's Bluetooth address with its current advertised payload and with the previously
 * sent payload. The previous payload is held only in memory, and every field has a getter and a
 * setter.
 */
package com.sybetra.gpay.data.telemetry;

/**
 * One machine's advertised data. oldPayload is the payload sent before and is not sent itself.
 */
public class TelemetryData {

    private String bluetoothAddress;
    private String payload;
    /**
     * transient excludes this field from Java serialization and from Gson's default output.
     */
    private transient String oldPayload;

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

    public String getOldPayload() {
        return oldPayload;
    }

    public void setOldPayload(String oldPayload) {
        this.oldPayload = oldPayload;
    }
}
