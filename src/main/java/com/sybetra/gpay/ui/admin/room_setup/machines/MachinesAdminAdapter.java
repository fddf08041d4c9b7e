/*
 * Lists Machine entries in a RecyclerView with item_machine_network rows, keeping one mutable
 * backing list that the bulk and single-item methods change. A row click clears the selection flag
 * on every other machine in that list, then hands the clicked machine and its position to an
 * optional MachineInteraction listener. The click itself sends no notification, so visible rows do
 * not redraw from the changed flags until the adapter is notified.
 */
package com.sybetra.gpay.ui.admin.room_setup.machines;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.data.admin.Machine;
import com.sybetra.gpay.databinding.ItemMachineNetworkBinding;

import java.util.ArrayList;
import java.util.List;

public class MachinesAdminAdapter extends RecyclerView.Adapter<MachinesAdminViewHolder>{

    private List<Machine> mItemList;
    private MachineInteraction interactionItem;

    public MachinesAdminAdapter() {
        this.mItemList = new ArrayList<>();
    }


    @Override
    public MachinesAdminViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is the layout id returned by getItemViewType, so the inflated layout follows
        // that method.
        ItemMachineNetworkBinding binding = DataBindingUtil.inflate(inflater,
                viewType, parent, false);
        return new MachinesAdminViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MachinesAdminViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Deselect every machine except the clicked one
            for (int i = 0; i < mItemList.size(); i++) {
                // With three machines and a click on position 1, items 0 and 2 are set unselected,
                // and item 1 keeps whatever flag it had.
                if (i != currentPosition) {
                    mItemList.get(i).setSelectedMachine(false);
                }
            }
            if (interactionItem != null) {
                interactionItem.onClick(mItemList.get(currentPosition), currentPosition);
            }
        });
        holder.bind(mItemList.get(position));
    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void replaceAll(List<Machine> List) {
        mItemList.clear();
        mItemList.addAll(List);
        notifyDataSetChanged();
    }


    public void updateMachinesList(List<Machine> machine) {
        mItemList.clear();
        mItemList.addAll(machine);
        notifyDataSetChanged();
    }

    public void removeMachine(Machine action) {
        // Matches by equals and removes only the first match, and a machine not in the list is
        // ignored.
        int index = mItemList.indexOf(action);
        if (index >= 0) {
            mItemList.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Returns the live list, so changes made through it need a notify call to show.
     */
    public List<Machine> getItems() {
        return mItemList;
    }

    public void clear(){
        mItemList.clear();
        notifyDataSetChanged();
    }

    public MachinesAdminAdapter.MachineInteraction getInteractionItem() {
        return interactionItem;
    }

    public void setInteractionItem(MachinesAdminAdapter.MachineInteraction interactionItem) {
        this.interactionItem = interactionItem;
    }

    /**
     * Every position has the same type, and that type doubles as the layout id inflated in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_machine_network;
    }

    interface MachineInteraction {
        void onClick(Machine machine, int pos);
    }
}
