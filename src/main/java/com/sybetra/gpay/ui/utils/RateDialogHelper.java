/*
 * Counts vend starts in LocalData to decide when to show a rate dialog, and records the user's
 * choice so the countdown stops or restarts. When the stored count equals COUNT_NONE it is set to
 * 4. Each onVendStart lowers it, and isNeedToShow is true at 0. The dialog's two buttons then set
 * it to COUNT_ALREADY_SHOWN or COUNT_EXTRA.
 */
package com.sybetra.gpay.ui.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RateDialogHelper {
    public static final int COUNT_NONE = -1;
    private static final int COUNT_DEFAULT = 4;
    private static final int COUNT_EXTRA = 20;
    private static final int COUNT_ALREADY_SHOWN = -2;

    private LocalData localData;
    private AlertDialog dialog;

    @Inject
    public RateDialogHelper(LocalData localData) {
        this.localData = localData;
        init();
    }

    private void init() {
        if (localData.getRemainingVendCount() == COUNT_NONE) {
            localData.saveRemainingVendCount(COUNT_DEFAULT);
        }
    }

    public void onVendStart() {
        int remainingCount = localData.getRemainingVendCount();
        // Once the user has rated, the count stays at COUNT_ALREADY_SHOWN. Example: starting from
        // 4, four vend starts reach 0, and the dialog is due.
        if (remainingCount != COUNT_ALREADY_SHOWN) {
            localData.saveRemainingVendCount(remainingCount - 1);
        }
    }

    public boolean isNeedToShow() {
        return localData.getRemainingVendCount() == 0;
    }

    public void showRateDialog(Context context, ClickListener listener) {
        // Not cancelable, so it closes only through one of its two buttons, whose handlers dismiss
        // it through the dialog field set here.
        dialog = new AlertDialog.Builder(context)
                .setView(getDialogView(context, listener))
                .setCancelable(false)
                .create();
        dialog.show();
    }

    private View getDialogView(Context context, ClickListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_rate, null);
        view.findViewById(R.id.btnRate).setOnClickListener(v -> onRateClick(listener));
        view.findViewById(R.id.btnLater).setOnClickListener(v -> onCancelClick(listener));
        return view;
    }

    private void onRateClick(ClickListener listener) {
        localData.saveRemainingVendCount(COUNT_ALREADY_SHOWN);
        listener.onRateClick();
        dialog.dismiss();
    }

    /**
     * Choosing later restarts the countdown at 20 vend starts.
     */
    private void onCancelClick(ClickListener listener) {
        localData.saveRemainingVendCount(COUNT_EXTRA);
        listener.onCancelClick();
        dialog.dismiss();
    }

    public interface ClickListener {
        void onRateClick();
        void onCancelClick();
    }

}
