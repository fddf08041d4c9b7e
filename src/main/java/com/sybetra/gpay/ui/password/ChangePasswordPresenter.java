/*
 * Checks a new password against a set of rules, then writes it to the signed-in user's profile.
 * Each text edit re-runs the rules and pushes every rule's pass state to the view. An update
 * request first re-runs the rules, then checks that the confirmation matches, then sends the user
 * with the new password to UsersApi. After that it may store the new password for remembered
 * login. Validation failures show field errors; other failures go to the view's generic error
 * handler.
 */
package com.sybetra.gpay.ui.password;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.R;
import com.sybetra.gpay.data.account.UsersApi;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.ui.utils.AppUtils;
import com.sybetra.gpay.ui.utils.PasswordValidationHelper;
import com.sybetra.gpay.ui.utils.exception.ValidationException;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ChangePasswordPresenter extends MvpNullObjectBasePresenter<ChangePasswordContract.ChangePasswordView> implements ChangePasswordContract.ChangePasswordPresenter {

    /**
     * Collects the subscription of each update request.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private UsersApi usersApi;
    private TokenManager tokenManager;
    private LocalData localData;

    /**
     * Password rules that the fragment pairs one-to-one with indicator TextViews.
     */
    public enum PasswordQualifier {
        MIN_LENGTH,
        UPPERCASE_LETTER,
        LOWERCASE_LETTER,
        SPECIAL_CHAR,
        DIGIT,
        NO_WHITESPACE
    }

    /**
     * Latest result for each rule. It is kept between calls, and keys are only ever added, so
     * after the first check every later check reports the same key set.
     */
    private Map<PasswordQualifier, Boolean> passwordQualifierMap = new HashMap<>();

    @Inject
    public ChangePasswordPresenter(UsersApi usersApi, TokenManager tokenManager, LocalData localData) {
        this.usersApi = usersApi;
        this.tokenManager = tokenManager;
        this.localData = localData;
    }

    @Override
    public void onPasswordInputChange(final String value) {
        // The combined result is ignored here; only the per-rule indicators are pushed to the
        // view.
        checkPasswordQualifiers(value);
    }

    @Override
    public void onUpdatePasswordClick(final String password, final String confirmPassword) {
        // checkPassword and checkConfirmPassword are built immediately, so the rule indicators
        // update as soon as the button is pressed. Because andThen runs its next step only after
        // the previous one completes, a failed rule check stops the chain before the confirmation
        // check. For example, "abc" with confirmation "xyz" shows only the password error.
        mCompositeDisposable.add(checkPassword(password)
                .andThen(checkConfirmPassword(password, confirmPassword))
                .andThen(Single.just(tokenManager.getUser()))
                .map(user -> {
                    // Puts the new password on the user object, and that whole user is then sent
                    // to updateUserProfile.
                    user.setPassword(password);
                    return user;
                })
                .flatMapCompletable(usersApi::updateUserProfile)
                .andThen(new Completable() {
                    @Override
                    protected void subscribeActual(final CompletableObserver observer) {
                        saveNewPasswordForLogin(password);
                        observer.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSuccess, this::handleError));
    }

    /**
     * Outside Pronto, qualifiesAll starts true and is ANDed with each stored result. For example,
     * five passing rules and DIGIT failing give false. In the Pronto flavor only MIN_LENGTH is
     * stored, so the result equals the length check.
     */
    private boolean checkPasswordQualifiers(final String value) {
        passwordQualifierMap.put(PasswordQualifier.MIN_LENGTH, PasswordValidationHelper.checkIfLengthIsMinSuggested(value));
        boolean qualifiesAll = true;
        if (!AppUtils.isProntoFlavor()) {
            passwordQualifierMap.put(PasswordQualifier.UPPERCASE_LETTER, PasswordValidationHelper.checkStringCase(value, true));
            passwordQualifierMap.put(PasswordQualifier.LOWERCASE_LETTER, PasswordValidationHelper.checkStringCase(value, false));
            passwordQualifierMap.put(PasswordQualifier.SPECIAL_CHAR, PasswordValidationHelper.checkIfStringHasSpecialCharacter(value));
            passwordQualifierMap.put(PasswordQualifier.DIGIT, PasswordValidationHelper.checkIfStringHasDigit(value));
            passwordQualifierMap.put(PasswordQualifier.NO_WHITESPACE, PasswordValidationHelper.checkIfStringHasNoWhitespace(value));
        }

        for (final PasswordQualifier qualifier : passwordQualifierMap.keySet()) {
            boolean passedQualifier = passwordQualifierMap.get(qualifier);
            qualifiesAll &= passedQualifier;
            // Every stored rule is reported on each call, not just the ones that changed, so the
            // view always shows the full current state.
            getView().setPasswordQualifierPassed(qualifier, passedQualifier);
        }
        return qualifiesAll;
    }

    private Completable checkPassword(final String password) {
        // The rules are evaluated here, at build time, so the indicator updates don't wait for
        // subscription.
        return (checkPasswordQualifiers(password) ?
                Completable.complete()
                : Completable.error(new ValidationException(R.string.err_msg_invalid_password)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> getView().showPasswordInputError(ValidationException.messageResIdFromThrowable(e)));
    }

    private Completable checkConfirmPassword(final String password, final String confirmPassword) {
        // Requires an exact, case-sensitive match of the two strings.
        return (password.equals(confirmPassword) ?
                Completable.complete()
                : Completable.error(new ValidationException(R.string.err_msg_passwords_not_match)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> getView().showConfirmPasswordInputError(ValidationException.messageResIdFromThrowable(e)));
    }

    private void saveNewPasswordForLogin(String newPassword) {
        // Only when remember-me is on, it replaces the saved credentials with the stored login and
        // the new password, so later saved logins use the new password.
        if (localData.isRememberMeSelected()) {
            localData.saveLoginData(localData.getLogin(), newPassword);
        }
    }

    private void handleSuccess() {
        // Closes the dialog before updateSuccessful navigates away.
        getView().showProgressDialog(false);
        getView().updateSuccessful();
    }

    private void handleError(Throwable e) {
        getView().showProgressDialog(false);

        // Validation errors were already shown on their fields by the doOnError steps.
        if (e instanceof ValidationException) {
            return;
        }

        e.printStackTrace();
        // Any other failure is logged and handed to the view's generic error handling.
        getView().handleError(e);
    }
}
