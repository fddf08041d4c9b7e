/*
 * Exposes the stored Session to the app and rebroadcasts it through a BehaviorSubject each time it
 * is read. A successful read through isSessionStarted or getSession pushes the value to streams
 * from register(). closeSession ends the current stream and erases stored data.
 */
package com.sybetra.gpay.data.session;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * class responsible to handle authenticated user
 */
@Singleton
public class SessionManager {

    /**
     * Not final because closeSession swaps in a new subject; a stream taken from register() before
     * a close completes and never sees later sessions, so callers must register again.
     */
    private BehaviorSubject<Session> mPublisher = BehaviorSubject.create();

    private LocalSession mLocalSession;

    @Inject
    public SessionManager(LocalSession localSession) {
        this.mLocalSession = localSession;
    }

    public void closeSession() {
        mPublisher.onComplete();
        // Completing the old subject before replacing it is what tells existing subscribers the
        // session ended; storage is cleared after that.
        mPublisher = BehaviorSubject.create();
        mLocalSession.clear();
    }

    public boolean isSessionStarted() {
        try {
            final Session user = mLocalSession.getSession();
            mPublisher.onNext(user);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public Session getSession() {
        final Session user = mLocalSession.getSession();
        mPublisher.onNext(user);
        return user;
    }

    /**
     * Subscribers receive the latest session and every later one.
     *
     * @return publisher
     */
    public Observable<Session> register() {
        return mPublisher;
    }

}
