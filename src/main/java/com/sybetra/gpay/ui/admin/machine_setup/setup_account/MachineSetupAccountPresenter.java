/*
 * Loads the account list for the account step from AdminApi with RxJava and passes successful
 * results to the view. Subscriptions are collected in one CompositeDisposable. getAccounts sets
 * the threads, filtering, a ten-second timeout and the retry rule. The two helper predicates
 * decide what counts as a valid response and which failures are retried.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_account;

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

public class MachineSetupAccountPresenter extends MvpNullObjectBasePresenter<MachineSetupAccountContract.View>
        implements MachineSetupAccountContract.Presenter {

    private AdminApi adminApi;
    /**
     * Holds both the upstream subscription, added in doOnSubscribe, and the final subscriber, so
     * disposing it cancels a request still in flight.
     */
    private CompositeDisposable mCompositeDisposable;


    @Inject
    public MachineSetupAccountPresenter(AdminApi adminApi) {
        this.adminApi = adminApi;
        this.mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void getAccounts() {
        Log.e("Calling to -> ", "admin/accounts");
        // Runs on the io scheduler and delivers on the main thread. Unsuccessful or empty-body
        // responses are filtered out, so the view is not called for them. Only a TimeoutException
        // is retried, once. Other errors, and a second timeout, go to the view's handleError.
        mCompositeDisposable.add(
                adminApi.getAccounts()
                        .doOnSubscribe(this::manageViewDisposables)
                        .filter(this::isValidResponse)
                        .subscribeOn(Schedulers.io())
                        .timeout(10, TimeUnit.SECONDS)
                        .retry(this::onTimeout)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> Log.e("DEBUG ADMIN", "getAccounts()"))
                        .subscribe(accountsResponse -> getView().addAccounts((accountsResponse.body())),
                                throwable -> {
                                    throwable.printStackTrace();
                                    getView().handleError(throwable);
                                }));
    }

    private void manageViewDisposables(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Only a response with a 2xx status and a non-null body passes.
     */
    private boolean isValidResponse(final Response response) {
        return response.isSuccessful() && response.body() != null;
    }

    /**
     * integer is the retry attempt count, starting at 1. A first timeout gives 1 <= 1 and retries;
     * a second gives 2, so the error passes on to the subscriber.
     */
    private boolean onTimeout(Integer integer, Throwable error) {
        return integer <= 1 && error instanceof TimeoutException;
    }
}
