/*
 * Binds one account row of a selectable list: the account's name and selected state go into a
 * CheckBox, and a tap on the row's background layout reports the row position to a
 * SelectionChangedListener. Each setter stores its value, sets its own bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * only the views whose masks overlap them. setVariable routes numeric variable ids to the four
 * setters. The click path reads position and listener when the tap happens, so neither value needs
 * a view update.
 */
package com.sybetra.gpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAccountMachineSetupBindingImpl extends ItemAccountMachineSetupBinding implements com.sybetra.gpay.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings finds both bound
     * views by their binding tags and places them in a two-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * This is the single click callback, built with source id 1, and it forwards taps to
     * _internalCallbackOnClick. It is attached to background only when the full-pass bit 0x10 is
     * set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemAccountMachineSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots: bindings[0] is the root ConstraintLayout passed as
        // background, and bindings[1] is the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAccountMachineSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags are cleared once the views have been found. setRootTag then stores this binding
        // on the root so the root view can be mapped back to it.
        this.accountCheckBox.setTag(null);
        this.background.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.sybetra.gpay.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings fills the name and checked
        // state and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit. It is assigned rather than OR-ed, but every mask
                // tested in executeBindings includes it, so every view update runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 (position) and 0x4 (listener), which no
            // view update depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not listed here returns false so the caller knows the variable is not part of this
        // layout. A null value for id 15 or 25 fails when it is unboxed.
        if (15 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (25 == variableId) {
            setPosition((int) variable);
        }
        else if (17 == variableId) {
            setListener((com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler.SelectionChangedListener) variable);
        }
        else if (2 == variableId) {
            setAccountItem((com.sybetra.gpay.data.admin.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its bit under the lock, notify the
     * property id, then request a rebind. The bit has to be set before the rebind so that the
     * pending pass sees it.
     */
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setListener(@Nullable com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler.SelectionChangedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setAccountItem(@Nullable com.sybetra.gpay.data.admin.Account AccountItem) {
        this.mAccountItem = AccountItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore leaves a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        int position = mPosition;
        com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler.SelectionChangedListener listener = mListener;
        com.sybetra.gpay.data.admin.Account accountItem = mAccountItem;
        java.lang.String accountItemName = null;

        // 0x18 is accountItem (0x8) OR the full-pass bit (0x10). For example, after only
        // setAccountItem the flags are 0x8: the name is read and set, while the 0x11 check fails
        // and the checked state is left alone. A null item leaves the text null.
        if ((dirtyFlags & 0x18L) != 0) {
            if (accountItem != null) {
                accountItemName = accountItem.getName();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.accountCheckBox, isSelected);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountCheckBox, accountItemName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full pass. setPosition and setListener do not
            // need to re-attach it because the click reads both fields when it fires.
            this.background.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        int position = mPosition;
        // listener
        com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler.SelectionChangedListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A tap with no listener set is dropped. Otherwise the listener receives whatever position
        // setPosition last stored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): accountItem
        flag 4 (0x10L): null
    flag mapping end*/
}
