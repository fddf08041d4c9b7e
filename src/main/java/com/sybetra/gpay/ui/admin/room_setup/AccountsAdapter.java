/*
 * Spinner adapter that shows each Account's name in an item_account row, for both the closed
 * spinner and its drop-down. It keeps a reference to the caller's list rather than a copy, so
 * updateAccountsList, add and clear change that same list. Each of them then calls
 * notifyDataSetChanged so the spinner redraws.
 */
package com.sybetra.gpay.ui.admin.room_setup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.data.admin.Account;

import java.util.List;

public class AccountsAdapter extends BaseAdapter {

    /**
     * May be null, which getCount and clear tolerate but getItem, createItemView,
     * updateAccountsList and add do not.
     */
    private final List<Account> items;
    private final LayoutInflater mInflater;

    public AccountsAdapter(Context context, List<Account> items) {
        this.items = items;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list reports 0 rows instead of throwing, so the spinner just shows nothing.
        try {
            return items.size();
        }
        catch (NullPointerException e){
            return 0;
        }
    }

    @Override
    public Account getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so items have to be looked up by position, as the fragment does
        // through getItem.
        return 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no reused row carries
        // old text, at the cost of one inflation per row.
        final View view = mInflater.inflate(R.layout.item_account, null);

        final TextView textView = (TextView) view.findViewById(R.id.account_name);
        textView.setText(items.get(position).getName());

        return view;
    }

    public void updateAccountsList(List<Account> newItems) {
        // Clear then copy keeps the same list object the spinner holds; if newItems were this very
        // list, clear would empty it before the copy.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void add(Account machine) {
        items.add(machine);
        notifyDataSetChanged();
    }

    public void clear() {
        // Unlike updateAccountsList and add, this tolerates a null list, and it notifies the
        // spinner either way.
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }
}
