/*
 * Retrofit declaration of one POST to the relative path telemetry, with the body serialized by the
 * configured converter; the Void response carries only status and headers.
 */
package com.sybetra.gpay.data.telemetry;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TelemetryApi {
    @POST("telemetry")
    Single<Response<Void>> postTelemetry(@Body TelemetryPost telemetry);
}
