/*
 * Retrofit call that posts a refund request body and emits the response body as a String.
 */
package com.sybetra.gpay.data.refund;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RequestRefundApi {

    @POST("request-refund")
    Single<String> requestService(@Body RequestRefundPostBody requestRefundPostBody);
}
