/*
 * Sends a password-reset request for an email, tagged with the current app language, and turns the
 * HTTP status into dialogs on the attached view. Results are observed on the main thread, so every
 * view call happens there. Each request's subscription goes into one shared CompositeDisposable
 * that viewDestroyed disposes. The progress dialog is shown before subscribing and hidden in both
 * the success and the error callback.
 */
package com.sybetra.gpay.ui.entry.recovery;

import android.content.DialogInterface;
import android.util.Log;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.R;
import com.sybetra.gpay.data.auth.Authenticator;
import com.sybetra.gpay.data.auth.reset_password.ResetPasswordModel;
import com.sybetra.gpay.ui.language.LocaleManager;
import com.sybetra.gpay.ui.utils.ResourcesManageHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RecoveryPresenter extends MvpNullObjectBasePresenter<RecoveryContract.View> implements RecoveryContract.Presenter {

    private final Authenticator mAuthenticator;
    private final LocaleManager localeManager;
    /**
     * Once disposed, RxJava disposes any later-added subscription at once, so a doRecover after
     * viewDestroyed delivers nothing.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private ResourcesManageHelper resourcesManageHelper = new ResourcesManageHelper();

    @Inject
    public RecoveryPresenter(Authenticator authenticator, LocaleManager localeManager) {
        this.mAuthenticator = authenticator;
        this.localeManager = localeManager;
    }

    @Override
    public void doRecover(String email) {
        final ResetPasswordModel resetPasswordModel = new ResetPasswordModel(email, localeManager.getLanguage());
        getView().showProgressDialog(true);
        mCompositeDisposable.add(mAuthenticator.initiatePasswordReset(resetPasswordModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().showProgressDialog(false);
                    Log.e("DEBUG ", "Reset password " + response.code());
                    // Other status codes are ignored silently
                    if (response.code() == 204 || response.code() == 200) {
                        getView().showMessageDialog(resourcesManageHelper.getStringFromResources(R.string.check_email_for_instructions_message), onClickListener);
                    } else if (response.code() == 404) {
                        getView().showMessageDialog(resourcesManageHelper.getStringFromResources(R.string.no_email_found_message));
                    }
                }, throwable -> {
                    getView().showProgressDialog(false);
                    throwable.printStackTrace();
                    // Transport or other failures skip the status checks and reach the view's
                    // generic handleError after progress is hidden.
                    getView().handleError(throwable);
                }));
    }

    @Override
    public void viewDestroyed() {
        mCompositeDisposable.dispose();
    }

    // Leaves the screen once the success dialog is confirmed
    private final DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
        getView().goBack();
    };
}
