/*
 * Wraps RequestRefundApi so refund requests run on the IO scheduler and pass through
 * RXTransformer.timeoutRetryTransformer.
 */
package com.sybetra.gpay.data.refund;

import android.util.Log;

import com.sybetra.gpay.data.utils.RXTransformer;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RequestRefundRepository {
    private RequestRefundApi refundApi;

    @Inject
    public RequestRefundRepository(RequestRefundApi refundApi) {
        this.refundApi = refundApi;
    }

    public Single<String> requestService(RequestRefundPostBody postBody) {
        // This log fires when the Single is built, not when it is subscribed.
        Log.e("Calling to -> ", "request-refund");
        // There is no observeOn here, so callers must switch threads themselves before touching
        // the UI.
        return refundApi.requestService(postBody)
                .subscribeOn(Schedulers.io())
                .compose(RXTransformer.timeoutRetryTransformer());
    }
}
