/*
 * Checks a user name string reactively, rejecting only null or empty input with a USER_NAME
 * ValidationException, so any other value completes.
 */
package com.sybetra.gpay.ui.utils.validators;

import android.text.TextUtils;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.utils.exception.ValidationException;
import com.sybetra.gpay.ui.utils.exception.ValidationException.InputType;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserNameValidator implements Validator<String> {

    private final InputType inputType = InputType.USER_NAME;

    @Inject
    public UserNameValidator() {
    }

    @Override
    public Completable validate(String value) {
        // TextUtils.isEmpty treats null and "" alike, while a value of only spaces such as " " is
        // non-empty and passes.
        if (TextUtils.isEmpty(value))
            return Completable.error(new ValidationException(inputType, R.string.empty_error));
        return Completable.complete();
    }

}
