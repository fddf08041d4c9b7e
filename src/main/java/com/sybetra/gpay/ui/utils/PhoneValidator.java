/*
 * Checks an EditText's text after each change, marking the field with an error message and the
 * accent color when it holds any character other than a digit, '-' or '+', and reports the outcome
 * to an optional listener; static helpers reduce a number to its last ten digits.
 */
package com.sybetra.gpay.ui.utils;

import android.text.Editable;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.sybetra.gpay.R;

public class PhoneValidator implements SimpleTextWatcher {
    public static final int PHONE_NUMBER_DIGITS_COUNT = 10;

    private EditText editText;
    private int validTextColor;
    private int invalidTextColor;
    private OnValidListener onValidListener;

    public interface OnValidListener {
        void isPhoneValid(boolean valid);
    }


    public PhoneValidator(EditText editText, OnValidListener onValidListener) {
        this.editText = editText;
        validTextColor = ContextCompat.getColor(editText.getContext(), R.color.black);
        invalidTextColor = ContextCompat.getColor(editText.getContext(), R.color.colorAccent);
        this.onValidListener = onValidListener;
    }

    @Override
    public void afterTextChanged(Editable s) {

        // The listener gets true for each accepted character scanned and one false at the first
        // rejected character, where the scan stops; empty text changes nothing and fires no
        // callback.
        for (char c : s.toString().toCharArray()) {
            if (!Character.isDigit(c) && c != '-' && c != '+') {
                editText.setError(editText.getContext().getString(R.string.err_msg_special_character));
                editText.setTextColor(invalidTextColor);
                if (onValidListener != null) {
                    onValidListener.isPhoneValid(false);
                }
                break;
            } else {
                editText.setTextColor(validTextColor);
                editText.setError(null);

                if (onValidListener != null) {
                    onValidListener.isPhoneValid(true);
                }
            }
        }
    }

    /**
     * Returns null when fewer than ten digits remain. Example: +1 555-123-4567 becomes
     * 15551234567, trimmed to its last ten digits, 5551234567.
     */
    public static String getCleanPhoneNumber(String number) {
        String phone = replaceAllNoDigits(number);
        if (phone.length() >= PHONE_NUMBER_DIGITS_COUNT) {
            return phone.substring(phone.length() - PHONE_NUMBER_DIGITS_COUNT);
        }
        return null;
    }

    public static String replaceAllNoDigits(String number) {
        return number.replaceAll("\\D*", "");
    }


}
