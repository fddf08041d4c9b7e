/*
 * Process-wide event bus with two static streams, one for published objects and one for removals.
 * Because PublishSubject keeps no history, a subscriber receives only events sent after it
 * subscribes. Callers keep the returned Disposable and pass it to unsubscribe to stop receiving.
 */
package com.sybetra.gpay.ui.utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public class RxBus {

    private static PublishSubject<Object> addObj = PublishSubject.create();
    private static PublishSubject<Object> removeObj = PublishSubject.create();

    private RxBus() {
        // hidden constructor
    }

    public static Disposable subscribe(Consumer<Object> onNext) {
        return addObj.subscribe(onNext);
    }

    public static Disposable subscribeRemoval(Consumer<Object> onRemove) {
        return removeObj.subscribe(onRemove);
    }

    public static void unsubscribe(Disposable disposable) {
        disposable.dispose();
    }

    public static void publish(Object obj) {
        addObj.onNext(obj);
    }

    public static void remove(Object obj) {
        removeObj.onNext(obj);
    }

}
