/*
 * Read-only reply to a posted device response: a completion flag, an optional Base64 payload and
 * an error message.
 */
package com.sybetra.gpay.data.device.models;

/**
 * Body of device/{id}/post-response. payload is Base64 and may be null.
 */
public class PostResponse {

    /**
     * Stays false unless the incoming data sets it.
     */
    private boolean messagingDone;
    private String payload;
    private String errorMessage;

    public boolean isMessagingDone() {
        return messagingDone;
    }

    public String getPayload() {
        return payload;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
