/*
 * Declares the two sides of the add-funds screen. The presenter gets setupView and a click
 * carrying a preset index and the repeat-sale choice, and it answers through the view's balance,
 * picker, checkbox, progress, payment-URL and success callbacks.
 */
package com.sybetra.gpay.ui.funds;

import com.sybetra.core.base.MvpContract;

public interface FundsContract {

    interface FundsView extends MvpContract.View {
        void openUrlInBrowser(String url);

        void setupAmountPicker(String[] displayedValues, int maxIndex);

        void setUserBalance(String balance);

        void setRepeatSaleCheckVisibility(boolean isVisible, String message);

        void onFundsAddedSuccess(double amount);

        void showProgressDialog(boolean isTransacting);
    }

    interface FundsPresenter extends MvpContract.Presenter<FundsView> {
        void setupView();

        void addFundsClick(int fundsIndex, boolean isRepeatSale);
    }
}
