/*
 * Pairs the home screen's view and presenter: the presenter fills the greeting, user name and
 * formatted balance, stops the refresh indicator, and handles the use-machine action by asking the
 * view to pop its fragment stack.
 */
package com.sybetra.gpay.ui.regularUser.home;

import com.sybetra.core.base.MvpContract;

public interface HomeRegularContract {

    interface HomeRegularView extends MvpContract.View {

        void setHelloMessage(String message);

        void setUserName(String userName);

        void setUserBalance(String formattedUserBalance);

        void showFundsView();

        void hideProgress();

        void clearFragmentStack();
    }

    interface HomeRegularPresenter<V extends MvpContract.View> extends MvpContract.Presenter<V> {

        void loadUserInfo();

        void updateUserBalance();

        void useMachineClick();
    }
}
