/*
 * Sends a telemetry batch through TelemetryApi on the IO scheduler and passes the result through
 * RXTransformer's timeout-retry transformer.
 */
package com.sybetra.gpay.data.telemetry;

import android.util.Log;

import com.sybetra.gpay.data.utils.RXTransformer;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class TelemetryRepository {

    private TelemetryApi telemetryApi;

    @Inject
    public TelemetryRepository(TelemetryApi telemetryApi) {
        this.telemetryApi = telemetryApi;
    }

    public Single<Response<Void>> sendTelemetryData(TelemetryPost telemetryData) {
        // Logs when the Single is built, not when it runs; nothing is posted until a caller
        // subscribes.
        Log.e("Calling to -> ", "telemetry");
        return Single.just(telemetryData)
                .subscribeOn(Schedulers.io())
                .flatMap(telemetryApi::postTelemetry)
                .compose(RXTransformer.timeoutRetryTransformer());
    }
}
