/*
 * Declares the view and presenter sides of the refer-a-friend screen, which the fragment and
 * presenter in this package implement.
 */
package com.sybetra.gpay.ui.referal;

import com.sybetra.core.base.MvpContract;

public class ReferAFriendContract {

    interface ReferAFriendView extends MvpContract.View {

        /**
         * Called after the referral request completes; the fragment then swaps the form for the
         * thank-you views.
         */
        void friendReferedSuccesfully();

        void showFriendNameError(int messageResId);

        void showEmailError(int messageResId);

        void showProgressDialog(boolean show);
    }

    public interface ReferAFriendPresenter extends MvpContract.Presenter<ReferAFriendView> {

        void onRefererFriendClick(String name, String email);

        void viewDestroyed();
    }
}
