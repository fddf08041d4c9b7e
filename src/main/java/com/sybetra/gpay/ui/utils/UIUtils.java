/*
 * Clears a TextInputLayout's error as soon as its EditText changes while an error is enabled.
 */
package com.sybetra.gpay.ui.utils;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class UIUtils {

    public static void clearErrorWhenTyping(TextInputLayout textInputLayout, EditText editText) {
        // Each call registers a further watcher on the EditText.
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textInputLayout.isErrorEnabled()) {
                    textInputLayout.setError(null);
                    textInputLayout.setErrorEnabled(false);
                }
            }
        });
    }

}
