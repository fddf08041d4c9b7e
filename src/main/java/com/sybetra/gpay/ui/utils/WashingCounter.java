/*
 * Counts down to a machine's estimated completion time, ticking once a second and passing each
 * remaining time to a TickListener, formatted as hours, minutes and seconds. The duration comes
 * from getEstimatedTimeInMillis, which also stores it in a static field. The one-argument
 * getPercentFromNumber divides by that field, so it uses the estimate from the most recent
 * computation by any instance.
 */
package com.sybetra.gpay.ui.utils;

import android.os.CountDownTimer;

import com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class WashingCounter extends CountDownTimer {

    private static long millisecondsEstimated;

    public interface TickListener {
        String timeFormatter();

        void onTick(long time, String timeInText);

        void onFinish();
    }

    private TickListener tickListener;

    public WashingCounter(RecentlyStartedMachine machine, TickListener tickListener) {
        super(getEstimatedTimeInMillis(machine), 1000);
        this.tickListener = tickListener;
    }

    /**
     * Returns a truncated integer percentage: total 60000 and number 15000 give 25. A zero total
     * throws ArithmeticException.
     */
    public static int getPercentFromNumber(final long total, final long number) {
        return (int)((number * 100) / total);
    }

    /**
     * Throws ArithmeticException if the last estimate was exactly zero.
     */
    public static int getPercentFromNumber(final long number) {
        return (int)((number * 100) / millisecondsEstimated);
    }

    public static long getEstimatedTimeInMillis(RecentlyStartedMachine machine){
        // Date.getTime is measured from the epoch in UTC, whatever the default time zone.
        Date currentDate = new Date();
        long presentTimeInMillis = currentDate.getTime();
        return millisecondsEstimated = getAbsoluteEstimatedDateInMillis(machine) - presentTimeInMillis;
    }

    public static long getAbsoluteEstimatedDateInMillis(RecentlyStartedMachine machine) {
        String receivedMachineTime = machine.getEstimatedCompletionTime();
        // The pattern carries no zone, so the text is read in UTC, set on the formatter below. A
        // parse failure returns 0, which makes the remaining time negative.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        long ms = 0;
        try {
            Date resultDate = df.parse(receivedMachineTime);
            ms = resultDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The listener's format string receives three long values: whole hours, minutes within the
        // hour and seconds within the minute. Example: 3,725,000 ms gives 1, 2 and 5.
        String timeInText = String.format(
                Locale.getDefault(), tickListener.timeFormatter(),
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished) * 60,
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) * 60
        );
        if (tickListener != null) {
            tickListener.onTick(millisUntilFinished, timeInText);
        }
    }

    @Override
    public void onFinish() {
        if (tickListener != null) {
            tickListener.onFinish();
        }
    }

    /**
     * True only when number1 exceeds number2 by more than 3000 ms. Order matters, so a negative
     * difference gives false. Example: 5000 and 1000 differ by 4000, which gives true.
     */
    public static boolean isDifferenceMoreThanThreeSecondsBetweenLongs(long number1, long number2){
        long sub = number1 - number2;
        if(sub > 3000){
            return true;
        }else{
            return false;
        }
    }
}
