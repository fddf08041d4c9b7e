/*
 * Registers a domestic account through the API on an IO thread, retrying once on timeout, then
 * delivers the result to the view on the main thread. Success refreshes user info before notifying
 * the view; one composite holds the subscriptions so onDestroy can cancel them.
 */
package com.sybetra.gpay.ui.domestics;

import android.util.Log;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.admin.Account;
import com.sybetra.gpay.data.domestics.DomesticsApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

public class SignUpDomesticPresenter extends MvpNullObjectBasePresenter<SignUpDomesticContract.SignUpDomesticView> implements SignUpDomesticContract.SignUpDomesticPresenter {
    private DomesticsApi domesticsApi;
    private UsersRepository usersRepository;
    /**
     * Once disposed, this composite immediately disposes anything added to it later.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public SignUpDomesticPresenter(DomesticsApi domesticsApi, UsersRepository usersRepository) {
        this.domesticsApi = domesticsApi;
        this.usersRepository = usersRepository;
    }

    @Override
    public void registerDomestic(Account account) {
        // The 60-second timeout sits above retry, so each resubscription gets its own full window.
        mCompositeDisposable.add(
                domesticsApi.registerDomestic(account)
                        .subscribeOn(Schedulers.io())
                        .timeout(60, TimeUnit.SECONDS)
                        .retry(this::onTimeout)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> Log.e("Calling to -> ", "register-domestic"))
                        .subscribe(response -> {
                            usersRepository.refreshUserInfo();
                            getView().registerDomestic();
                        }, throwable -> {
                            throwable.printStackTrace();
                            getView().handleError(throwable);
                        }));
    }

    /**
     * Retry counts start at 1: a first timeout returns true and resubscribes, while a second gives
     * 2 and reaches handleError, so there are at most two attempts; other errors never retry.
     */
    private boolean onTimeout(Integer retries, Throwable throwable) {
        return retries <= 1 && throwable instanceof TimeoutException;
    }

    @Override
    public void onDestroy() {
        mCompositeDisposable.dispose();
    }
}
