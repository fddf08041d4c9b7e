/*
 * Binds an ActionItem to its layout. setActionItem marks the item dirty and requests a rebind, and
 * executeBindings later copies the item's title and address into the two text views. Dirty state
 * is one bit mask guarded by synchronized(this): 0x1 means the item changed and 0x2 means a full
 * refresh, so any set bit means a rebind is pending.
 */
package com.sybetra.gpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybetra.gpay.R;

public class ActionItemBindingImpl extends ActionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions take slots 3 to 5. Slots 0 to 2 hold the root and
        // the two bound text views, which are located by tag.
        sViewsWithIds.put(R.id.machineIconImageView, 3);
        sViewsWithIds.put(R.id.machineAvailabilityImageView, 4);
        sViewsWithIds.put(R.id.bottomLine, 5);
    }

    public ActionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the text views at 1 and 2, and the id-mapped views at 3 to 5,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clears the tags used to locate these views during mapping. The root gets its own tag
        // through setRootTag.
        this.actionNameTextView.setTag(null);
        this.actionOfficeTextView.setTag(null);
        this.background.setTag(null);
        setRootTag(root);
        // Forces a first pass even before an item is set; both texts are then written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. 0x2 alone still
                // passes the 0x3 test in executeBindings.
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
        // 3 is the binding id of the actionItem variable
        if (3 == variableId) {
            setActionItem((com.sybetra.gpay.ui.admin.action.ActionItem) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionItem(@Nullable com.sybetra.gpay.ui.admin.action.ActionItem ActionItem) {
        this.mActionItem = ActionItem;
        synchronized(this) {
            // ORs in the item bit, so a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (local field count 0), so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them under the lock, so a set that lands during this pass
            // marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actionItemAddress = null;
        java.lang.String actionItemTitle = null;
        com.sybetra.gpay.ui.admin.action.ActionItem actionItem = mActionItem;

        // Both bits lead to the same work. Example: after only setActionItem, 0x1 & 0x3 = 0x1,
        // which is non-zero, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, which empties both text views.
                if (actionItem != null) {
                    // read actionItem.address
                    actionItemAddress = actionItem.address;
                    // read actionItem.title
                    actionItemTitle = actionItem.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionNameTextView, actionItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionOfficeTextView, actionItemAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
