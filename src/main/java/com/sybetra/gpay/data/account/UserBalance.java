/*
 * Response of UsersApi.getUserBalance: the balance plus currencyCode, currencyUniCode and the
 * comma-separator flag, the same fields User holds. The empty constructor lets the converter
 * create the object, and fields missing from the response stay null, false or 0.0.
 */
package com.sybetra.gpay.data.account;

public class UserBalance {
    private double accountBalance;
    private String currencyCode;
    private String currencyUniCode;
    private boolean currencyUseCommaSeperator;

    public UserBalance(){

    }

    public double getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyUniCode() {
        return currencyUniCode;
    }

    public void setCurrencyUniCode(String currencyUniCode) {
        this.currencyUniCode = currencyUniCode;
    }

    public boolean isCurrencyUseCommaSeperator() {
        return currencyUseCommaSeperator;
    }

    public void setCurrencyUseCommaSeperator(boolean currencyUseCommaSeperator) {
        this.currencyUseCommaSeperator = currencyUseCommaSeperator;
    }
}
