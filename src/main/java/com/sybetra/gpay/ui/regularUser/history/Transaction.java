/*
 * Holds one account transaction and turns its raw fields into display text. The object passes
 * between fragments as a Parcelable, with the four fields written and read in one fixed order. The
 * getters reformat the stored time, amount and description for list rows, and isPositive separates
 * purchases from credits. changeMachineNameIfNeed rewrites a leading code letter in the
 * description into a label.
 */
package com.sybetra.gpay.ui.regularUser.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.utils.AppUtils;
import com.sybetra.gpay.ui.utils.ResourceHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Transaction implements Parcelable {

    private String time;
    private String type;
    private double amount;
    private String description;

    public static final String FORMAT_PRONTO = "$%,.2f";
    public static final String FORMAT_DEFAULT = "$%.2f";

    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(in);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later field.
     */
    protected Transaction(Parcel in) {
        time = in.readString();
        type = in.readString();
        amount = in.readDouble();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(type);
        dest.writeDouble(amount);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTime() {
        // Parses the stored UTC timestamp and reformats it as MM/dd/yyyy in the device's time
        // zone, so a late-evening UTC time can fall on the previous day for a device west of UTC.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        sf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = sf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sfd = new SimpleDateFormat("MM/dd/yyyy");
        sfd.setTimeZone(Calendar.getInstance().getTimeZone());
        if (date != null) {
            // The formatted text is written back into time. A later call then fails to parse it,
            // prints the stack trace and returns the stored short form.
            time = sfd.format(date);
        }
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        // When AppUtils.isProntoFlavor() is true, a grouped US format is used. Otherwise an
        // ungrouped default-locale format is used, and any comma separator becomes a dot. For
        // -1234.5 the first path gives $-1,234.50 and then -$1,234.50, and under a comma-decimal
        // locale the second gives $-1234,50, then $-1234.50, then -$1234.50.
        String amountFormatted = AppUtils.isProntoFlavor() ? FORMAT_PRONTO : FORMAT_DEFAULT;
        amountFormatted = String.format(AppUtils.isProntoFlavor() ? Locale.US : Locale.getDefault(), amountFormatted, amount);
        if (!AppUtils.isProntoFlavor()) {
            amountFormatted = amountFormatted.replace(',', '.');
        }
        if (AppUtils.isProntoFlavor()) {

        }
        // Move the minus sign in front of the currency symbol
        if (amountFormatted.contains("-")) {
            amountFormatted = "-" + amountFormatted.replace("-", "");
        }
        return amountFormatted;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    private String trimZeroDecimal(String amount) {
        if (amount.endsWith(".00")) {
            int end = amount.lastIndexOf(".00");
            amount = amount.substring(0, end);
        }
        return amount;
    }

    public String getDescription() {
        // Trims the text and drops one trailing colon, so "Load 3: " becomes "Load 3"; description
        // must not be null.
        String description = this.description.trim();
        if (!description.isEmpty() && description.charAt(description.length() - 1) == ':') {
            return description.substring(0, description.length() - 1);
        } else return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isPositive() {
        // The sign is judged after rounding to two decimals: -0.004 prints as -0.00 and is not
        // positive, while 0.0 counts as positive.
        return !String.format("%.2f", amount).startsWith("-");
    }

    public boolean isPending() {
        return type.equals("Pending");
    }

    /**
     * Works on the transaction passed in rather than on this one, and returns it. The first
     * matching code letter wins, and replace swaps every occurrence of that letter, not only the
     * leading one, so "T1T" becomes "WD1WD".
     */
    public Transaction changeMachineNameIfNeed(Transaction transaction, ResourceHelper resourceHelper) {
        String description = transaction.getDescription();
        if (description.startsWith("T")) {
            transaction.setDescription(description.replace("T", "WD"));
        } else if (description.startsWith("Y")) {
            transaction.setDescription(description.replace("Y", "DD"));
        } else if (description.startsWith("W")) {
            String washerName = resourceHelper.getString(R.string.text_washer_short_name);
            transaction.setDescription(description.replace("W", washerName));
        } else if (description.startsWith("D")) {
            String dryerName = resourceHelper.getString(R.string.text_dryer_short_name);
            transaction.setDescription(description.replace("D", dryerName));
        }
        return transaction;
    }

}
