/*
 * Binds a ReportInfo and a click listener to the report row. Each setter stores its value, sets
 * one dirty bit and asks for a rebind. executeBindings later swaps the bits out under the lock and
 * rewrites only what those bits cover, pushing displayName and completeTime into the two
 * TextViews. Taps go through mCallback10 to _internalCallbackOnClick, which reads the current
 * listener and item at that moment, so the click wiring is installed once.
 */
package com.sybetra.gpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.generated.callback.OnClickListener;

public class ItemReportBindingImpl extends ItemReportBinding implements com.sybetra.gpay.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views reached only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public ItemReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped from the layout: index 0 is the root ConstraintLayout, 1 the
        // title and 2 the date, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags left on the views while they were mapped, then tags the root with this
        // binding.
        this.content.setTag(null);
        this.dateTextView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since bit 0x4 alone already selects every branch of
                // executeBindings, including the one-time click wiring.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 17 are the item and listener variables; any other id leaves this binding
        // unchanged and returns false.
        if (16 == variableId) {
            setItem((com.sybetra.gpay.data.report.ReportInfo) variable);
        }
        else if (17 == variableId) {
            setListener((com.sybetra.gpay.ui.admin.home_detail_actions.reports.ReportsAdapter.ReportClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sybetra.gpay.data.report.ReportInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after the first bind, setItem leaves the flags at 0x1; 0x1 & 0x5 is
            // nonzero, so both texts are rewritten, while 0x1 & 0x4 is zero, so the click listener
            // is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.sybetra.gpay.ui.admin.home_detail_actions.reports.ReportsAdapter.ReportClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch of executeBindings tests 0x2 on its own, so a new listener causes no view
            // update; the tap callback still picks it up because it reads mListener when the tap
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter that runs during this
            // pass mark a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.sybetra.gpay.data.report.ReportInfo Item = mItem;
        com.sybetra.gpay.ui.admin.home_detail_actions.reports.ReportsAdapter.ReportClickListener Listener = mListener;
        java.lang.String itemCompleteTime = null;
        java.lang.String itemDisplayName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves both strings null, so both text views are set to null.
                if (Item != null) {
                    // read Item.displayName
                    itemDisplayName = Item.getDisplayName();
                    // read Item.completeTime
                    itemCompleteTime = Item.getCompleteTime();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.content.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, itemCompleteTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDisplayName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sybetra.gpay.data.report.ReportInfo Item = mItem;
        com.sybetra.gpay.ui.admin.home_detail_actions.reports.ReportsAdapter.ReportClickListener Listener = mListener;
        // Listener != null
        boolean Listenerjava_lang_Objectnull = false;

        Listenerjava_lang_Objectnull = (Listener) != (null);
        if (Listenerjava_lang_Objectnull) {

            // The item is passed even when it is null; a tap with no listener set does nothing.
            Listener.onReportClick(Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): Listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
