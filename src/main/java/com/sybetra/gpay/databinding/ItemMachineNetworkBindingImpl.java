/*
 * Concrete binding for a network machine row, with display only and no click handling.
 * setHighlighted sets dirty bit 0x1 and setMachine sets 0x2, and each requests a rebind.
 * executeBindings then recolours the background from the highlight flag and fills the name,
 * address and type texts from the Machine. mDirtyFlags is shared between the setters and the
 * binding pass, and every access to it happens under synchronized(this).
 */
package com.sybetra.gpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sybetra.gpay.R;

public class ItemMachineNetworkBindingImpl extends ItemMachineNetworkBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon is found by id and placed in slot 5; the other views come from binding tags, so
        // the icon is left untagged and unbound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout;

    public ItemMachineNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 the background, 2 the name title, 3 the
        // Bluetooth address, 4 the type name and 5 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMachineNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.background.setTag(null);
        this.machineBtAddress.setTag(null);
        this.machineNameTitle.setTag(null);
        this.machineTypeName.setTag(null);
        // The root LinearLayout is kept privately in boundLayout. The background is a separate
        // ConstraintLayout inside it, so the highlight colour fills that inner layout rather than
        // the root.
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks (0x5 and 0x6), so the next pass sets the background and all
                // three texts.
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
        // Accepts only ids 12 and 20. Any other id returns false, including 25 and 17, which the
        // other item bindings accept. A null value for id 12 throws NullPointerException on
        // unboxing.
        if (12 == variableId) {
            setHighlighted((boolean) variable);
        }
        else if (20 == variableId) {
            setMachine((com.sybetra.gpay.data.admin.Machine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHighlighted(boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            // Bit 0x1 is covered only by mask 0x5, so just the background changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setMachine(@Nullable com.sybetra.gpay.data.admin.Machine Machine) {
        this.mMachine = Machine;
        synchronized(this) {
            // Bit 0x2 falls under mask 0x6, so the type name, name and address are rebound
            // together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step, so changes made during the pass
            // trigger a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean highlighted = false;
        com.sybetra.gpay.data.admin.Machine machine = null;
        java.lang.String machineTypeName = null;
        java.lang.String machineMachineName = null;
        java.lang.String machineBluetoothAddress = null;
        int androidxDatabindingViewDataBindingSafeUnboxHighlightedViewDataBindingSafeUnboxMachineIsSelectedMachineI = 0;
        int colorWhiteColorHighlight = 0;

        highlighted = mHighlighted;
        machine = mMachine;

        // Example: after setMachine(m), dirtyFlags is 0x2. 0x2 & 0x5 is zero, so the background
        // keeps its colour; 0x2 & 0x6 is nonzero, so all three texts are rebound from m.
        if ((dirtyFlags & 0x5L) != 0) {


                    // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted)


                    androidxDatabindingViewDataBindingSafeUnboxHighlightedViewDataBindingSafeUnboxMachineIsSelectedMachineI = (androidx.databinding.ViewDataBinding.safeUnbox(highlighted)) ? (1) : (0);
                // batch finished
                if ((dirtyFlags & 0x5L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxHighlightedViewDataBindingSafeUnboxMachineIsSelectedMachineI != 0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted) ? @color/highlight : @color/white
                    colorWhiteColorHighlight = ((androidxDatabindingViewDataBindingSafeUnboxHighlightedViewDataBindingSafeUnboxMachineIsSelectedMachineI != 0) ? (getColorFromResource(background, R.color.highlight)) : (getColorFromResource(background, R.color.white)));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null machine, all three strings stay null and are passed as null to their
                // views.
                if (machine != null) {
                    // read machine.machineTypeName
                    machineTypeName = machine.getMachineTypeName();
                    // read machine.name
                    machineMachineName = machine.getName();
                    // read machine.bluetoothAddress
                    machineBluetoothAddress = machine.getBluetoothAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.sybetra.gpay.ui.admin.machine_setup.setup_machines.common.BindingAdapters.setBluetoothAddress(this.machineBtAddress, machineBluetoothAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineNameTitle, machineMachineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineTypeName, machineTypeName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The highlight or white colour int is wrapped in a drawable and set as the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.background, androidx.databinding.adapters.Converters.convertColorToDrawable(colorWhiteColorHighlight));
        }
    }

    /**
     * Constructed with zero local fields, so nothing is observed and the method always returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
