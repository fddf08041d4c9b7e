/*
 * Shows an ActionItem in a machine row and keeps the checkbox two-way. executeBindings pushes the
 * address, title, selection and the found device's Bluetooth address into the views, and
 * cbSelectedandroidCheckedAttrChanged pushes user toggles back through actionItem.setSelected.
 * setActionItem sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2, which on
 * its own also attaches the checkbox listener. The setters and the rebind pass share the flags and
 * synchronize on this.
 */
package com.sybetra.gpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LiMachineBindingImpl extends LiMachineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Unnamed TextView at binding index 4 that shows actionItem.address.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // Writes the checkbox state back into actionItem.selected
    private androidx.databinding.InverseBindingListener cbSelectedandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the checkbox's current state; if no item is bound, the toggle is simply not
            // stored anywhere.
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(cbSelected);
            // localize variables for thread safety
            // actionItem != null
            boolean actionItemJavaLangObjectNull = false;
            com.sybetra.gpay.ui.admin.action.ActionItem actionItem = mActionItem;

            actionItemJavaLangObjectNull = (actionItem) != (null);
            if (actionItemJavaLangObjectNull) {

                actionItem.setSelected((boolean) callbackArg_0);
            }
        }
    };

    public LiMachineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: 0 background, 1 checkbox, 2 tvVersion, 3 tvTitle and 4 the
        // unnamed address view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiMachineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.background.setTag(null);
        this.cbSelected.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies both the 0x3 and 0x2 masks, so the first pass fills every
                // view and registers the checkbox listener.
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
        // Only variable id 3 is accepted; other ids return false without touching the row.
        if (3 == variableId) {
            setActionItem((com.sybetra.gpay.ui.admin.action.ActionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionItem(@Nullable com.sybetra.gpay.ui.admin.action.ActionItem actionItem) {
        this.mActionItem = actionItem;
        synchronized(this) {
            // Example: setActionItem after the first bind leaves the flags at 0x1; 0x1 & 0x3
            // rewrites the four views, and 0x1 & 0x2 is zero, so the listeners are not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Swapping the flags out under the lock lets a setter that runs during this pass
            // schedule another rebind rather than be lost.
            mDirtyFlags = 0;
        }
        com.sybetra.gpay.ui.admin.action.ActionItem actionItem = mActionItem;
        java.lang.String actionItemAddress = null;
        boolean actionItemSelected = false;
        java.lang.String actionItemTitle = null;
        android.bluetooth.BluetoothDevice actionItemDeviceFoundBluetoothDevice = null;
        java.lang.String actionItemDeviceFoundBluetoothDeviceAddress = null;
        com.sybetra.gpay.data.machines.DeviceFound actionItemDeviceFound = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no item every value keeps its default, so the checkbox ends up unchecked
                // and all three texts are set to null.
                if (actionItem != null) {
                    // read actionItem.address
                    actionItemAddress = actionItem.address;
                    // read actionItem.selected
                    actionItemSelected = actionItem.isSelected();
                    // read actionItem.title
                    actionItemTitle = actionItem.title;
                    // read actionItem.deviceFound
                    actionItemDeviceFound = actionItem.deviceFound;
                }


                // Each hop is null-checked, so a missing deviceFound or Bluetooth device leaves
                // tvVersion's text null instead of throwing.
                if (actionItemDeviceFound != null) {
                    // read actionItem.deviceFound.bluetoothDevice
                    actionItemDeviceFoundBluetoothDevice = actionItemDeviceFound.getBluetoothDevice();
                }


                if (actionItemDeviceFoundBluetoothDevice != null) {
                    // read actionItem.deviceFound.bluetoothDevice.address
                    actionItemDeviceFoundBluetoothDeviceAddress = actionItemDeviceFoundBluetoothDevice.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelected, actionItemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, actionItemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, actionItemTitle);
            // tvVersion shows the Bluetooth device address, while the item's own address goes to
            // mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, actionItemDeviceFoundBluetoothDeviceAddress);
        }
        // On the first pass the checked state is applied above before the listener is attached
        // here, so that initial value is not written back into the item.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSelected, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, cbSelectedandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
