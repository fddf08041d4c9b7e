/*
 * Carries an amount and a program, both set once by the constructor; nothing in the class reads
 * them back.
 */
package com.sybetra.gpay.ui.funds.data;

/**
 * Body of add-funds and repeat-sale. program is the user's payment type.
 */
public class Funds {

    private double amount;
    private String program;

    public Funds(double amount, String program) {
        this.amount = amount;
        this.program = program;
    }
}
