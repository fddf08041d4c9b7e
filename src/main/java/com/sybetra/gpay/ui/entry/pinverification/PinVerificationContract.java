/*
 * Pairs the PIN verification view and presenter. The presenter receives email, password and PIN
 * from the view and reports back through resource-id or text messages, a PIN field error, progress
 * toggling and a success call.
 */
package com.sybetra.gpay.ui.entry.pinverification;

import com.sybetra.core.base.MvpContract;

public interface PinVerificationContract {

    interface PinVerificationView extends MvpContract.View {

        /**
         * Takes a string resource id, which the view shows as an error on the PIN field.
         */
        void showPinInputErrorMessage(int errorMessage);

        void showMessage(int messageToDisplay);

        void showMessage(String message);

        void onEmailVerifiedSuccess();

        void showProgressVisibility(boolean isVisible);
    }

    interface PinVerificationPresenter extends MvpContract.Presenter<PinVerificationView> {

        void resendPin(String email, String password);

        void verifyPin(String email, String password, String pin);
    }
}
