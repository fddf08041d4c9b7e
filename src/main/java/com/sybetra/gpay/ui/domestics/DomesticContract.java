/*
 * Defines the two sides of the domestics screen: the callbacks the presenter makes on the view
 * after each request, and the requests the view asks of the presenter, including onDestroy to drop
 * pending ones.
 */
package com.sybetra.gpay.ui.domestics;

import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.data.admin.Account;
import com.sybetra.gpay.data.domestics.AuthorizeDomestics;

import java.util.List;

public class DomesticContract {

    interface DomesticView extends MvpContract.View {
        void addAccounts(List<Account> accounts);
        void onDomesticsAuthorized();
        void onDomesticDeregistered();
    }

    public interface DomesticPresenter extends MvpContract.Presenter<DomesticView> {
        void getDomestics();
        void authorizeDomestics(AuthorizeDomestics authorizeDomestics);
        void deregisterDomestic(Account account);
        void refreshUserInfo();
        void onDestroy();
    }
}
