/*
 * Checked exception that passes only a text message to Exception.
 */
package com.sybetra.gpay.ui.regularUser.machinesDetail;

public class MessageException extends Exception {
    public MessageException(String msg) {
        super(msg);
    }
}
