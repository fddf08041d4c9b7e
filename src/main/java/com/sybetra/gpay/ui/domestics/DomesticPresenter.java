/*
 * Runs the domestics screen's three network calls and one repository refresh for DomesticFragment.
 * Each call goes through the same chain: work on the io scheduler, a 60-second timeout, one retry
 * on timeout via onTimeout, delivery on the main thread, then a view callback on success or
 * handleError on failure. Every subscription is added to one CompositeDisposable, which onDestroy
 * clears so pending calls stop reaching the view.
 */
package com.sybetra.gpay.ui.domestics;

import android.util.Log;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.admin.Account;
import com.sybetra.gpay.data.domestics.AuthorizeDomestics;
import com.sybetra.gpay.data.domestics.DomesticsApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

public class DomesticPresenter extends MvpNullObjectBasePresenter<DomesticContract.DomesticView> implements DomesticContract.DomesticPresenter {

    private DomesticsApi domesticsApi;
    private UsersRepository usersRepository;
    /**
     * Holds every in-flight request; clear disposes them but leaves the container usable for later
     * calls.
     */
    private CompositeDisposable mCompositeDisposable;

    @Inject
    public DomesticPresenter(DomesticsApi domesticsApi, UsersRepository usersRepository) {
        mCompositeDisposable = new CompositeDisposable();
        this.domesticsApi = domesticsApi;
        this.usersRepository = usersRepository;
    }

    @Override
    public void getDomestics() {
        // Each request runs on the io scheduler and delivers on the main thread, so view calls
        // happen on the UI thread. Only a TimeoutException is retried. Other errors, and a second
        // timeout, go to the view's handleError.
        mCompositeDisposable.add(
                domesticsApi.getDomestics()
                        .subscribeOn(Schedulers.io())
                        .timeout(60, TimeUnit.SECONDS)
                        .retry(this::onTimeout)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> Log.d(DomesticPresenter.class.getName(), "loading error"))
                        .subscribe(response -> {
                            Log.e("Calling to -> ", "domestics");
                            Log.e(DomesticPresenter.class.getName(), String.valueOf(response.size()));
                            // The full list goes to the view, which filters out the user's own
                            // account itself.
                            getView().addAccounts(response);
                        }, this::handleError)
        );
    }

    @Override
    public void authorizeDomestics(AuthorizeDomestics authorizeDomestics) {
        // Because timeout sits before retry, a retry subscribes to the request again with a new
        // 60-second limit. A call that times out twice therefore waits about 120 seconds before
        // handleError.
        mCompositeDisposable.add(
                domesticsApi.authorizeDomestics(authorizeDomestics)
                        .subscribeOn(Schedulers.io())
                        .timeout(60, TimeUnit.SECONDS)
                        .retry(this::onTimeout)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> Log.e("Calling to -> ", "authorize-domestics"))
                        .subscribe(response -> {
                            // The response body is ignored; only success matters to the view.
                            getView().onDomesticsAuthorized();
                        }, this::handleError)
        );
    }

    @Override
    public void deregisterDomestic(Account account) {
        mCompositeDisposable.add(
                domesticsApi.deregisterDomestic(account)
                        .subscribeOn(Schedulers.io())
                        .timeout(60, TimeUnit.SECONDS)
                        .retry(this::onTimeout)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> Log.e("Calling to -> ", "deregister-domestic"))
                        .subscribe(response -> {
                            getView().onDomesticDeregistered();
                        }, this::handleError)
        );
    }

    @Override
    public void refreshUserInfo() {
        // Only delegates; the fragment calls it after deregistration.
        usersRepository.refreshUserInfo();
    }

    @Override
    public void onDestroy() {
        mCompositeDisposable.clear();
    }

    private void handleError(Throwable throwable) {
        // Logs the stack trace, then hands the error to the view, whose handleError cancels the
        // progress dialog.
        throwable.printStackTrace();
        getView().handleError(throwable);
    }

    // Retries a timed-out request, at most twice in total
    private boolean onTimeout(Integer retryCount, Throwable throwable) {
        // RxJava passes 1 for the first retry, so this allows a single retry after a timeout and
        // none for any other error. Example: a timeout (count 1) is retried, and a second timeout
        // (count 2) fails.
        return retryCount <= 1 && throwable instanceof TimeoutException;
    }
}
