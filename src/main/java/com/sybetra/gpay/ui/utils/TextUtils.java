/*
 * Builds user-facing text from a Context: a bold error span, a greeting by time of day, a short
 * display name, and balances formatted as currency. The balance methods join the symbol from
 * getUserCurrencySymbol to the amount from getFormattedCurrency, whose comma flag chooses between
 * two number styles.
 */
package com.sybetra.gpay.ui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.sybetra.gpay.R;
import com.sybetra.gpay.data.account.User;
import com.sybetra.gpay.data.account.UserBalance;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class TextUtils {

    private Context context;

    private static final String FORMAT_CURRENCY = "%,.2f";

    private static final int START_MORNING_HOURS = 6;
    private static final int START_AFTERNOON_HOURS = 12;
    private static final int START_EVENING_HOURS = 18;
    private static final int START_NIGHT_HOURS = 24;


    public TextUtils(Context context) {
        this.context = context;
    }

    public Spannable getErrorSpannable(String message) {
        Spannable spanText = new SpannableStringBuilder(message);

        int color = ContextCompat.getColor(context, R.color.brown);
        // Inclusive on both ends, so text later inserted at either edge takes the same color and
        // bold style.
        spanText.setSpan(new ForegroundColorSpan(color), 0, message.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, message.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spanText;
    }

    public String getHelloMessage() {
        Calendar c = GregorianCalendar.getInstance();
        int hh = c.get(Calendar.HOUR_OF_DAY);

        Resources res = context.getResources();

        String morning = res.getString(R.string.morning);
        String afternoon = res.getString(R.string.afternoon);
        String evening = res.getString(R.string.evening);
        String night = res.getString(R.string.night);

        String part;

        // HOUR_OF_DAY runs 0 to 23, so the ranges are 6–11 morning, 12–17 afternoon, 18–23 evening
        // and 0–5 night. Example: at 05:30 hh is 5, and the night string is used.
        if (hh >= START_MORNING_HOURS && hh < START_AFTERNOON_HOURS) part = morning;
        else if (hh >= START_AFTERNOON_HOURS && hh < START_EVENING_HOURS) part = afternoon;
        else if (hh >= START_EVENING_HOURS && hh < START_NIGHT_HOURS) part = evening;
        else part = night;

        return res.getString(R.string.hello_message, part);
    }

    public String getUserNameForAppUse(User user) {
        String name;
        String fullName = user.getName();
        // Takes the first word of the name, or otherwise the part of the email before '@'.
        // Example: anna smith gives Anna, and with no name an email whose local part is bob gives
        // Bob. A name starting with a space yields an empty word, so the method returns an empty
        // string.
        if (!android.text.TextUtils.isEmpty(fullName)) {
            name = getSubstringBeforeFirst(fullName, ' ');
        } else {
            name = getSubstringBeforeFirst(user.getEmailAddress(), '@'); // Use email address if full name is not defined
        }
        if (android.text.TextUtils.isEmpty(name)) {
            return "";
        }
        return capitalize(name);
    }

    public String getFormattedUserBalance(User user) {
        return getUserCurrencySymbol(user) + getFormattedCurrency(user.getAccountBalance(), user);
    }

    public String getFormattedUserBalance(UserBalance userBalance) {
        return getUserCurrencySymbol(userBalance.getCurrencyUniCode()) + getFormattedCurrency(userBalance.getAccountBalance(),
                userBalance.isCurrencyUseCommaSeperator());
    }

    public String getFormattedCurrency(double amount, User user) {
        return getFormattedCurrency(amount, user.isCurrencyUseCommaSeperator());
    }

    private String getFormattedCurrency(double amount, Boolean useCommaSeparator){
        // Locale.UK fixes ',' as the grouping mark and '.' as the decimal mark. Example: 1234.5
        // becomes 1,234.50. Without the comma flag the commas become dots, giving 1.234.50, and
        // cutting at the last dot leaves 1.234, so the decimals are dropped.
        String returnValue = String.format(Locale.UK, FORMAT_CURRENCY, amount);
        if (!useCommaSeparator) {
            returnValue = returnValue.replaceAll(",", ".");
            returnValue = returnValue.substring(0, returnValue.lastIndexOf("."));
        }
        return returnValue;
    }

    /**
     * Decodes the value as URL-encoded UTF-8, so %24 becomes $ and '+' becomes a space; a null
     * value or a decoding failure yields an empty string.
     */
    public String getUserCurrencySymbol(User user) {
        String currencySymbol = user.getCurrencyUniCode();
        if (currencySymbol == null) {
            return "";
        }
        try {
            currencySymbol = URLDecoder.decode(currencySymbol, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
        return currencySymbol;
    }

    /**
     * Applies the same decoding to a code passed in directly.
     */
    public String getUserCurrencySymbol(String currencySymbol) {
        if (currencySymbol == null) {
            return "";
        }
        try {
            currencySymbol = URLDecoder.decode(currencySymbol, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
        return currencySymbol;
    }

    /**
     * Returns the whole text when ch does not occur.
     */
    private String getSubstringBeforeFirst(String text, char ch) {
        int index = text.length();
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == ch) {
                index = i;
                break;
            }
        }
        return text.substring(0, index);
    }

    /**
     * Throws on an empty string; getUserNameForAppUse checks for empty before calling it.
     */
    public String capitalize(String str) {
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

}
