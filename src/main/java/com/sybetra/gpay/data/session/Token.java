/*
 * Read-only access token together with its expiry time, both exposed through getters only.
 */
package com.sybetra.gpay.data.session;

import java.util.Date;

/**
 * Body of user/auth and user/verify-pin. accessToken is sent as is in the Authorization header.
 */
public class Token {

    private String accessToken;
    private Date expires;

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Date is mutable, and this getter returns the stored instance itself.
     */
    public Date getExpires() {
        return expires;
    }
}
