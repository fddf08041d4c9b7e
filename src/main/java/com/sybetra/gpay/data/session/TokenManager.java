/*
 * Keeps the auth Token and the signed-in User in LocalSession and broadcasts the Token through a
 * BehaviorSubject. startSession stores and publishes a new token, isSessionStarted and getSession
 * read it back and republish it, and closeSession completes the stream, swaps in a fresh subject
 * and erases storage. Only isSessionStarted checks the token's expiry; getSession returns an
 * expired token as is.
 */
package com.sybetra.gpay.data.session;

import com.orhanobut.logger.Logger;
import com.sybetra.gpay.data.account.User;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Date;

import javax.inject.Inject;

/**
 * class responsible to handle authenticated user
 */
public class TokenManager {

    private BehaviorSubject<Token> mPublisher = BehaviorSubject.create();
    private BehaviorSubject<User> mUserPublisher = BehaviorSubject.create();

    private LocalSession mLocalSession;

    @Inject
    public TokenManager(LocalSession localSession) {
        this.mLocalSession = localSession;
    }

    public Single<Token> startSession(Token token) {
        mLocalSession.create(token);
        mPublisher.onNext(token);
        // The Single is already resolved; storing and publishing happen when startSession is
        // called, not when the result is subscribed.
        return Single.just(token);
    }

    public Single<User> saveUser(User user) {
        mLocalSession.createUser(user);
        return Single.just(user);
    }

    public void closeSession() {
        mPublisher.onComplete();
        mPublisher = BehaviorSubject.create();
        mLocalSession.clear();
    }

    public boolean isSessionStarted() {

        final Token token = mLocalSession.getToken();
        // An empty store makes LocalSession.getToken return null, so this yields false without
        // throwing.
        if (token != null && !isTokenExpired(token)) {
            Logger.i("Session started");
            mPublisher.onNext(token);
            return true;
        }
        return false;
    }

    private boolean isTokenExpired(Token token) {
        final Date expires = token.getExpires();
        final Date today = new Date();
        // Expired only once now is strictly later than the expiry, so an expiry equal to the
        // current instant still counts as valid; a null expiry makes Date.after throw
        // NullPointerException.
        return today.after(expires);
    }

    public Token getSession() {
        final Token token = mLocalSession.getToken();
        if (token != null) {
            mPublisher.onNext(token);
        }
        return token;
    }

    public User getUser() {
        // Throws AuthenticationException when no user has been saved through saveUser.
        return mLocalSession.getUser();
    }

    /**
     * Subscribers receive the latest token and every later one.
     *
     * @return publisher
     */
    public Observable<Token> register() {
        return mPublisher;
    }

}
