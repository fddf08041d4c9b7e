/*
 * Shows one row per name from a name-to-flag map, each with a switch for the flag. Row positions
 * map to names through the map's key order, so onBindViewHolder, getName and getItem all index
 * keySet().toArray() and depend on the map keeping a stable order, as LinkedHashMap does. When the
 * user flips a switch, the row's listener writes the new flag into the map and reports the
 * position to the ItemClickListener.
 */
package com.sybetra.gpay.ui.domestics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;

import java.util.Map;

public class DomesticsRecyclerViewAdapter extends RecyclerView.Adapter<DomesticsRecyclerViewAdapter.ViewHolder> {

    /**
     * Shared with the caller: the constructor and setItems store the given map itself, and switch
     * changes write back into it.
     */
    private Map<String, Boolean> data;
    private LayoutInflater inflater;
    private ItemClickListener itemClickListener;

    DomesticsRecyclerViewAdapter(Context context, Map<String, Boolean> data) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.domestic_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object[] arrayOfKeys = data.keySet().toArray();
        if (arrayOfKeys != null) {
            Object key = arrayOfKeys[position];
            if (key != null) {
                String name = key.toString();
                holder.domesticNameTextView.setText(name);
                Boolean isAllow = data.get(name);
                // A missing flag is shown as off.
                holder.setSwitchButtonBackground(isAllow == null ? false : isAllow);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null map shows an empty list.
        return data != null ? data.size() : 0;
    }

    Boolean getItem(int index) {
        return data.get(data.keySet().toArray()[index]);
    }

    String getName(int index) {
        return (String) data.keySet().toArray()[index];
    }

    void setClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    void setItems(Map<String, Boolean> data) {
        this.data = data;
        // notifyDataSetChanged rebinds every row, since any position may now hold a different
        // name.
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemEnableSwitchButtonClick(boolean newState, int id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView domesticNameTextView;
        SwitchCompat enableSwitchButton;

        ViewHolder(View itemView) {
            super(itemView);
            domesticNameTextView = itemView.findViewById(R.id.domesticNameTextView);
            enableSwitchButton = itemView.findViewById(R.id.domesticEnableSwitchButton);
            // Only reacts to real state changes, not to the programmatic setChecked during binding
            enableSwitchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                Boolean isAllowed = data.get(domesticNameTextView.getText().toString());
                if (isAllowed != null && isAllowed != isChecked) {
                    setSwitchButtonBackground(isChecked);
                    // The map is updated before the callback, so a later rebind keeps the new
                    // state.
                    data.put(domesticNameTextView.getText().toString(), isChecked);
                    // getAdapterPosition gives the row's current position, which DomesticFragment
                    // turns back into a name with getName.
                    itemClickListener.onItemEnableSwitchButtonClick(isChecked, getAdapterPosition());
                }
            });
        }

        /**
         * Sets the switch and puts the same circle drawable on the right when allowed and on the
         * left when not.
         */
        void setSwitchButtonBackground(boolean isAllowed) {
            enableSwitchButton.setChecked(isAllowed);
            if (isAllowed) {
                enableSwitchButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.white_circle, 0);
            } else {
                enableSwitchButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.white_circle, 0, 0, 0);
            }
        }
    }
}
