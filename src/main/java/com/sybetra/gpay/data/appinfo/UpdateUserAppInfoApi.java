/*
 * Declares a Retrofit endpoint that posts the user's app info to the server and emits only the
 * body-less HTTP response.
 */
package com.sybetra.gpay.data.appinfo;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UpdateUserAppInfoApi {
    @POST("user/update-app-info")
    Observable<Response<Void>>
    updateUserAppInfo(@Body UpdateUserAppInfo updateUserAppInfo);
}
