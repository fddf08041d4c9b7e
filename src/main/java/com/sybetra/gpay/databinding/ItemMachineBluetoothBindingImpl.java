/*
 * Concrete binding for a Bluetooth machine row. The setters mark dirty bits (highlighted 0x1,
 * position 0x2, machine 0x4, listener 0x8) and request a rebind. executeBindings then colours the
 * background from the highlight flag and fills the name, address and checked state from the
 * Machine. A single click listener on the background reports the position current at click time to
 * the listener. All access to mDirtyFlags happens under synchronized(this), so setters and the
 * binding pass can share it.
 */
package com.sybetra.gpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sybetra.gpay.R;
import com.sybetra.gpay.generated.callback.OnClickListener;

public class ItemMachineBluetoothBindingImpl extends ItemMachineBluetoothBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the icon is located by id, and it lands in slot 4. The other four views are found
        // through binding tags, which is why the icon gets no setTag(null) and receives no data.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemMachineBluetoothBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the background, 1 the check box, 2 the name title, 3 the Bluetooth
        // address and 4 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMachineBluetoothBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.background.setTag(null);
        this.machineBtAddress.setTag(null);
        this.machineCheckbox.setTag(null);
        this.machineNameTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask below (0x11, 0x14, 0x10), so a full invalidation sets
                // the background colour, all machine fields and the click listener.
                mDirtyFlags = 0x10L;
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
        // Dispatches on variable id and returns false for ids this layout does not declare. A null
        // value for id 12 or 25 throws NullPointerException on unboxing.
        if (12 == variableId) {
            setHighlighted((boolean) variable);
        }
        else if (25 == variableId) {
            setPosition((int) variable);
        }
        else if (20 == variableId) {
            setMachine((com.sybetra.gpay.data.admin.Machine) variable);
        }
        else if (17 == variableId) {
            setListener((com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler.SelectionChangedListener) variable);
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
            // Bit 0x1 is covered by mask 0x11, so only the background is recoloured.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No mask tests bit 0x2; the click callback reads mPosition when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setMachine(@Nullable com.sybetra.gpay.data.admin.Machine Machine) {
        this.mMachine = Machine;
        synchronized(this) {
            // Bit 0x4 falls under mask 0x14, so the address, checked state and name are rebound
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler.SelectionChangedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask tests bit 0x8 either; the listener is fetched at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the bits and clears them in one locked step, so a setter running
            // during the pass schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean highlighted = false;
        int position = 0;
        java.lang.String machineName = null;
        java.lang.String machineBluetoothAddress = null;
        com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler.SelectionChangedListener listener = null;
        int androidxDatabindingViewDataBindingSafeUnboxHighlightedViewDataBindingSafeUnboxMachineIsSelectedMachineI = 0;
        boolean isSelectedMachine1 = false;
        int colorWhiteColorHighlight = 0;
        com.sybetra.gpay.data.admin.Machine machine = null;

        highlighted = mHighlighted;
        position = mPosition;
        listener = mListener;
        machine = mMachine;

        // Example: after setHighlighted(true), dirtyFlags is 0x1. 0x1 & 0x11 is nonzero, so the
        // background gets R.color.highlight, resolved through the background view. 0x1 & 0x14 is
        // zero, so the machine views keep their values.
        if ((dirtyFlags & 0x11L) != 0) {


                    // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted)


                    androidxDatabindingViewDataBindingSafeUnboxHighlightedViewDataBindingSafeUnboxMachineIsSelectedMachineI = (androidx.databinding.ViewDataBinding.safeUnbox(highlighted)) ? (1) : (0);
                // batch finished
                if ((dirtyFlags & 0x11L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxHighlightedViewDataBindingSafeUnboxMachineIsSelectedMachineI != 0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted) ? @color/highlight : @color/white
                    colorWhiteColorHighlight = ((androidxDatabindingViewDataBindingSafeUnboxHighlightedViewDataBindingSafeUnboxMachineIsSelectedMachineI != 0) ? (getColorFromResource(background, R.color.highlight)) : (getColorFromResource(background, R.color.white)));
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null machine, the name and address stay null and the check box is
                // unchecked.
                if (machine != null) {
                    // read machine.isSelectedMachine()
                    isSelectedMachine1 = machine.isSelectedMachine();
                    // read machine.name
                    machineName = machine.getName();
                    // read machine.bluetoothAddress
                    machineBluetoothAddress = machine.getBluetoothAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // The address goes through the app's BindingAdapters.setBluetoothAddress instead of
            // plain setText; what it shows is decided there.
            com.sybetra.gpay.ui.admin.machine_setup.setup_machines.common.BindingAdapters.setBluetoothAddress(this.machineBtAddress, machineBluetoothAddress);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.machineCheckbox, isSelectedMachine1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineNameTitle, machineName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The colour int is turned into a drawable before it is set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.background, androidx.databinding.adapters.Converters.convertColorToDrawable(colorWhiteColorHighlight));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on full invalidation; partial passes leave the existing listener in
            // place.
            this.background.setOnClickListener(mCallback1);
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

        // With no listener the click is ignored. The position passed is whatever mPosition holds
        // at the moment of the click.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(position);
        }
    }

    /**
     * Zero local fields were registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
