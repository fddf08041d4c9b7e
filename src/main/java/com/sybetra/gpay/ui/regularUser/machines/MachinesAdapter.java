/*
 * RecyclerView adapter that lists machines as data-bound rows, choosing a dryer or washer icon
 * from the code it was given and an availability text from each machine's status. The list it
 * displays is the caller's own list, not a copy, so replaceAll, clear and the other mutators also
 * change the caller's list. MachineFilter writes its matches into filteredUserList and then calls
 * replaceAll.
 */
package com.sybetra.gpay.ui.regularUser.machines;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.databinding.ActionItemBinding;
import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.utils.MachineStatusEnum;

import java.util.ArrayList;
import java.util.List;

public class MachinesAdapter extends RecyclerView.Adapter<MachinesViewHolder> {

    /**
     * Any code other than DRYERS_CODE, including WASHERS_CODE, gets the washer icon.
     */
    public static final int WASHERS_CODE = 0;
    public static final int DRYERS_CODE = 1;

    private ActionItemInteraction interactionItem;
    private List<ActionItem> mItemList;

    private int machinesCode;
    final List<ActionItem> filteredUserList = new ArrayList<>();

    public MachinesAdapter(List<ActionItem> actions, int machinesCode) {
        this.mItemList = actions;
        this.machinesCode = machinesCode;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the layout id as the view type, giving every row the single action_item type.
        return R.layout.action_item;
    }

    @NonNull
    @Override
    public MachinesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ActionItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.action_item, parent, false);

        return new MachinesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MachinesViewHolder holder, int position) {
        holder.itemView.setOnClickListener(view -> {
            if (interactionItem != null) {
                // The click reports the position captured when the row was bound, not the holder's
                // current position.
                interactionItem.onClick(mItemList.get(position), position);
            }
        });

        ActionItem actionItem = mItemList.get(position);
        int icon = machinesCode == DRYERS_CODE ? R.drawable.dry : R.drawable.wash;

        int textRes;
        // Statuses whose value is at or below ACTIVE's ordinal count as available; the check
        // relies on the declaration order of MachineStatusEnum.
        if (actionItem.deviceFound.getMachineStatus() <= MachineStatusEnum.ACTIVE.ordinal()) {
            textRes = R.string.available_machine_text;
        } else {
            textRes = R.string.unavailable_machine_text;
        }

        holder.bind(actionItem, icon, textRes);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void replaceAll(List<ActionItem> actions) {
        mItemList.clear();
        mItemList.addAll(actions);
        notifyDataSetChanged();
    }

    public void addMachine(ActionItem actionItem) {
        // Duplicates are detected with equals, so adding an item that is already listed does
        // nothing and sends no notification.
        if (!mItemList.contains(actionItem)) {
            mItemList.add(actionItem);
            notifyItemInserted(mItemList.size() - 1);
        }
    }

    /**
     * Returns the live list; changing it directly bypasses the adapter's change notifications.
     */
    public List<ActionItem> getAdapterMachines() {
        return mItemList;
    }

    /**
     * Removing an absent item still triggers a full rebind.
     */
    public void removeMachine(ActionItem actionItem) {
        mItemList.remove(actionItem);
        notifyDataSetChanged();
    }

    public void clear() {
        mItemList.clear();
        notifyDataSetChanged();
    }

    public void setInteractionItem(ActionItemInteraction interactionItem) {
        this.interactionItem = interactionItem;
    }

    interface ActionItemInteraction {
        void onClick(ActionItem actionItem, int pos);
    }
}
