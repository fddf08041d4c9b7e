/*
 * Keeps a machine row in step with two variables, machine and clickListener, which are stored in
 * fields inherited from RoomMachineViewBinding. Each setter ORs its bit into mDirtyFlags and
 * requests a rebind. executeBindings copies and clears the flags under the lock, then updates only
 * the views whose inputs changed. A click on the root LinearLayout reaches
 * _internalCallbackOnClick through mCallback4, which reads whatever machine and listener are
 * current at that moment. setVariable lets either variable be set by its property id.
 */
package com.sybetra.gpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one room machine row: its name and location, and a click on the row that hands the
 * machine to the click listener.
 */
public class RoomMachineViewBindingImpl extends RoomMachineViewBinding implements com.sybetra.gpay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public RoomMachineViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id map: the root and the two text views are found by their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RoomMachineViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes locationName and bindings[1] becomes machineName, following the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.locationName.setTag(null);
        this.machineName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.sybetra.gpay.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback4 is assigned, so the first bind attaches a listener that is not
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. It is the only bit that makes executeBindings
                // attach the click listener. It also falls within 0x5, so the texts are set from
                // the current machine, and stay blank while machine is null.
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
        // Id 20 routes to setMachine and id 8 to setClickListener. Any other id returns false,
        // telling the caller this layout has no such variable. An object of the wrong type for a
        // known id fails at the cast with ClassCastException.
        if (20 == variableId) {
            setMachine((com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine) variable);
        }
        else if (8 == variableId) {
            setClickListener((com.sybetra.gpay.ui.regularUser.machines.requestservice.MachineClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMachine(@Nullable com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine Machine) {
        this.mMachine = Machine;
        synchronized(this) {
            // Bit 0x1 drives only the two texts, so the click listener attached earlier stays in
            // place.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to setMachine, so observers of that property hear
        // the change.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.sybetra.gpay.ui.regularUser.machines.requestservice.MachineClick ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Example: with 0x2 alone, 0x2 & 0x5 and 0x2 & 0x4 are both zero, so the following
            // pass only clears the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String machineMachineName = null;
        java.lang.String machineLocationName = null;
        com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine machine = mMachine;

        // Example: after setMachine alone, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the texts
        // refresh, while 0x1 & 0x4 is zero, so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With machine null, both strings stay null and both text views are cleared.
                if (machine != null) {
                    // read machine.machineName
                    machineMachineName = machine.getMachineName();
                    // read machine.locationName
                    machineLocationName = machine.getLocationName();
                }
        }
        // The click callback reads the machine and listener when clicked, so it is attached once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the old one, so an unchanged machine causes no extra layout work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, machineLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineName, machineMachineName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.sybetra.gpay.ui.regularUser.machines.requestservice.MachineClick clickListener = mClickListener;
        // machine
        com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine machine = mMachine;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A null listener makes the click do nothing. machine may still be null and is passed on
        // as it is.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onMachineClicked(machine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): machine
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
