/*
 * Checks that the login email and password are non-empty and reports the first failure as a
 * ValidationException that carries the input type and a string resource for the message.
 */
package com.sybetra.gpay.ui.entry.login;

import android.text.TextUtils;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.utils.exception.ValidationException;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LoginValidator {

    @Inject
    public LoginValidator() {
    }

    public Completable validateFields(String email, String password) {
        // andThen subscribes to the password check only after the email check completes. If both
        // fields are empty, only the EMAIL error is reported.
        return checkEmail(email).andThen(checkPassowrd(password));
    }

    private Completable checkEmail(String email) {
        // Decided eagerly when validateFields is called, unlike the password check, which runs
        // only on subscription.
        if (TextUtils.isEmpty(email)) {
            return Completable.error(new ValidationException(ValidationException.InputType.EMAIL, R.string.enter_email_message));
        }

        return Completable.complete();
    }

    private Completable checkPassowrd(String password) {
        return Completable.fromAction(() -> {
            // TextUtils.isEmpty treats null and an empty string alike, so a null password also
            // fails.
            if (TextUtils.isEmpty(password)) {
                throw new ValidationException(ValidationException.InputType.PASSWORD, R.string.lbl_password_hint);
            }

        });
    }
}
