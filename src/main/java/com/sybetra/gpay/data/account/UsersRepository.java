/*
 * Implements the user-account data source by wrapping UsersApi calls in RxJava pipelines that
 * share RXTransformer's timeout-retry transformers. Calls that return user data also update the
 * user cached in TokenManager. getUserInfo stores the whole fetched user after filling default
 * funding limits, and getUserBalance copies the balance fields onto the stored user. The other
 * calls pass the API result through, turning a token into a URL or log text into Base64 along the
 * way.
 */
package com.sybetra.gpay.data.account;

import android.util.Base64;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.data.utils.RXTransformer;
import com.sybetra.gpay.ui.funds.data.Funds;
import com.sybetra.gpay.ui.funds.data.FundsResponse;
import com.sybetra.gpay.ui.funds.data.RepeatSale;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.inject.Inject;

public class UsersRepository implements UsersDataSource {

    private UsersApi mUserApi;
    /**
     * Template with a single %s slot that getManageDataToken fills with the token the server
     * returns.
     */
    private final String FORMAT_MANAGE_DATA_URL = "https://account.payments.example/external-redirect/%s";
    private TokenManager tokenManager;

    public UsersRepository() {}

    @Inject
    public UsersRepository(UsersApi mUserApi, TokenManager tokenManager) {
        this.mUserApi = mUserApi;
        this.tokenManager = tokenManager;
    }

    @Override
    public Single<FundsResponse> addFunds(Funds funds) {
        Log.e("Calling to -> ", "user/add-funds");
        // Starting from Single.just and subscribing on the io scheduler makes the flatMapped API
        // call subscribe on an io thread, and the shared transformer then wraps that call.
        return Single.just(funds)
                .subscribeOn(Schedulers.io())
                .flatMap(mUserApi::addFunds)
                .compose(RXTransformer.timeoutRetryTransformer());
    }

    @Override
    public Single<RepeatSale> repeatSale(Funds funds) {
        Log.e("Calling to -> ", "user/repeat-sale");
        return Single.just(funds)
                .subscribeOn(Schedulers.io())
                .flatMap(mUserApi::repeatSale)
                .compose(RXTransformer.timeoutRetryTransformer());
    }

    @Override
    public Single<User> getUserInfo() {
        Log.e("Calling to -> ", "user/info");
        // Subscribes on io but moves to the main thread before doOnSuccess, so the Crashlytics
        // user id and the TokenManager write both happen on the main thread.
        return mUserApi.getUserInfo()
                .subscribeOn(Schedulers.io())
                .compose(RXTransformer.timeoutRetryTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(user -> {
                    // Tags later crash reports with the signed-in user's email.
                    FirebaseCrashlytics.getInstance().setUserId(user.getEmailAddress());
                    // A zero limit is treated as unset, so a user with maximum 0 and minimum 0 is
                    // stored as 100.0 and 10.0. These defaults are applied before saveUser, so the
                    // stored copy carries them.
                    if (user.getMaximumFundingAmount() == 0)
                        user.setMaximumFundingAmount(100.0);
                    if(user.getMinimumFundingAmount() == 0)
                        user.setMinimumFundingAmount(10.0);

                    tokenManager.saveUser(user);
                    Log.e("DEBUG user", user.getEmailAddress());
                });
    }

    @Override
    public Single<UserBalance> getUserBalance() {
        Log.e("Calling to -> ", "user/balance");
        // No subscribeOn or observeOn is set here, so threading comes from the API Single and the
        // transformer. The map passes each balance through updateUserBalance before the caller
        // sees it.
        return mUserApi.getUserBalance()
                .compose(RXTransformer.timeoutRetryTransformer())
                .map(this::updateUserBalance);
    }

    private UserBalance updateUserBalance(UserBalance userBalance) {
        // Reads the cached user, overwrites only the balance and currency fields, and saves it
        // back so later readers of TokenManager see the fresh balance. The balance object itself
        // is returned unchanged.
        User user = tokenManager.getUser();
        user.setAccountBalance(userBalance.getAccountBalance());
        user.setCurrencyCode(userBalance.getCurrencyCode());
        user.setCurrencyUniCode(userBalance.getCurrencyUniCode());
        user.setCurrencyUseCommaSeperator(userBalance.isCurrencyUseCommaSeperator());
        tokenManager.saveUser(user);
        return userBalance;
    }

    public void refreshUserInfo() {
        // Runs getUserInfo only for the side effects in its doOnSuccess. The emitted user is
        // ignored and errors are only printed.
        getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    Log.e("DEBUG", "refreshUserInfo()");
                }, Throwable::printStackTrace);
    }

    @Override
    public Single<String> getManageDataToken() {
        Log.e("Calling to -> ", "user/external-auth");
        // Emits the finished manage-data URL rather than the raw token: token abc yields the
        // template with abc in its %s slot. The transformer is applied after the map, so it wraps
        // the formatted result.
        return mUserApi.getManageDataToken()
                .map(token -> String.format(Locale.getDefault(), FORMAT_MANAGE_DATA_URL, token.getToken()))
                .compose(RXTransformer.timeoutRetryTransformer());
    }

    @Override
    public Completable updateLanguage(IsoLanguage isoLanguage) {
        Log.e("Calling to -> ", "update-language");
        return mUserApi.updateLanguage(isoLanguage)
                .compose(RXTransformer.timeoutRetryTransformerCompletable());
    }

    @Override
    public Completable sendAppLogs(String fileContents) {
        Log.e("Calling to -> ", "user/phone-app-log");
        // Encodes the log text as UTF-8 bytes, then as Base64 with the DEFAULT flag, which wraps
        // the output into lines, and sends it inside an AppLogs body.
        return mUserApi.sendLogs(new AppLogs(Base64.encodeToString(fileContents.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)))
                .compose(RXTransformer.timeoutRetryTransformerCompletable());
    }
}
