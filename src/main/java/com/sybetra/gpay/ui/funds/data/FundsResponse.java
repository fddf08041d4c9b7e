/*
 * Holds a single payment URL string behind a getter and setter pair.
 */
package com.sybetra.gpay.ui.funds.data;

public class FundsResponse {

    private String paymentURL;

    public String getPaymentUrl() {
        return paymentURL;
    }

    public void setPaymentUrl(String url) {
        this.paymentURL = url;
    }
}
