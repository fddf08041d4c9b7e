/*
 * Rejects a null or empty PIN with a ValidationException that carries only a message resource and
 * no input type, so any non-empty value, whatever its length or characters, completes.
 */
package com.sybetra.gpay.ui.utils.validators;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.utils.exception.ValidationException;

import io.reactivex.Completable;

public class VerificationPinValidator implements Validator<String> {
    @Override
    public Completable validate(String value) {
        if (value == null || value.isEmpty()) {
            return Completable.error(new ValidationException(R.string.text_please_enter_pin));
        }

        return Completable.complete();
    }
}
