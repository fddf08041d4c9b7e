/*
 * Splits the login screen into a view that only renders and navigates when told, and a presenter
 * that owns validation, server choice, remember-me and the login itself. The view calls setupView
 * from onCreate, loginAutomatically from onResume and viewDestroyed from onDestroy.
 */
package com.sybetra.gpay.ui.entry.login;

import com.sybetra.core.base.MvpContract;

public interface LoginContract {

    interface View extends MvpContract.View {

        boolean isAfterSignOut();

        void setUserLogin(String login);

        void setUserPassword(String password);

        void setServerTypeSelection(LoginPresenter.ServerType type);

        void openMainScreen();

        void restartScreen();

        void showProgressDialog(boolean show);

        void showVerificationPinDialog();

        void showSelectLanguageDialog();

        void showEmailError(int messageResId);

        void showPasswordError(int messageResId);

        void setServerTypeVisibility(boolean visible);

        void setRememberMeChecked(boolean checked);
    }

    interface Presenter extends MvpContract.Presenter<LoginContract.View> {

        void loginAutomatically();

        /**
         * pinCode may be null, and it is null on a first attempt.
         */
        void onLoginClick(String email, String password, String pinCode);

        void setupView();

        void onServerTypeClick(LoginPresenter.ServerType type);

        void viewDestroyed();

        void onRememberMeClick(boolean isChecked);

    }
}
