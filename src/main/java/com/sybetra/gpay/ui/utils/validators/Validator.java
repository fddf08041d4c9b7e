/*
 * Contract for reactive checks, where validate completes on valid input and errors otherwise.
 */
package com.sybetra.gpay.ui.utils.validators;

import io.reactivex.Completable;

public interface Validator<T> {
    Completable validate(T value);
}
