/*
 * Applies the completion-screen bindings: the two buttons report clicks to the navigation
 * listener, and no view content depends on bound data. The constructor maps the view tree, creates
 * one click callback per button with source ids 1 and 2, and calls invalidateAll, whose rebind
 * attaches those callbacks. setListener only marks a dirty bit and requests a rebind. The listener
 * takes effect because _internalCallbackOnClick reads it at each click.
 */
package com.sybetra.gpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybetra.gpay.R;

public class FragmentMachineSetupCompleteBindingImpl extends FragmentMachineSetupCompleteBinding implements com.sybetra.gpay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 and 2 are the two tagged buttons, so id-mapped views
        // start at slot 3.
        sViewsWithIds.put(R.id.circle_done, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.description, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentMachineSetupCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two tagged buttons and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMachineSetupCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.anotherDeviceButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.testMachineButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.sybetra.gpay.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.sybetra.gpay.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which is the bit executeBindings checks before attaching
                // click callbacks.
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
        // 17 is the id setListener passes to notifyPropertyChanged; other ids return false.
        if (17 == variableId) {
            setListener((com.sybetra.gpay.ui.admin.machine_setup.setup_complete.MachineSetupCompleteFragment.NavigationListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.sybetra.gpay.ui.admin.machine_setup.setup_complete.MachineSetupCompleteFragment.NavigationListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so the rebind it requests writes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Reading and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybetra.gpay.ui.admin.machine_setup.setup_complete.MachineSetupCompleteFragment.NavigationListener listener = mListener;
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only after a full refresh; once attached, the callbacks stay and use whatever
            // listener is current when clicked.
            this.anotherDeviceButton.setOnClickListener(mCallback11);
            this.testMachineButton.setOnClickListener(mCallback12);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.sybetra.gpay.ui.admin.machine_setup.setup_complete.MachineSetupCompleteFragment.NavigationListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the click is dropped.
                if (listenerJavaLangObjectNull) {

                    listener.onAnotherDeviceClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.sybetra.gpay.ui.admin.machine_setup.setup_complete.MachineSetupCompleteFragment.NavigationListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                // Same null check as case 1; an id other than 1 or 2 matches no case and does
                // nothing.
                if (listenerJavaLangObjectNull) {

                    listener.onTestMachineClick();
                }
                break;
            }
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
