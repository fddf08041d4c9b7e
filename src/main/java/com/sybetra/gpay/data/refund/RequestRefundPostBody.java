/*
 * Refund request body whose amount and details can only be set, not read.
 */
package com.sybetra.gpay.data.refund;

/**
 * Body of request-refund. amount is the text the user typed.
 */
public class RequestRefundPostBody {

    /**
     * Kept as a string, so this class does no number parsing or rounding.
     */
    private String amount;
    private String details;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
