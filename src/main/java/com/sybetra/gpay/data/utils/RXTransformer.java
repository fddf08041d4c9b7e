/*
 * RxJava transformers that put a 15-second timeout on a Single, Completable or Observable and
 * resubscribe when that timeout fires. All three factories share one retry predicate, onTimeout,
 * so they all retry the same way.
 */
package com.sybetra.gpay.data.utils;

import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RXTransformer {

    public static final int REQUEST_TIME_OUT_SEC = 15;
    private static final int NUM_OF_RETRIES = 2;


    public static <T> SingleTransformer<T, T> timeoutRetryTransformer() {
        // The timeout restarts on each resubscription, so a retried attempt gets a fresh 15
        // seconds.
        return observable -> observable
                .timeout(REQUEST_TIME_OUT_SEC, TimeUnit.SECONDS)
                .retry(RXTransformer::onTimeout);
    }

    public static CompletableTransformer timeoutRetryTransformerCompletable() {
        return observable -> observable
                .timeout(REQUEST_TIME_OUT_SEC, TimeUnit.SECONDS)
                .retry(RXTransformer::onTimeout);
    }

    public static <T> ObservableTransformer<T, T> timeoutRetryObservableTransformer() {
        return observable -> observable
                .timeout(REQUEST_TIME_OUT_SEC, TimeUnit.SECONDS)
                .retry(RXTransformer::onTimeout);
    }

    public static boolean onTimeout(Integer count, Throwable throwable) {
        // RxJava passes 1 on the first failure. A timeout is therefore retried once (1 < 2), and a
        // second timeout (2 < 2 is false) reaches the subscriber. Any other error is passed on at
        // once.
        return count < NUM_OF_RETRIES && throwable instanceof TimeoutException;
    }
}
