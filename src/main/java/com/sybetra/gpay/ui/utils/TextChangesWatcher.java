/*
 * Adapts SimpleTextWatcher to a one-method listener that receives the text as a String.
 */
package com.sybetra.gpay.ui.utils;

import android.text.Editable;

/**
 * Hands the whole text to the listener after every change.
 */
public class TextChangesWatcher implements SimpleTextWatcher {

    public interface AfterTextChangedListener {
        void afterTextChanged(String text);
    }

    private final AfterTextChangedListener listener;

    public TextChangesWatcher(AfterTextChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every edit, including setText on the watched view. The listener is called
        // without a null check, so it must not be null.
        listener.afterTextChanged(editable.toString());
    }
}
