/*
 * Defines the domestics screen's view callbacks and the presenter operations the fragment calls:
 * registering or deregistering a domestic, loading domestics into the view, authorizing selected
 * accounts and fetching patrons.
 */
package com.sybetra.gpay.ui.regularUser.domestics;

import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.data.admin.Account;
import com.sybetra.gpay.data.domestics.AuthorizeDomestics;

import java.util.List;

public class DomesticsContract {

    interface DomesticsView extends MvpContract.View {

        void registerDomestic();

        void deregisterDomestic();

        /**
         * Receives the loaded domestics, which the fragment adds to its multi-select spinner.
         */
        void addAccounts(List<Account> accounts);
    }

    public interface DomesticsPresenter extends MvpContract.Presenter<DomesticsView> {

        void registerDomestic(Account account);

        void deregisterDomestic(Account account);

        void getDomestics();

        void authorizeDomestics(AuthorizeDomestics domestics);

        void getDomesticPatrons();

        void viewDestroyed();
    }


}
