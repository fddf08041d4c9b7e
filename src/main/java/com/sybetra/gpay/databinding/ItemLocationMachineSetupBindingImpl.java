/*
 * Concrete binding for the location row. Each setter stores its value, sets one dirty bit
 * (isSelected 0x1, position 0x2, listener 0x4, locationItem 0x8) and requests a rebind.
 * executeBindings later writes only the affected values into the check box: the location name
 * becomes its text and the selection flag its checked state. One click listener on the background
 * forwards the position current at click time to the listener. mDirtyFlags is shared between
 * setters and the binding pass, and every read or write of it happens under synchronized(this).
 */
package com.sybetra.gpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sybetra.gpay.generated.callback.OnClickListener;

public class ItemLocationMachineSetupBindingImpl extends ItemLocationMachineSetupBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id; both views are found through
        // binding tags, so mapBindings gets null for both tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemLocationMachineSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: index 0 is the root ConstraintLayout and index 1 the check
        // box, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLocationMachineSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find the views, then marks the root as
        // belonging to this binding.
        this.accountCheckBox.setTag(null);
        this.background.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the pass it schedules has a listener to attach. It
        // also replaces the all-ones value from the field initializer with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x11, 0x18, 0x10), so the
                // next pass rewrites the text, the checked state and the click listener.
                // Overwriting any pending single-variable bits loses nothing, because 0x10 already
                // covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x10 from invalidateAll, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id; each id matches the one its setter passes to
        // notifyPropertyChanged. Unknown ids return false. A null value for id 15 or 25 throws
        // NullPointerException when it is unboxed to boolean or int.
        if (15 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (25 == variableId) {
            setPosition((int) variable);
        }
        else if (17 == variableId) {
            setListener((com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler.SelectionChangedListener) variable);
        }
        else if (19 == variableId) {
            setLocationItem((com.sybetra.gpay.data.admin.Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 is tested only through mask 0x11, so only the checked state is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x2. The click callback reads mPosition at
            // click time, so a new position takes effect without redrawing anything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler.SelectionChangedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask tests bit 0x4 either; the callback fetches mListener when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setLocationItem(@Nullable com.sybetra.gpay.data.admin.Location LocationItem) {
        this.mLocationItem = LocationItem;
        synchronized(this) {
            // Bit 0x8 falls under mask 0x18, so only the check box text is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and clears them under the lock. A setter that runs during this pass
            // then sets fresh bits and triggers another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = false;
        int position = 0;
        com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler.SelectionChangedListener listener = null;
        com.sybetra.gpay.data.admin.Location locationItem = null;
        java.lang.String locationItemName = null;
        boolean isSelected1 = false;

        isSelected = mIsSelected;
        position = mPosition;
        listener = mListener;
        locationItem = mLocationItem;

        // Example: after setIsSelected(true), dirtyFlags is 0x1. 0x1 & 0x11 is nonzero, while 0x1
        // & 0x18 and 0x1 & 0x10 are zero, so only setChecked runs.
        if ((dirtyFlags & 0x11L) != 0) {



                // read isSelected
                isSelected1 = isSelected;
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null location, locationItemName stays null and null is what gets passed
                // to setText.
                if (locationItem != null) {
                    // read locationItem.name
                    locationItemName = locationItem.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountCheckBox, locationItemName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.accountCheckBox, isSelected1);
        }
        // Runs only on full invalidation; the same mCallback1 stays attached through later partial
        // passes.
        if ((dirtyFlags & 0x10L) != 0) {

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

        // Position and listener are read when the click happens, not when the row is bound. With
        // no listener the click does nothing. sourceId is not consulted because this binding has a
        // single callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(position);
        }
    }

    /**
     * The binding was built with zero local fields, so nothing observable is ever registered and
     * this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
