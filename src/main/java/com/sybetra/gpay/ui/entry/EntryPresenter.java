/*
 * Loads the signed-in user's info from UsersRepository and hands it to the view on the main
 * thread. On failure, the stack trace is printed and the error goes to the view's handleError.
 */
package com.sybetra.gpay.ui.entry;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.data.account.UsersRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class EntryPresenter extends MvpNullObjectBasePresenter<EntryContract.View> implements EntryContract.EntryPresenter {
    private final UsersRepository usersApi;

    @Inject
    public EntryPresenter(final UsersRepository usersApi) {
        this.usersApi = usersApi;
    }

    @Override
    public void getUserInfo() {
        // No subscribeOn is applied here, so the request runs on whatever scheduler getUserInfo
        // itself uses.
        usersApi
                .getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        userModel -> getView().loadMainActivity(userModel),
                        error -> {
                            error.printStackTrace();
                            getView().handleError(error);
                        });
    }
}
