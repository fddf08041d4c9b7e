package com.sybetra.gpay.ui.admin.base_devices_ineraction.machine_bluetooth_recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.admin.action.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Абстрактный класс, содержащий общие методы
 * отображение списка найденных устройств
 *
 */
public abstract class AbstractBluetoothAdapter
        extends RecyclerView.Adapter<AbstractBluetoothViewHolder> {

    /**
     * Item action listener
     */
    public interface ActionItemInteraction {
        /**
         * On click.
         *
         * @param item     the item
         * @param position the position
         */
        void onClick(ActionItem item, int position);
    }

    /**
     * Optional; clicks are ignored while this is null.
     */
    private ActionItemInteraction interactionItem;
    /**
     * Subclasses create the holders; they get R.layout.action_item as the view type and can
     * inflate it directly.
     */
    private List<ActionItem> mItemList = new ArrayList<>();

    @Override
    public void onBindViewHolder(AbstractBluetoothViewHolder holder, int position) {
        // The position is read from the holder when the click happens, and the item with it.
        holder.itemView.setOnClickListener(view -> {
            int current = holder.getAdapterPosition();
            if (interactionItem != null && current != RecyclerView.NO_POSITION) {
                interactionItem.onClick(mItemList.get(current), current);
            }
        });

        // The holder is reused, so bind must set every view again each time.
        holder.bind(mItemList.get(position));
    }

    /**
     * Gets interaction item.
     *
     * @return returns the callback
     */
    public ActionItemInteraction getInteractionItem() {
        return interactionItem;
    }

    /**
     * Sets interaction item.
     *
     * @param interactionItem callback
     */
    public void setInteractionItem(ActionItemInteraction interactionItem) {
        this.interactionItem = interactionItem;
    }

    /**
     * Sets interaction item.
     *
     * @param interactionItem the interaction item
     */
    public void setSelectedItem(ActionItemInteraction interactionItem) {
        // Replaces the same listener as setInteractionItem.
        this.interactionItem = interactionItem;
    }

    /**
     * Gets items.
     *
     * @return the items
     */
    public List<ActionItem> getItems() {
        // Returns the live backing list; changes made through it send no notify calls.
        return mItemList;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Update list.
     * Add a group of data to the list from the machine
     *
     * @param list objects {@link ActionItem }
     */
    public void updateList(List<ActionItem> list) {
        // Copies the elements in, so later changes to the caller's list do not reach the adapter.
        mItemList.clear();
        mItemList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Add machine.
     *
     * @param item the item
     */
    public void addMachine(ActionItem item) {
        mItemList.add(item);
        // The new item is always last, so only that row is announced.
        notifyItemInserted(mItemList.size() - 1);
    }

    /**
     * Remove machine.
     *
     * @param item the machine
     */
    public void removeMachine(ActionItem item) {
        // Uses equals and removes the first match only. An item not in the list is a no-op.
        int position = mItemList.indexOf(item);
        if (position >= 0) {
            mItemList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Clear
     */
    public void clear() {
        mItemList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns layout type
     * for displaying a list
     *
     * @param position current position
     * @return returns value by list id
     */
    @Override
    public int getItemViewType(int position) {
        // A layout id serves as the view type because it is unique and non-zero.
        return R.layout.action_item;
    }
}
