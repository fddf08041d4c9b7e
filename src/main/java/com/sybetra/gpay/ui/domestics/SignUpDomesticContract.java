/*
 * Pairs the sign-up page's view, whose registerDomestic handles a completed registration, with a
 * presenter that takes the account to register and can drop pending work in onDestroy.
 */
package com.sybetra.gpay.ui.domestics;

import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.data.admin.Account;

public class SignUpDomesticContract {
    interface SignUpDomesticView extends MvpContract.View {
        void registerDomestic();
    }

    public interface SignUpDomesticPresenter extends MvpContract.Presenter<SignUpDomesticView> {
        void registerDomestic(Account account);
        void onDestroy();
    }
}
