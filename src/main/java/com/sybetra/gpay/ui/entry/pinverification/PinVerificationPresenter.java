/*
 * Runs PIN resend and verification requests on the IO scheduler and delivers their results to the
 * attached view on the main thread. Each request shows progress on subscribe and hides it on
 * success or error, and is tracked in one CompositeDisposable that detachView disposes.
 * Verification checks the PIN locally before any network call. Errors are sorted into a PIN field
 * error, a specific invalid-PIN message, the server's own message, or a generic server error.
 */
package com.sybetra.gpay.ui.entry.pinverification;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.R;
import com.sybetra.gpay.base.ErrorHandler;
import com.sybetra.gpay.data.auth.signup.PinModel;
import com.sybetra.gpay.data.utils.ErrorResponse;
import com.sybetra.gpay.ui.utils.exception.ValidationException;
import com.sybetra.gpay.ui.utils.validators.VerificationPinValidator;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.HttpException;

public class PinVerificationPresenter extends MvpNullObjectBasePresenter<PinVerificationContract.PinVerificationView> implements PinVerificationContract.PinVerificationPresenter {

    private final PinVerificationRepository repository;
    private final ErrorHandler errorHandler;
    private VerificationPinValidator pinValidator = new VerificationPinValidator();
    /**
     * Holds every in-flight request so that detachView can cancel them all together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public PinVerificationPresenter(PinVerificationRepository repository, ErrorHandler errorHandler) {
        this.repository = repository;
        this.errorHandler = errorHandler;
    }

    @Override
    public void resendPin(String email, String password) {
        // Progress is shown as soon as subscription starts, on the calling thread, before the
        // request is scheduled on IO.
        Disposable disposable = repository.resendPin(new PinModel(email, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> getView().showProgressVisibility(true))
                .subscribe(this::handleResendPinSuccess, this::handleError);

        compositeDisposable.add(disposable);
    }

    @Override
    public void verifyPin(String email, String password, String pin) {
        // Single.just builds the PinModel immediately, but repository.verifyPin runs only if the
        // validator completes; a failing validator skips the network call and goes straight to
        // handleError.
        Disposable disposable = pinValidator.validate(pin)
                .andThen(Single.just(new PinModel(email, password, pin)))
                .flatMapCompletable(repository::verifyPin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> getView().showProgressVisibility(true))
                .subscribe(this::handleVerifyPinSuccess, this::handleError);

        compositeDisposable.add(disposable);
    }

    private void handleResendPinSuccess() {
        getView().showProgressVisibility(false);
        // Resend success shows the same PIN-sent message that the dialog shows when it opens.
        getView().showMessage(R.string.text_pin_sent);
    }

    private void handleVerifyPinSuccess() {
        getView().showProgressVisibility(false);
        getView().onEmailVerifiedSuccess();
    }

    /**
     * Hides progress before reporting, so that every failure path leaves the progress bar hidden.
     */
    private void handleError(Throwable throwable) {
        getView().showProgressVisibility(false);

        throwable.printStackTrace();
        // A ValidationException never reaches the server-error branches and is always shown
        // against the PIN field.
        if (throwable instanceof ValidationException) {
            getView().showPinInputErrorMessage(((ValidationException) throwable).getValidationMessageResId());
        } else {

            ErrorResponse errorResponse = null;
            // Only an HttpException is parsed. A timeout or any other non-HTTP error leaves
            // errorResponse null and falls through to server_error.
            if (throwable instanceof HttpException) {
                errorResponse = errorHandler.getErrorResponse(throwable);
            }
            // Example: an HTTP error with code UserPinDoesNotMatch shows message_invalid_pin. One
            // with another code but a message shows that message. One with no message shows
            // server_error.
            if (errorResponse != null && "UserPinDoesNotMatch".equals(errorResponse.getErrorCode())) {
                getView().showMessage(R.string.message_invalid_pin);
            } else if (errorResponse != null && errorResponse.getMessage() != null) {
                getView().showErrorMessageDialog(errorResponse.getMessage());
            } else {
                getView().showMessageDialog(R.string.server_error);
            }
        }
    }

    @Override
    public void detachView() {
        // Disposes first so that pending requests cannot call back into the view while it is being
        // detached.
        compositeDisposable.dispose();
        super.detachView();
    }
}
