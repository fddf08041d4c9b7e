/*
 * Declares both sides of the sign-up screen. The view side is what the presenter calls to show
 * validation state, dialogs, navigation and found Bluetooth addresses. The presenter side is what
 * the view calls with form data and lifecycle events, and the presenter is typed to this view
 * contract through MvpContract.Presenter.
 */
package com.sybetra.gpay.ui.entry.signup;

import android.bluetooth.le.ScanCallback;

import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.data.auth.login.LoginModel;
import com.sybetra.gpay.data.auth.signup.PinModel;
import com.sybetra.gpay.data.auth.signup.SignupModel;

public interface SignupContract {

    interface SignupViewContract extends MvpContract.View {

        void setPhoneNumberMask(String phone);
        void setPhoneNumberLength(int length);

        void showInvalidEmail();
        void showInvalidConfirmationEmail();
        void clearInvalidConfirmationEmail();

        void showInvalidConfirmationUi();
        void clearInvalidConfirmationUi();

        void showInvalidPasswordUi();
        void clearInvalidPasswordUi();

        void showVerificationPinView(PinModel pinModel);

        void showProgressDialog(boolean isActive);

        void showLaundryRoomDialog();

        void showMessageDialog(int messageId);

        void goToMainScreen();

        void startMainScreen();

        /**
         * Called once for each distinct device address that btAddresses sees, so the view may
         * receive several addresses one after another.
         */
        void setBtAddress(String address);


    }

    interface SignupPresenterContract extends MvpContract.Presenter<SignupViewContract> {

        void setupView();

        void doSignup(SignupModel user);

        void onLogin(LoginModel loginModel);

        void comparePasswords(SignupModel user);

        void compareEmails(SignupModel user);

        void validatePassword(SignupModel user);

        void getDevices();

        void btAddresses();

        void viewDestroyed();

        /**
         * Returns a BLE scan callback whose results feed the presenter's device stream.
         */
        ScanCallback getListener();

    }

}
