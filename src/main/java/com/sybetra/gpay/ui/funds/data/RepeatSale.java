/*
 * Read-only holder of newBalance; no code in this class sets it, so it stays 0 until it is filled
 * in.
 */
package com.sybetra.gpay.ui.funds.data;

/**
 * Body of repeat-sale: the balance after the stored card was charged.
 */
public class RepeatSale {

    private double newBalance;

    public double getNewBalance() {
        return newBalance;
    }
}
