/*
 * Declares the Retrofit endpoints for browsing accounts, each account's locations and each
 * location's machines. It also declares the room view list and a Bluetooth update that posts a
 * Machine as the request body. Endpoints typed with Response hand the HTTP status to the caller
 * instead of failing on an error code.
 */
package com.sybetra.gpay.data.admin;

import com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AdminApi {

    @GET("admin/accounts")
    Observable<Response<List<Account>>> getAccounts();

    @GET("admin/accounts/{account-id}/locations")
    Observable<Response<List<Location>>> getLocations(@Path("account-id") String accountId);

    @GET("admin/locations/{location-id}/machines")
    Observable<Response<List<Machine>>> getMachines(@Path("location-id") String locationId);

    /**
     * Returns the body directly, so with Retrofit's RxJava adapter an error status arrives as an
     * error signal rather than as a Response.
     */
    @GET("room-view")
    Single<List<RecentlyStartedMachine>> getRoomViewMachines();

    @POST("admin/update-bluetooth")
    Observable<Response<Void>> updateBluetoothForMachine(@Body Machine machine);
}
