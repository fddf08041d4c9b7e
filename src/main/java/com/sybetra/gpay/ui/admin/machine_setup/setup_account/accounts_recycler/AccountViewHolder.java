/*
 * Holds one inflated account row and writes the account, its position, its checked state and the
 * selection listener into that row's data-binding variables whenever the recycler binds it.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_account.accounts_recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.data.admin.Account;
import com.sybetra.gpay.databinding.ItemAccountMachineSetupBinding;
import com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler.SelectionChangedListener;

class AccountViewHolder extends RecyclerView.ViewHolder {

    private ItemAccountMachineSetupBinding screen;

    public AccountViewHolder(ItemAccountMachineSetupBinding screen) {
        super(screen.getRoot());
        this.screen = screen;
    }

    /**
     * executePendingBindings runs right after the account is set, so the account appears at once;
     * the listener, position and selection set after it are applied on the binding's next
     * scheduled pass.
     */
    public void bind(Account account, SelectionChangedListener listener, int position, boolean isSelected) {
        screen.setAccountItem(account);
        screen.executePendingBindings();
        screen.setListener(listener);
        screen.setPosition(position);
        screen.setIsSelected(isSelected);
    }
}
