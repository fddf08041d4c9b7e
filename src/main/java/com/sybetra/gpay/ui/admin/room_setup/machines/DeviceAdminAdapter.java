/*
 * Lists ActionItem rows in a RecyclerView, each inflated from item_admin_machine through data
 * binding and filled by DeviceAdminViewHolder. One mutable list backs every position: the bulk
 * methods replace its contents, and the single-item methods change one row with a targeted
 * notification. Row clicks go to an optional ActionItemInteraction listener, and while none is
 * set, clicks do nothing.
 */
package com.sybetra.gpay.ui.admin.room_setup.machines;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.databinding.ItemAdminMachineBinding;
import com.sybetra.gpay.ui.admin.action.ActionItem;

import java.util.ArrayList;
import java.util.List;

public class DeviceAdminAdapter extends RecyclerView.Adapter<DeviceAdminViewHolder>{
    private List<ActionItem> mItemList;
    private ActionItemInteraction interactionItem;

    public DeviceAdminAdapter(){
        this.mItemList = new ArrayList<>();
    }

    @Override
    public DeviceAdminViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemAdminMachineBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_admin_machine, parent, false);
        return new DeviceAdminViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DeviceAdminViewHolder holder, int position) {
        // The listener is set again on every bind because holders are reused. It reports the item
        // and position current at click time.
        holder.itemView.setOnClickListener(v -> {
            CheckBox checkBox = v.findViewById(R.id.action_name);
            int pos = holder.getAdapterPosition();
            // NO_POSITION means the holder no longer maps to an item, for example just after a
            // removal, so the click is dropped instead of indexing the list with -1.
            if (interactionItem != null && pos != RecyclerView.NO_POSITION) {
                interactionItem.onClick(mItemList.get(pos), pos);
            }
        });
        holder.bind(mItemList.get(position));
    }

    public ActionItemInteraction getInteractionItem() {
        return interactionItem;
    }

    public void setInteractionItem(ActionItemInteraction interactionItem) {
        this.interactionItem = interactionItem;
    }

    public void setSelectedItem(ActionItemInteraction interactionItem) {
        this.interactionItem = interactionItem;
    }

    /**
     * Returns the live backing list, not a copy, so edits made through it show on screen only
     * after a notify call.
     */
    public List<ActionItem> getItems() {
        return mItemList;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.action_item;
    }

    /**
     * Clears before copying, so passing getItems() itself leaves the list empty.
     */
    public void replaceAll(List<ActionItem> List) {
        mItemList.clear();
        mItemList.addAll(List);
        notifyDataSetChanged();
    }

    public void updateMachinesList(List<ActionItem> machine) {
        mItemList.clear();
        mItemList.addAll(machine);
        notifyDataSetChanged();
    }

    public void addMachine(ActionItem item) {
        mItemList.add(item);
        // The new item is last, so a list of 3 grows to 4 and row 3 is announced as inserted.
        notifyItemInserted(mItemList.size() - 1);
    }

    public void removeMachine(ActionItem action) {
        // indexOf matches by equals and takes the first hit, and an item not in the list changes
        // nothing.
        int index = mItemList.indexOf(action);
        if (index >= 0) {
            mItemList.remove(index);
            notifyItemRemoved(index);
        }
    }
    public void clear(){
        mItemList.clear();
        notifyDataSetChanged();
    }

    interface ActionItemInteraction {

        void onClick(ActionItem action, int pos);

    }


}
