/*
 * Fetches admin accounts and locations through AdminApi and reports them to listener callbacks on
 * the main thread, or returns the accounts stream for the caller to subscribe to. Each pipeline
 * drops responses that failed or have no body, so callbacks only ever see a non-null list. Every
 * subscription is collected in one CompositeDisposable.
 */
package com.sybetra.gpay.data.admin;

import android.util.Log;

import com.sybetra.gpay.data.utils.RXTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class AdminRepository {

    private AdminApi adminApi;

    /**
     * Holds both the final subscriptions and the upstream ones added by manageViewDisposables
     * through doOnSubscribe.
     */
    private CompositeDisposable mCompositeDisposable;

    private OnGetAccountsListener onGetAccountsListener;

    private OnGetLocationsListener onGetLocationsListener;

    public interface OnGetLocationsListener {
        void onGetLocations(List<Location> locations);
    }

    public interface OnGetAccountsListener {
        void onGetAccounts(List<Account> accounts);
    }

    public void setOnGetLocationsListener(OnGetLocationsListener onGetLocationsListener) {
        this.onGetLocationsListener = onGetLocationsListener;
    }

    public void setOnGetAccountsListener(OnGetAccountsListener onGetAccountsListener) {
        this.onGetAccountsListener = onGetAccountsListener;
    }

    @Inject
    public AdminRepository(AdminApi adminApi) {
        this.adminApi = adminApi;
        mCompositeDisposable = new CompositeDisposable();
    }

    public void getAdminAccounts(OnGetAccountsListener listener) {
        // All upstream work runs on io, and results are delivered on the main thread. A response
        // rejected by the filter ends the stream with no callback, and errors are only printed.
        mCompositeDisposable.add(adminApi.getAccounts()
                .doOnSubscribe(this::manageViewDisposables)
                .filter(this::isValidResponse)
                .subscribeOn(Schedulers.io())
                .compose(RXTransformer.timeoutRetryObservableTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> Log.e("Calling to -> ", "admin/accounts"))
                .subscribe(response -> {
                    if(listener != null) listener.onGetAccounts(response.body());
                }, Throwable::printStackTrace));
    }

    public void getLocations(String accountId, OnGetLocationsListener listener) {
        Log.e("Calling to -> ", "admin/accounts/{account-id}/locations");
        mCompositeDisposable.add(adminApi.getLocations(accountId)
                .doOnSubscribe(this::manageViewDisposables)
                .filter(this::isValidResponse)
                .subscribeOn(Schedulers.io())
                .compose(RXTransformer.timeoutRetryObservableTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> Log.e("DEBUG ADMIN", "getLocations()"))
                .subscribe(response -> {
                    if(listener != null) listener.onGetLocations(response.body());
                }, Throwable::printStackTrace));
    }

    /**
     * No schedulers are set here, so the subscriber chooses the threads. doOnSubscribe still
     * registers the subscription in the shared CompositeDisposable.
     */
    public Observable<Response<List<Account>>> getAccounts() {
        Log.e("Calling to -> ", "admin/accounts");
        return adminApi.getAccounts()
                .doOnSubscribe(this::manageViewDisposables)
                .filter(this::isValidResponse)
                .compose(RXTransformer.timeoutRetryObservableTransformer());
    }

    private boolean isValidResponse(Response response) {
        // A 2xx status alone is not enough, because an empty body is rejected too; this is why
        // listeners can use body() without a null check.
        return response.isSuccessful() && response.body() != null;
    }

    private void handleResponse() {

    }

    private void handleError(Throwable throwable) {

    }

    private void manageViewDisposables(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }
}
