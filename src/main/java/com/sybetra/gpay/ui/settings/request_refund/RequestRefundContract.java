/*
 * Pairs the refund-request dialog with its presenter. The view reports text changes and send
 * clicks, and the presenter answers by enabling the button, showing success or closing the dialog.
 */
package com.sybetra.gpay.ui.settings.request_refund;

import android.text.InputFilter;

import com.sybetra.core.base.MvpContract;

public interface RequestRefundContract {

    interface View extends MvpContract.View {
        void showSuccessToast();

        void setRequestButtonEnabled(boolean isEnabled);

        void dismissDialog();
    }

    interface Presenter extends MvpContract.Presenter<RequestRefundContract.View> {
        void onSendRequestClicked(String amount, String describe);

        void onInputTextChange(String amount, String describe);

        InputFilter getAmountInputFilter();

        void viewDestroyed();
    }
}
