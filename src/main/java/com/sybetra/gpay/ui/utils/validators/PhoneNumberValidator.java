/*
 * Checks a phone number string: errors with a PHONE_NUMBER ValidationException when it is null or
 * empty, or when its length differs from the length PhoneNumberManager reports, and completes
 * otherwise.
 */
package com.sybetra.gpay.ui.utils.validators;

import android.text.TextUtils;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.utils.PhoneNumberManager;
import com.sybetra.gpay.ui.utils.exception.ValidationException;
import com.sybetra.gpay.ui.utils.exception.ValidationException.InputType;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PhoneNumberValidator implements Validator<String> {

    private final InputType inputType = InputType.PHONE_NUMBER;

    private PhoneNumberManager phoneNumberManager;

    @Inject
    public PhoneNumberValidator(PhoneNumberManager phoneNumberManager) {
        this.phoneNumberManager = phoneNumberManager;
    }

    @Override
    public Completable validate(String value) {
        if (TextUtils.isEmpty(value))
            return Completable.error(new ValidationException(inputType, R.string.empty_error));
        else if (value.length() != phoneNumberManager.getPhoneNumberLength()) {
            return Completable.error(new ValidationException(inputType, R.string.phone_number_not_valid_message));
        }
        return Completable.complete();
    }
}
