/*
 * Shows a RecentlyStartedMachine's name and status in two text views inside a ConstraintLayout
 * row. setMachine stores the machine, sets bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock. If either bit is set,
 * it reads both strings from the machine and writes them to the views. Because both bits lead to
 * the same work, the two views are always updated together.
 */
package com.sybetra.gpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RoomViewItemLayoutBindingImpl extends RoomViewItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RoomViewItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the name (binding_1) and the status (binding_2), all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RoomViewItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The text views stay private because the base class exposes no view fields; only
        // executeBindings writes to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after lookup so the layout's binding markers do not remain on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first pass set both texts even before any machine is given, which
                // leaves them empty.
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
        // Id 20 is the only one this row knows. Any other id returns false and changes nothing.
        if (20 == variableId) {
            setMachine((com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every call flags a rebind, even when the same machine is set again, because the old value is
     * never compared.
     */
    @Override
    public void setMachine(@Nullable com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine Machine) {
        this.mMachine = Machine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to setMachine, so observers of that property
        // hear the change.
        notifyPropertyChanged(20);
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
            // Example: a setMachine call that runs after this copy sets 0x1 again, so its change
            // leads to a second pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine machine = mMachine;
        java.lang.String machineMachineName = null;
        java.lang.String machineStatus = null;

        // 0x3 is machine (0x1) or invalidate all (0x2). A null machine clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (machine != null) {
                    // read machine.getMachineName()
                    machineMachineName = machine.getMachineName();
                    // read machine.getStatus()
                    machineStatus = machine.getStatus();
                }
        }
        // setText skips views whose text already matches, so rebinding the same machine leaves the
        // views as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, machineMachineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, machineStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): machine
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
