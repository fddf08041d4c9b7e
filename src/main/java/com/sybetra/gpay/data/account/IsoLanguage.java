/*
 * Request body for updateLanguage that wraps a single language code string.
 */
package com.sybetra.gpay.data.account;

public class IsoLanguage {
    private String isoLanguage;

    public IsoLanguage(String isoLanguage) {
        this.isoLanguage = isoLanguage;
    }
}
