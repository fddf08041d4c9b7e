/*
 * Declares the server endpoints for device operations, such as fetching and answering device
 * messages, and creating and returning virtual cards in several variants. It also covers requests
 * for service, setup, cash removal and firmware, and a machine lookup. Most paths substitute the
 * device id into {device-id}, while request-service carries everything in its body. Single calls
 * yield a parsed model, and the Observable<Response<Void>> calls expose only the HTTP response for
 * status checks.
 */
package com.sybetra.gpay.data.device;

import com.sybetra.gpay.data.device.models.DeviceMessage;
import com.sybetra.gpay.data.device.models.DevicePostBody;
import com.sybetra.gpay.data.device.models.DomesticVCardUser;
import com.sybetra.gpay.data.device.models.PostResponse;
import com.sybetra.gpay.data.device.models.PulseVCardBody;
import com.sybetra.gpay.data.device.models.RequestServicePostBody;
import com.sybetra.gpay.data.vcard.VCard;
import com.sybetra.gpay.data.vcard.VCardResponse;
import com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DeviceApi {

    /**
     * newSession travels as a query parameter on the POST, e.g. ?newSession=true.
     */
    @POST("device/{device-id}/get-message")
    Single<DeviceMessage> getMessageForDevice(@Path("device-id") String deviceId,
                                              @Query("newSession") boolean newSession);

    @POST("device/{device-id}/post-response")
    Single<PostResponse> postResponseForDevice(@Path("device-id") String deviceId,
                                                           @Body DevicePostBody postBody);
    /**
     * The plain, pulse and domestic variants all yield a VCard and differ only in the body sent:
     * none, a PulseVCardBody or a DomesticVCardUser.
     */
    @POST("device/{device-id}/create-vcard")
    Single<VCard> createVirtualCard(@Path("device-id") String deviceId);

    @POST("device/{device-id}/create-pulse-vcard")
    Single<VCard> createPulseVirtualCard(@Path("device-id") String deviceId, @Body PulseVCardBody body);

    @POST("device/{device-id}/create-domestic-vcard")
    Single<VCard> createDomesticVirtualCard(@Path("device-id") String deviceId, @Body DomesticVCardUser user);

    /**
     * The card being handed back travels as the request body, and the server answers with a
     * VCardResponse.
     */
    @POST("device/{device-id}/return-vcard")
    Single<VCardResponse> returnVCard(@Path("device-id") String deviceId, @Body VCard card);

    @POST("request-service")
    Single<String> requestService(@Body RequestServicePostBody body);

    @POST("device/{device-id}/request-setup")
    Observable<Response<Void>> requestMachineSetup(@Path("device-id") String deviceId);

    /**
     * A GET whose argument is named address here, yet it fills the same {device-id} path slot.
     */
    @GET("device/{device-id}")
    Single<RecentlyStartedMachine> getRoomMachineByAddress(@Path("device-id") String address);

    @POST("device/{device-id}/request-cash-removed")
    Observable<Response<Void>> requestCashRemoved(@Path("device-id") String deviceId);

    @POST("device/{device-id}/request-firmware")
    Observable<Response<Void>> requestFirmwareUpdate(@Path("device-id") String deviceId);
}
