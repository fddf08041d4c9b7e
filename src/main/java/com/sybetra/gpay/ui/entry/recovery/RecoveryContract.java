/*
 * Pairs the recovery screen's two sides: the View shows dialogs, progress and navigation on
 * request, and the Presenter takes the entered email and a destroy notice.
 */
package com.sybetra.gpay.ui.entry.recovery;

import android.content.DialogInterface;

import com.sybetra.core.base.MvpContract;

public interface RecoveryContract {

    interface View extends MvpContract.View {
        void showMessageDialog(String message, DialogInterface.OnClickListener onClickListener);
        void showProgressDialog(boolean show);
        void goBack();
    }

    interface Presenter extends MvpContract.Presenter<RecoveryContract.View> {
        void doRecover(String email);
        void viewDestroyed();
    }
}
