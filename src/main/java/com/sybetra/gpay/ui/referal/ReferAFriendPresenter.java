/*
 * Validates a referral's name and email and then sends it through UsersApi, all as one Completable
 * chain. Field errors are pushed to the view from inside the validation steps, while handleError
 * only hides the progress dialog. Every subscription goes into one CompositeDisposable, which
 * viewDestroyed disposes.
 */
package com.sybetra.gpay.ui.referal;

import android.text.TextUtils;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.R;
import com.sybetra.gpay.data.account.ReferedFriend;
import com.sybetra.gpay.data.account.UsersApi;
import com.sybetra.gpay.data.utils.RXTransformer;
import com.sybetra.gpay.ui.utils.exception.ValidationException;
import com.sybetra.gpay.ui.utils.validators.EmailValidator;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ReferAFriendPresenter extends MvpNullObjectBasePresenter<ReferAFriendContract.ReferAFriendView> implements ReferAFriendContract.ReferAFriendPresenter {

    private UsersApi usersApi;
    private EmailValidator emailValidator = new EmailValidator();

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public ReferAFriendPresenter(UsersApi usersApi) {
        this.usersApi = usersApi;
    }

    @Override
    public void onRefererFriendClick(String name, String email) {
        ReferedFriend friend = new ReferedFriend();
        friend.setName(name);
        friend.setEmailAddress(email);
        // The dialog shows before validation starts, so every outcome must hide it; handleSuccess
        // and handleError both do.
        getView().showProgressDialog(true);

        // andThen runs the steps in order and stops at the first error, so an empty name means the
        // email is never checked and the API is never called. retry resubscribes the whole chain,
        // rerunning both checks whenever RXTransformer.onTimeout allows it.
        Disposable disposable = checkFriendName(name)
                .andThen(checkEmail(email))
                .andThen(usersApi.referAFriend(friend))
                .doOnSubscribe(this::manageViewDisposables)
                .subscribeOn(Schedulers.io())
                .timeout(60L, TimeUnit.SECONDS)
                .retry(RXTransformer::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSuccess, this::handleError);
        // Once viewDestroyed has disposed the composite, adding disposes this subscription at
        // once, so no callbacks reach the view.
        manageViewDisposables(disposable);
    }

    private void manageViewDisposables(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    private Completable checkFriendName(String name) {
        // TextUtils.isEmpty is true for both null and "", so either one fails with the empty_error
        // message.
        Completable completable = TextUtils.isEmpty(name) ?
                Completable.error(new ValidationException(R.string.empty_error)) :
                Completable.complete();
        // observeOn moves the error callback to the main thread, because the chain is subscribed
        // on the io scheduler and the view sets an EditText error.
        return completable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> getView().showFriendNameError(ValidationException.messageResIdFromThrowable(e)));

    }

    private Completable checkEmail(String email) {
        return emailValidator.validate(email)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> getView().showEmailError(ValidationException.messageResIdFromThrowable(e)));
    }

    private void handleSuccess() {
        getView().showProgressDialog(false);
        getView().friendReferedSuccesfully();
    }

    private void handleError(Throwable e) {
        getView().showProgressDialog(false);
        e.printStackTrace();
    }

    @Override
    public void viewDestroyed() {
        mCompositeDisposable.dispose();
    }
}
