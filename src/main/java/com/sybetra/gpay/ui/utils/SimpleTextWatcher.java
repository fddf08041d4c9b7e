package com.sybetra.gpay.ui.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Implemented for convenience to avoid using EmptyTextWatcher classes. Allows overriding only needed methods.
 * Applied when using Java 8 or higher
 */
public interface SimpleTextWatcher extends TextWatcher {

    /**
     * Implementers such as PhoneValidator override only the callback they need. The rest stay
     * no-ops.
     */
    @Override
    default void beforeTextChanged(CharSequence cs, int i, int i1, int i2) {}

    @Override
    default void onTextChanged(CharSequence cs, int i, int i1, int i2) {}

    @Override
    default void afterTextChanged(Editable editable) {}

}
