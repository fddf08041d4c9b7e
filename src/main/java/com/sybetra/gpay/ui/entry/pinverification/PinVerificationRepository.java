/*
 * Wraps the auth API calls that resend and verify a PIN, applying the shared timeout-and-retry
 * transformers to each. A successful verification also passes the API result to
 * TokenManager.startSession, and only completion or failure is returned.
 */
package com.sybetra.gpay.ui.entry.pinverification;

import android.util.Log;

import com.sybetra.gpay.data.auth.AuthApi;
import com.sybetra.gpay.data.auth.signup.PinModel;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.data.utils.RXTransformer;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PinVerificationRepository {

    private final AuthApi api;
    private final TokenManager tokenManager;

    @Inject
    public PinVerificationRepository(AuthApi api, TokenManager tokenManager) {
        this.api = api;
        this.tokenManager = tokenManager;
    }

    Completable resendPin(PinModel pinModel) {
        // The log line is written when the Completable is created, not when it is subscribed or
        // the request is sent.
        Log.e("Calling to -> ","user/resend-pin");
        return api.doResendPin(pinModel)
                .compose(RXTransformer.timeoutRetryTransformerCompletable());
    }

    Completable verifyPin(PinModel pinModel) {
        Log.e("Calling to -> ","user/verify-pin");
        // ignoreElement drops whatever startSession emits. An error from the API call or from
        // startSession still fails the returned Completable.
        return api.doVerifyPin(pinModel)
                .compose(RXTransformer.timeoutRetryTransformer())
                .flatMap(tokenManager::startSession)
                .ignoreElement();
    }

}
