/*
 * Sends every domestics API request through the same pipeline: work on the io scheduler, a
 * 60-second timeout, at most one retry after a timeout, delivery on the main thread, an
 * error-level log entry when the call ends, and a call into the view on success. Failures only
 * print a stack trace, and the view is not told. Every subscription joins one CompositeDisposable,
 * which viewDestroyed disposes.
 */
package com.sybetra.gpay.ui.regularUser.domestics;

import android.util.Log;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.data.admin.Account;
import com.sybetra.gpay.data.domestics.AuthorizeDomestics;
import com.sybetra.gpay.data.domestics.DomesticsApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

public class DomesticsPresenter extends MvpNullObjectBasePresenter<DomesticsContract.DomesticsView> implements DomesticsContract.DomesticsPresenter {

    private DomesticsApi domesticsApi;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public DomesticsPresenter(DomesticsApi domesticsApi){ this.domesticsApi = domesticsApi; }

    @Override
    public void registerDomestic(Account account) {
        // doOnTerminate fires on both success and error, so the log line appears whether or not
        // the request worked.
        mCompositeDisposable.add(domesticsApi.registerDomestic(account)
                .subscribeOn(Schedulers.io())
                .timeout(60L, TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> Log.e("Calling to -> ", "register-domestic"))
                .subscribe(
                        response -> getView().registerDomestic(),
                        Throwable::printStackTrace
                ));
    }

    @Override
    public void deregisterDomestic(Account account) {
        mCompositeDisposable.add(domesticsApi.deregisterDomestic(account)
                .subscribeOn(Schedulers.io())
                .timeout(60L, TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> Log.e("Calling to -> ", "deregister-domestic"))
                .subscribe(
                        response -> getView().deregisterDomestic(),
                        Throwable::printStackTrace
                ));
    }

    @Override
    public void getDomestics() {
        mCompositeDisposable.add(domesticsApi.getDomestics()
                .subscribeOn(Schedulers.io())
                .timeout(60L, TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> Log.e("Calling to -> ", "domestics"))
                .subscribe(
                        list -> {
                            Log.e("Domestics", String.valueOf(list.size()));
                            // Hands the list to the fragment, which adds each name to its spinner.
                            getView().addAccounts(list);
                        },
                        Throwable::printStackTrace
                ));
    }

    @Override
    public void authorizeDomestics(AuthorizeDomestics domestics) {
        // Success here reuses the view's registerDomestic callback, so the user sees the same
        // saved-changes toast.
        mCompositeDisposable.add(domesticsApi.authorizeDomestics(domestics)
                .subscribeOn(Schedulers.io())
                .timeout(60L, TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> Log.e("Calling to -> ", "authorize-domestics"))
                .subscribe(
                        response -> getView().registerDomestic(),
                        Throwable::printStackTrace
                ));
    }

    @Override
    public void getDomesticPatrons() {
        // The patron list is only counted into the log; nothing is passed to the view.
        mCompositeDisposable.add(domesticsApi.getDomesticPatrons()
                .subscribeOn(Schedulers.io())
                .timeout(60L, TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> Log.e("Calling to -> ", "domestic-patrons"))
                .subscribe(
                        list -> {
                            Log.e("Domestics", String.valueOf(list.size()));
                        },
                        Throwable::printStackTrace
                ));
    }

    @Override
    public void viewDestroyed() {
        // After this, the composite disposes anything later added to it at once, so requests made
        // afterwards never deliver.
        mCompositeDisposable.dispose();
    }

    /**
     * RxJava passes 1 for the first failure. A first timeout (1 <= 1) retries and a second timeout
     * (2) does not, while any other error never retries, so a call can wait about 120 seconds
     * before failing.
     */
    private boolean onTimeout(Integer retryCount, Throwable throwable) {
        return retryCount <= 1 && throwable instanceof TimeoutException;
    }

}
