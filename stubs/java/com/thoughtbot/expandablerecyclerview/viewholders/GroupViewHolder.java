// Stand-in for expandable-recycler-view: holder of a group row; a tap on the row expands or collapses the group.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The library passes getAdapterPosition() on without checking for NO_POSITION.
        if (listener != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            listener.onGroupClick(getBindingAdapterPosition());
        }
    }

    public interface OnGroupClickListener {
        void onGroupClick(int flatPosition);
    }
}
