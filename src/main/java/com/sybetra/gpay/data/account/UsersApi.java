/*
 * Retrofit declarations of the user account endpoints. The paths are relative, and
 * HostSelectionInterceptor puts them under api/v2 on the selected host. Single calls emit one
 * parsed body, and Completable calls signal only success or failure.
 */
package com.sybetra.gpay.data.account;

import com.sybetra.gpay.data.profile.CredentialsToken;
import com.sybetra.gpay.ui.funds.data.Funds;
import com.sybetra.gpay.ui.funds.data.FundsResponse;
import com.sybetra.gpay.ui.funds.data.RepeatSale;
import com.sybetra.gpay.ui.regularUser.history.Transaction;
import com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UsersApi {

    @GET("user/balance")
    Single<UserBalance> getUserBalance();

    @POST("user/add-funds")
    Single<FundsResponse> addFunds(@Body Funds funds);

    @GET("user/info")
    Single<User> getUserInfo();

    /**
     * The only call wrapped in a Response, so its caller gets the status code and headers and does
     * not see a non-2xx status as an error.
     */
    @GET("user/transactions")
    Observable<Response<List<Transaction>>> getUserTransactions();

    @POST("user/repeat-sale")
    Single<RepeatSale> repeatSale(@Body Funds funds);

    @GET("user/machines")
    Single<List<RecentlyStartedMachine>> getRecentlyStartedMachine();

    @POST("refer-friend")
    Completable referAFriend(@Body ReferedFriend friend);

    @POST("update-language")
    Completable updateLanguage(@Body IsoLanguage isoLanguage);

    @POST("user/phone-app-log")
    Completable sendLogs(@Body AppLogs logs);

    @POST("update-profile")
    Completable updateUserProfile(@Body User userProfile);

    /**
     * Posts with no body. UsersDataSource declares the same call as Single<String> rather than
     * CredentialsToken.
     */
    @POST("user/external-auth")
    Single<CredentialsToken> getManageDataToken();
}
