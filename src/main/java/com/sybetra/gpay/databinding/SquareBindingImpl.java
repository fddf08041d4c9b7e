/*
 * Binds an ActionItem to a RelativeLayout that holds an image view and a text view. setActionItem
 * stores the item, sets a dirty bit and asks for a rebind. executeBindings later copies the item's
 * title into the text view and its backgroundImage into the image view. A long bitmask, guarded by
 * synchronizing on this, records what changed, and invalidateAll sets the bit that forces both
 * views to be written on the first pass. A null item binds null to both views.
 */
package com.sybetra.gpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SquareBindingImpl extends SquareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from root; the casts below take slot 0 as the
        // RelativeLayout, slot 1 as the image view and slot 2 as the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.carnivalImageView.setTag(null);
        this.carnivalTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with bit 1, which the 0x3 mask in
                // executeBindings still matches.
                mDirtyFlags = 0x2L;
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
        // Any other id leaves the binding unchanged and returns false.
        if (3 == variableId) {
            setActionItem((com.sybetra.gpay.ui.admin.action.ActionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionItem(@Nullable com.sybetra.gpay.ui.admin.action.ActionItem ActionItem) {
        this.mActionItem = ActionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are copied and cleared under the lock, a setter that runs during
            // binding sets its bit again and gets another pass.
            mDirtyFlags = 0;
        }
        java.lang.String actionItemBackgroundImage = null;
        java.lang.String actionItemTitle = null;
        com.sybetra.gpay.ui.admin.action.ActionItem actionItem = mActionItem;

        // 0x3 joins the item bit and the invalidate-all bit. For example, flags of 0x2 right after
        // construction still bind both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (actionItem != null) {
                    // read actionItem.title
                    actionItemTitle = actionItem.title;
                    // read actionItem.backgroundImage
                    actionItemBackgroundImage = actionItem.backgroundImage;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sybetra.adapter.ImageViewAdapter.setImageViewResource(this.carnivalImageView, actionItemBackgroundImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carnivalTextView, actionItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
