/*
 * Backs the machine-setup account list. Each row is inflated from a data-binding layout and bound
 * to one account along with the single-selection state held by the base checkbox adapter. The
 * adapter passes itself to every row as the selection listener. Callers read the chosen account
 * back through getSelectedAccount.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_account.accounts_recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sybetra.gpay.R;
import com.sybetra.gpay.data.admin.Account;
import com.sybetra.gpay.databinding.ItemAccountMachineSetupBinding;
import com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler.CheckBoxRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AccountsAdapter extends CheckBoxRecyclerAdapter<AccountViewHolder> {

    private List<Account> mItemsList = new ArrayList<>();

    public AccountsAdapter(RecyclerViewListener listener) {
        super(listener);
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAccountMachineSetupBinding screen = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_account_machine_setup, parent, false);
        return new AccountViewHolder(screen);
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        // isItemSelected supplies each row's checked state from the base adapter, so rebinding a
        // row shows the current selection.
        holder.bind(mItemsList.get(position), this, position, isItemSelected(position));
    }

    @Override
    public int getItemCount() {
        return mItemsList.size();
    }


    /**
     * A selectedPosition of -1 means nothing is chosen and gives null; any other value indexes
     * mItemsList directly.
     */
    public Account getSelectedAccount() {
        if (selectedPosition == -1) {
            return null;
        }
        return mItemsList.get(selectedPosition);
    }

    /**
     * Entries are copied into the adapter's own list, so later changes to the caller's list do not
     * show, and then the whole list is redrawn.
     */
    public void updateAccountsList(List<Account> accounts) {
        mItemsList.clear();
        mItemsList.addAll(accounts);
        notifyDataSetChanged();
    }
}
