/*
 * Read-only device message: an id, a Base64 payload and text for the user, all exposed through
 * getters only.
 */
package com.sybetra.gpay.data.device.models;

/**
 * Body of device/{id}/get-message. payload is Base64; for a firmware update messageForUser holds
 * "A/B".
 */
public class DeviceMessage {

    private String messageID;
    /**
     * Kept as Base64 text; decoding is left to the caller.
     */
    private String payload;
    private String messageForUser;

    public String getMessageID() {
        return messageID;
    }

    public String getPayload() {
        return payload;
    }

    public String getMessageForUser() {
        return messageForUser;
    }
}
