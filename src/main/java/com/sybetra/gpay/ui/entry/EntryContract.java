/*
 * Pairs the entry view, which opens the main screen for a loaded user, with a presenter that
 * fetches that user.
 */
package com.sybetra.gpay.ui.entry;

import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.data.account.User;

public interface EntryContract {

    interface View extends MvpContract.View {

        void loadMainActivity(User userModel);

    }

    interface EntryPresenter extends MvpContract.Presenter<EntryContract.View> {

        void getUserInfo();
    }

}
