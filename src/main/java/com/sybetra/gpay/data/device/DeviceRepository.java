/*
 * Wraps DeviceApi calls in RxJava chains that run on the io scheduler and pass through the shared
 * timeout-and-retry transformer, returning the resulting Single. Most methods start from
 * Single.just(deviceId) and flatMap into the request, so the Retrofit call is created inside the
 * stream. The pulse-card and service methods call the API directly instead. Endpoints without a
 * wrapper are reached through getDeviceApi.
 */
package com.sybetra.gpay.data.device;

import android.util.Log;

import com.sybetra.gpay.data.device.models.DeviceMessage;
import com.sybetra.gpay.data.device.models.DevicePostBody;
import com.sybetra.gpay.data.device.models.DomesticVCardUser;
import com.sybetra.gpay.data.device.models.PostResponse;
import com.sybetra.gpay.data.device.models.PulseVCardBody;
import com.sybetra.gpay.data.device.models.RequestServicePostBody;
import com.sybetra.gpay.data.utils.RXTransformer;
import com.sybetra.gpay.data.vcard.VCard;
import com.sybetra.gpay.data.vcard.VCardResponse;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DeviceRepository {

    private DeviceApi deviceApi;

    @Inject
    public DeviceRepository(DeviceApi deviceApi) {
        this.deviceApi = deviceApi;
    }

    public Single<DeviceMessage> getMessageForDevice(final String deviceId, final boolean newSession){
        Log.e("Calling to -> ", "device/{device-id}/get-message");
        // The lambda ignores its id argument and reads deviceId from the enclosing method; both
        // hold the same value.
        return Single.just(deviceId)
                .subscribeOn(Schedulers.io())
                .flatMap(id -> deviceApi.getMessageForDevice(deviceId, newSession))
                .compose(RXTransformer.timeoutRetryTransformer());
    }

    public Single<PostResponse> postResponseForDevice(final String deviceId, final DevicePostBody postBody){
        Log.e("Calling to -> ", "device/{device-id}/post-response");
        return Single.just(deviceId)
                .subscribeOn(Schedulers.io())
                .flatMap(id -> deviceApi.postResponseForDevice(id, postBody))
                .compose(RXTransformer.timeoutRetryTransformer());
    }

    public Single<VCard> createVirtualCard(final String deviceId){
        Log.e("Calling to -> ", "device/{device-id}/create-vcard");
        return Single.just(deviceId)
                .subscribeOn(Schedulers.io())
                .flatMap(id -> deviceApi.createVirtualCard(id))
                .compose(RXTransformer.timeoutRetryTransformer());
    }

    public Single<VCard> createPulseVirtualCard(final String deviceId, PulseVCardBody pulseVCardBody){
        Log.e("Calling to -> ", "device/{device-id}/create-pulse-vcard");
        // The Retrofit Single is built right away here, but the request starts only on
        // subscription, on the io scheduler.
        return deviceApi.createPulseVirtualCard(deviceId, pulseVCardBody)
                .subscribeOn(Schedulers.io())
                .compose(RXTransformer.timeoutRetryTransformer());
    }

    public Single<VCard> createDomesticVCard(final String deviceId, DomesticVCardUser user){
        Log.e("Calling to -> ", "device/{device-id}/create-domestic-vcard");
        return Single.just(deviceId)
                .subscribeOn(Schedulers.io())
                .flatMap(id -> deviceApi.createDomesticVirtualCard(id, user))
                .compose(RXTransformer.timeoutRetryTransformer());
    }

    /**
     * pan is the card being returned and becomes the request body.
     */
    public Single<VCardResponse> returnVCard(final String deviceId, final VCard pan){
        Log.e("Calling to -> ", "device/{device-id}/return-vcard");
        return Single.just(deviceId)
                .subscribeOn(Schedulers.io())
                .flatMap(id -> deviceApi.returnVCard(id, pan))
                .compose(RXTransformer.timeoutRetryTransformer());
    }

    public Single<String> requestService(final RequestServicePostBody body) {
        Log.e("Calling to -> ", "request-service");
        // The server's reply is handed back as a plain String.
        return deviceApi.requestService(body)
                .subscribeOn(Schedulers.io())
                .compose(RXTransformer.timeoutRetryTransformer());
    }

    /**
     * Exposes the raw API for endpoints this class does not wrap, such as setup, cash-removal and
     * firmware requests. Those get none of the scheduling or retry handling added here unless the
     * caller adds it.
     */
    public DeviceApi getDeviceApi() {
        return deviceApi;
    }
}
