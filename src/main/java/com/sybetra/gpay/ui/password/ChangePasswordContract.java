/*
 * Defines both sides of the change-password screen. The view shows field errors, rule indicators,
 * progress and success, and the presenter takes text edits and the update request.
 */
package com.sybetra.gpay.ui.password;

import com.sybetra.core.base.MvpContract;

public interface ChangePasswordContract {

    interface ChangePasswordView extends MvpContract.View {

        void showPasswordInputError(int errMsgId);

        void showConfirmPasswordInputError(int errMsgId);

        void updateSuccessful();

        void showProgressDialog(boolean visible);

        // Fully qualified: the nested ChangePasswordPresenter interface would otherwise shadow the class
        void setPasswordQualifierPassed(com.sybetra.gpay.ui.password.ChangePasswordPresenter.PasswordQualifier qualifier,
                boolean passPassed);
    }

    interface ChangePasswordPresenter extends MvpContract.Presenter<ChangePasswordView> {

        void onUpdatePasswordClick(String password, String confirmPassword);

        /**
         * Called on each edit of the new-password field, so the rule indicators refresh as the
         * user types.
         */
        void onPasswordInputChange(String password);
    }
}
