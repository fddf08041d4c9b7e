/*
 * Loads an account's locations from the admin API off the main thread and delivers them to the
 * view on the main thread. The presenter owns one composite disposable that holds both the
 * subscription returned by subscribe and the upstream one caught in doOnSubscribe.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_location;

import android.util.Log;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.data.admin.AdminApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

import retrofit2.Response;

public class MachineSetupLocationPresenter
        extends MvpNullObjectBasePresenter<MachineSetupLocationContract.View>
        implements MachineSetupLocationContract.Presenter {

    private AdminApi adminApi;
    private io.reactivex.disposables.CompositeDisposable mCompositeDisposable;

    @Inject
    public MachineSetupLocationPresenter(AdminApi adminApi) {
        this.adminApi = adminApi;
        mCompositeDisposable = new CompositeDisposable();
    }


    @Override
    public void getLocations(final String accountId) {
        Log.e("Calling to -> ", "admin/accounts/{account-id}/locations");
        // Only successful responses with a body pass the filter, so any other response delivers
        // nothing to the view. If no response arrives within 60 seconds, the timeout error goes to
        // onTimeout, which allows one new attempt. Any other error, or a second timeout, ends in
        // the error handler.
        mCompositeDisposable.add(adminApi.getLocations(accountId)
                .doOnSubscribe(this::manageViewDisposables)
                .filter(this::isValidResponse)
                .subscribeOn(Schedulers.io())
                .timeout(60, TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> Log.e("DEBUG ADMIN", "getLocations()"))
                .subscribe(
                        response -> {
                            getView().addLocations(response.body());
                            getView().addLocations(response.body());
                        },
                        Throwable::printStackTrace
                ));
    }

    private void manageViewDisposables(Disposable d) {
        mCompositeDisposable.add(d);
    }

    private boolean isValidResponse(Response<?> response) {
        return response.isSuccessful() && response.body() != null;
    }

    /**
     * RxJava counts retries from 1: the first timeout gives 1 and is retried, and a second gives 2
     * and stops, so each request is tried at most twice.
     */
    private boolean onTimeout(int retryCount, Throwable error) {
        return retryCount <= 1 && error instanceof TimeoutException;
    }
}
