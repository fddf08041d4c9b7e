/*
 * Wraps a list of accounts in one object, the body sent by DomesticsApi.authorizeDomestics. The
 * constructor and setter keep the caller's list reference rather than a copy.
 */
package com.sybetra.gpay.data.domestics;

import com.sybetra.gpay.data.admin.Account;

import java.util.List;

public class AuthorizeDomestics {
    private List<Account> domestics;

    public AuthorizeDomestics(List<Account> domestics) {
        this.domestics = domestics;
    }

    public List<Account> getDomestics() {
        return domestics;
    }

    public void setDomestics(List<Account> domestics) {
        this.domestics = domestics;
    }
}
