/*
 * First setup step: shows the admin's accounts in a single-selection list and exposes the selected
 * account's id to its layout binding. On first view creation it binds the adapter and the
 * activity's NavigationListener, then asks the presenter for accounts. The presenter calls back
 * into addAccounts. Each selection change from the adapter arrives in onSelectionChanged, which
 * copies the selected id, or null, into the binding.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.data.admin.Account;
import com.sybetra.gpay.databinding.FragmentMachineSetupAccountBinding;
import com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler.CheckBoxRecyclerAdapter;
import com.sybetra.gpay.ui.admin.machine_setup.setup_account.accounts_recycler.AccountsAdapter;

import java.util.List;

public class MachineSetupAccountFragment
        extends BaseFragment<MachineSetupAccountContract.View, MachineSetupAccountContract.Presenter>
        implements MachineSetupAccountContract.View, CheckBoxRecyclerAdapter.RecyclerViewListener {

    private FragmentMachineSetupAccountBinding screen;
    /**
     * Created with this fragment as its selection listener, so toggling a row calls
     * onSelectionChanged.
     */
    private AccountsAdapter accountsAdapter = new AccountsAdapter(this);
    private NavigationListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host activity implements NavigationListener; otherwise
        // the binding gets none.
        if (getActivity() instanceof NavigationListener) {
            listener = (NavigationListener) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so returning from a later step reuses the
        // same view, list and selection. The accounts are fetched only on the first pass.
        if (screen == null) {
            screen = DataBindingUtil.inflate(inflater, R.layout.fragment_machine_setup_account, container, false);
            screen.accountsRecycler.setAdapter(accountsAdapter);
            screen.accountsRecycler.setLayoutManager(new LinearLayoutManager(container.getContext(), LinearLayoutManager.VERTICAL, false));
            if (listener != null) {
                screen.setListener(listener);
            }
            presenter.getAccounts();
        }
        return screen.getRoot();
    }

    public static Fragment newInstance() {
        return new MachineSetupAccountFragment();
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    @Override
    public void addAccounts(List<Account> accounts) {
        // An empty result leaves the adapter's current list as it was.
        if (!accounts.isEmpty()) {
            accountsAdapter.updateAccountsList(accounts);
        }
    }

    @Override
    public void onSelectionChanged() {
        if (accountsAdapter.hasSelectedItem()) {
            screen.setAccountId(accountsAdapter.getSelectedAccount().getAccountID());
        } else {
            screen.setAccountId(null);
        }
    }

    public interface NavigationListener {
        void onAccountNextClick(String accountID);

        void onAccountBackClick();
    }

}
