/*
 * Retrofit endpoints, relative to the client's base URL, for registering, deregistering, listing
 * and authorizing domestic accounts, and for listing patrons.
 */
package com.sybetra.gpay.data.domestics;

import com.sybetra.gpay.data.admin.Account;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface DomesticsApi {

    /**
     * Response<Void> leaves the body unread and delivers HTTP error codes as a Response instead of
     * an error, so callers must check isSuccessful.
     */
    @POST("register-domestic")
    Observable<Response<Void>> registerDomestic(@Body Account domestic);

    @POST("deregister-domestic")
    Observable<Response<Void>> deregisterDomestic(@Body Account domestic);

    @GET("domestics")
    Observable<ArrayList<Account>> getDomestics();

    @GET("domestic-patrons")
    Observable<ArrayList<Account>> getDomesticPatrons();

    @POST("authorize-domestics")
    Observable<Response<Void>> authorizeDomestics(@Body AuthorizeDomestics authorizedDomestics);

}
