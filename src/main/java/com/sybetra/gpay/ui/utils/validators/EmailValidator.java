/*
 * Checks an email string reactively: the returned Completable errors with a ValidationException
 * tagged EMAIL when the value is null or empty, or when it fails Android's EMAIL_ADDRESS pattern,
 * and completes otherwise.
 */
package com.sybetra.gpay.ui.utils.validators;

import android.text.TextUtils;
import android.util.Patterns;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.utils.exception.ValidationException;
import com.sybetra.gpay.ui.utils.exception.ValidationException.InputType;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EmailValidator implements Validator<String> {

    private final InputType inputType = InputType.EMAIL;

    @Inject
    public EmailValidator() {
    }

    @Override
    public Completable validate(String value) {
        if (TextUtils.isEmpty(value))
            return Completable.error(new ValidationException(inputType, R.string.empty_error));
        else if (!Patterns.EMAIL_ADDRESS.matcher(value).matches())
            return Completable.error(new ValidationException(inputType, R.string.msg_invalid_email));
        return Completable.complete();
    }
}
