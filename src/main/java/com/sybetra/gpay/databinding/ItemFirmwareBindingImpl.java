/*
 * Binds an ActionItem to a firmware row, showing the title, a version text, the found device's
 * Bluetooth address, a checked state and a result icon. setActionItem sets bit 0x1 and requests a
 * rebind. executeBindings derives every shown value from the item in one pass and writes all of
 * them whenever bit 0x1 or the full-pass bit 0x4 is set. The version text uses getFullVersionName
 * and falls back to the versionName field only when that returns null. An inverse listener,
 * attached on the full pass, writes user checkbox toggles back through ActionItem.setSelected.
 */
package com.sybetra.gpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybetra.gpay.R;

public class ItemFirmwareBindingImpl extends ItemFirmwareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only collectTextView is located by id, at slot 6. Every other view is found by binding
        // tag, and the constructor clears those tags.
        sViewsWithIds.put(R.id.collectTextView, 6);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener actionNameandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the checkbox's new state into the current item when the user toggles it.
            // Nothing happens while no item is set.
            boolean actionNameIsChecked = actionName.isChecked();
            com.sybetra.gpay.ui.admin.action.ActionItem actionItem = mActionItem;
            // actionItem != null

            boolean actionItemJavaLangObjectNull = false;
            boolean actionNameItemisSelected = false;


            actionItemJavaLangObjectNull = (actionItem) != (null);
            if (actionItemJavaLangObjectNull) {



                actionNameItemisSelected = actionNameIsChecked;
                actionItem.setSelected((boolean) actionNameItemisSelected);
            }
        }
    };

    public ItemFirmwareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the background root, 1 the checked icon, 2 actionName, 3
        // title, 4 versionName, 5 machineBtAddress and 6 collectTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFirmwareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.actionName.setTag(null);
        this.background.setTag(null);
        this.checked.setTag(null);
        this.machineBtAddress.setTag(null);
        this.title.setTag(null);
        this.versionName.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit so that the first executeBindings fills every view and attaches
        // the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id not handled here returns false. A null value for id 12 fails when it is unboxed
        // to boolean.
        if (3 == variableId) {
            setActionItem((com.sybetra.gpay.ui.admin.action.ActionItem) variable);
        }
        else if (12 == variableId) {
            setHighlighted((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a new item, or null, sets bit 0x1 so that the next pass rereads every shown value
     * from it.
     */
    public void setActionItem(@Nullable com.sybetra.gpay.ui.admin.action.ActionItem ActionItem) {
        this.mActionItem = ActionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setHighlighted(boolean Highlighted) {
        this.mHighlighted = Highlighted;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass leaves its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybetra.gpay.ui.admin.action.ActionItem actionItem = mActionItem;
        java.lang.String actionItemTitle = null;
        java.lang.String actionItemVersionName = null;
        com.sybetra.gpay.data.machines.DeviceFound actionItemDeviceFound = null;
        android.bluetooth.BluetoothDevice actionItemDeviceFoundBluetoothDevice = null;
        java.lang.String actionItemIsSuccessfulString = null;
        int checkedVisibility = 0;
        boolean actionItemFullVersionNameJavaLangObjectNull = false;
        android.graphics.drawable.Drawable checkedBackground = null;
        boolean actionItemIsSelected = false;
        java.lang.String actionItemFullVersionName = null;
        boolean actionItemIsSuccessfulNull = false;
        boolean actionItemIsSuccessfulTrue = false;
        java.lang.String deviceFoundBluetoothDeviceAddress = null;
        java.lang.String versionNameText = null;

        // With a null item every derived value stays null or false. The icon is then hidden, the
        // checkbox cleared, and the version text and address left null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (actionItem != null) {
                    // read actionItem.getFullVersionName()
                    actionItemFullVersionName = actionItem.getFullVersionName();
                    // read actionItem.title
                    actionItemTitle = actionItem.title;
                    // read actionItem.deviceFound
                    actionItemDeviceFound = actionItem.deviceFound;
                    // read actionItem.isSelected()
                    actionItemIsSelected = actionItem.isSelected();
                    // read actionItem.isSuccessful()
                    actionItemIsSuccessfulString = actionItem.isSuccessful();
                }
            // These two null tests drive the branches below: one picks the source of the version
            // text, the other picks the icon visibility.
            actionItemFullVersionNameJavaLangObjectNull = (actionItemFullVersionName) != (null);
            actionItemIsSuccessfulNull = (actionItemIsSuccessfulString) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(actionItemFullVersionNameJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        // Bit 0x80 tells the step further down to read the fallback versionName
                        // field.
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(actionItemIsSuccessfulNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // A missing deviceFound, or one with no BluetoothDevice, leaves the address null.
            if (actionItemDeviceFound != null) {
                // read actionItem.deviceFound.getBluetoothDevice()
                actionItemDeviceFoundBluetoothDevice = actionItemDeviceFound.getBluetoothDevice();
            }
            // equalsIgnoreCase returns false for a null argument, so this comparison needs no
            // separate null check.
            actionItemIsSuccessfulTrue = "true".equalsIgnoreCase(actionItemIsSuccessfulString);
            if((dirtyFlags & 0x5L) != 0) {
                if(actionItemIsSuccessfulTrue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // the status icon is hidden until a result is known
            checkedVisibility = ((actionItemIsSuccessfulNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // A "true" result in any case selects ic_action_check. Any other value, including
            // null, selects ic_action_cancel.
            if((actionItemIsSuccessfulTrue)) {
                    checkedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(checked.getContext(), R.drawable.ic_action_check);
            }
            else {
                    checkedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(checked.getContext(), R.drawable.ic_action_cancel);
            }
            if (actionItemDeviceFoundBluetoothDevice != null) {
                // read actionItem.deviceFound.getBluetoothDevice().getAddress()
                deviceFoundBluetoothDeviceAddress = actionItemDeviceFoundBluetoothDevice.getAddress();
            }
        }
        // This read happens only when getFullVersionName returned null. For example, a null full
        // name with versionName "1.2" sets bit 0x80, so "1.2" is read here and shown; a non-null
        // full name skips the read entirely.
        if ((dirtyFlags & 0x80L) != 0) {
                if (actionItem != null) {
                    // read actionItem.versionName
                    actionItemVersionName = actionItem.versionName;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            versionNameText = ((actionItemFullVersionNameJavaLangObjectNull) ? (actionItemFullVersionName) : (actionItemVersionName));
        }

        // All six item-derived writes share the 0x5 mask, so any item change refreshes every one
        // of them, even when only one value differs.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.actionName, actionItemIsSelected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.checked, checkedBackground);
            this.checked.setVisibility(checkedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineBtAddress, deviceFoundBluetoothDeviceAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, actionItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionName, versionNameText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached on full passes only. Passing null for the plain callback
            // leaves the inverse listener as the only checked-change handler.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.actionName, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, actionNameandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionItem
        flag 1 (0x2L): highlighted
        flag 2 (0x4L): null
        flag 3 (0x8L): actionItem.isSuccessful() == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): actionItem.isSuccessful() == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): actionItem.isSuccessful().equalsIgnoreCase("true") ? @drawable/ic_action_check : @drawable/ic_action_cancel
        flag 6 (0x40L): actionItem.isSuccessful().equalsIgnoreCase("true") ? @drawable/ic_action_check : @drawable/ic_action_cancel
        flag 7 (0x80L): actionItem.getFullVersionName() != null ? actionItem.getFullVersionName() : actionItem.versionName
        flag 8 (0x100L): actionItem.getFullVersionName() != null ? actionItem.getFullVersionName() : actionItem.versionName
    flag mapping end*/
}
