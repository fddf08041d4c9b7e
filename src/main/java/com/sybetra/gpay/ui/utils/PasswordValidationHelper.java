/*
 * Checks a password against separate rules and shows each result as a green or red check icon on a
 * TextView. Each check method tests one rule. setPasswordQualificationPassed draws one result on
 * its label. showErrorIfNotQualified marks failed labels red and reports whether any failed.
 */
package com.sybetra.gpay.ui.utils;

import android.widget.TextView;

import com.sybetra.gpay.R;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PasswordValidationHelper {
    private static final String SPECIAL_CHARACTER_REG_EX = "[@#$%^&+=!]";
    private static final String NO_WHITESPACE_REG_EX = "\\A\\S+\\z";
    private static final String DIGIT_REG_EX = "[0-9]";

    private static final int MIN_LENGTH_PRONTO = 6;
    private static final int MIN_LENGTH = 8;

    /**
     * Unicode general categories counted as special characters: punctuation and symbols, but not
     * letters, digits, spaces or controls.
     */
    private static final int[] listOfAllowedCharacterCategories = new int[] {
            Character.DASH_PUNCTUATION,
            Character.START_PUNCTUATION,
            Character.END_PUNCTUATION,
            Character.CONNECTOR_PUNCTUATION,
            Character.OTHER_PUNCTUATION,
            Character.MATH_SYMBOL,
            Character.CURRENCY_SYMBOL,
            Character.MODIFIER_SYMBOL,
            Character.OTHER_SYMBOL,
            Character.INITIAL_QUOTE_PUNCTUATION,
            Character.FINAL_QUOTE_PUNCTUATION
    };

    /**
     * Only failed entries are changed, so passed labels keep their current icon; returns true if
     * any value is false, and false for an empty map.
     */
    public static boolean showErrorIfNotQualified(Map<TextView, Boolean> map) {
        boolean errorFlag = false;
        for(TextView textView : map.keySet()){
            if(!map.get(textView)){
                errorFlag = true;
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_red, 0, 0, 0);
            }
        }
        return errorFlag;
    }

    public static boolean setPasswordQualificationPassed(TextView textView, boolean isQualified){
        textView.setCompoundDrawablesWithIntrinsicBounds(
                isQualified ? R.drawable.ic_check_green : R.drawable.ic_check_red, 0, 0, 0);
        return isQualified;
    }

    public static boolean checkIfLengthIsMinSuggested(String text){
        // Pronto builds need 6 characters, others 8; length counts UTF-16 units, so an emoji
        // counts as 2.
        int minLength = AppUtils.isProntoFlavor() ? MIN_LENGTH_PRONTO : MIN_LENGTH;
        return text.length() >= minLength;
    }

    public static boolean checkStringCase(String text, boolean isUpperCase){
        // Returns on the first letter of the wanted case; an empty string, or one of only digits
        // and symbols, gives false.
        for(int i = 0;i < text.length();i++){
            char character = text.charAt(i);
            boolean isExpectedCasePresent = isUpperCase ? Character.isUpperCase(character)
                                                        : Character.isLowerCase(character);
            if(isExpectedCasePresent){
                return true;
            }
        }
        return false;
    }

    public static boolean checkIfStringHasSpecialCharacter(String text) {
        return hasValidSymbolFromPCategory(text);
    }

    public static boolean checkIfStringHasDigit(String text) {
        return checkStringByRegEx(text, DIGIT_REG_EX);
    }

    public static boolean checkIfStringHasNoWhitespace(String text) {
        // With \A and \z the match must span the whole string, so this holds only for a non-empty
        // string with no whitespace anywhere.
        return checkStringByRegEx(text, NO_WHITESPACE_REG_EX);
    }

    public static boolean checkStringByRegEx(String text, String regEx) {
        Pattern pattern = Pattern.compile(regEx, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    public static boolean hasValidSymbolFromPCategory(String password) {
        boolean isAllowed = false;
        char[] chars = password.toCharArray();
        for (char ch : chars) {
            for (int type : listOfAllowedCharacterCategories) {
                // Each char is tested alone, so a character outside the Basic Multilingual Plane
                // splits into surrogate halves that never count; one matching char anywhere makes
                // the result true.
                if (Character.getType(ch) == type) {
                    isAllowed = true;
                    break;
                }
            }
        }
        return isAllowed;
    }
}
