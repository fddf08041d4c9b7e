/*
 * OkHttp interceptor that adds the stored access token to each outgoing request as the
 * Authorization header. It subscribes itself to TokenManager's token stream when constructed,
 * keeping mToken in step between requests, but intercept rereads the token from storage first, so
 * the header reflects what is saved when the request is made.
 */
package com.sybetra.gpay.data.session;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class TokenInterceptor implements Interceptor, Observer<Token> {

    private Token mToken;

    private TokenManager sessionManager;
    private final Gson mGson;

    @Inject
    public TokenInterceptor(TokenManager sessionManager, Gson gson) {
        this.mGson = gson;
        // Subscribes once, to the subject current at construction; after TokenManager.closeSession
        // replaces that subject, this object gets onComplete and no later tokens from the new one.
        sessionManager.register().subscribe(this);
        this.sessionManager = sessionManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        // TokenManager.getSession also republishes a non-null token, which reaches onNext on this
        // same object with the same value.
        mToken = sessionManager.getSession();
        final Request.Builder requestBuilder = chain.request().newBuilder();
        if (mToken != null) {
            if (mToken.getAccessToken() != null) {
                // The header value is the bare access token with no scheme prefix; with no token
                // or a null access token the request goes out unchanged.
                requestBuilder.header("Authorization", String.format("%s", mToken.getAccessToken()));
            }
        }
        return chain.proceed(requestBuilder.build());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Token session) {
        mToken = session;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        mToken = null;
    }

    @Override
    public void onComplete() {
        mToken = null;
    }
}
