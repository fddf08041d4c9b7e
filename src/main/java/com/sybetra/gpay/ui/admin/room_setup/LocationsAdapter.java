/*
 * Spinner adapter that shows each Location's name in an item_location row, for both the closed
 * spinner and its drop-down list. It holds the caller's list by reference, so updateLocationsList
 * replaces that list's contents in place before telling the spinner to redraw.
 */
package com.sybetra.gpay.ui.admin.room_setup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.data.admin.Location;

import java.util.List;

public class LocationsAdapter extends BaseAdapter {

    /**
     * May be null, in which case getCount reports 0, but getItem, createItemView and
     * updateLocationsList would throw.
     */
    private final List<Location> items;
    private final LayoutInflater mInflater;

    public LocationsAdapter(Context context, List<Location> items) {
        this.items = items;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        try {
            return items.size();
        }
        catch (NullPointerException e){
            return 0;
        }
    }

    @Override
    public Location getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0, so a selection has to be resolved by position, as the fragment does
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
        // Inflates a fresh row on every call and ignores convertView; the location name goes into
        // the view whose id is machine_name.
        final View view = mInflater.inflate(R.layout.item_location, null);

        final TextView textView = (TextView) view.findViewById(R.id.machine_name);
        textView.setText(items.get(position).getName());

        return view;
    }

    public void updateLocationsList(List<Location> newItems) {
        // Clear then add keeps the same list instance; if newItems were this same list, clear
        // would empty it first and nothing would be added back.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }
}
