/*
 * Drives the two bound views from two variables, a Boolean and a navigation listener. setCanGoNext
 * and setListener each store their value, raise flags 0x1 and 0x2, notify ids 6 and 17, and
 * schedule a pass. executeBindings then applies the Boolean to the next button's enabled state
 * and, on a full bind only, attaches one click callback to the back button. That callback reads
 * the listener at click time, so a new listener takes effect without any view update.
 */
package com.sybetra.gpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybetra.gpay.R;

/**
 * Binds the machine step of the setup wizard: back reports to the listener, and canGoNext enables
 * the next button. The fragment sets the next button's click itself.
 */
public class FragmentAdminMachinesBindingImpl extends FragmentAdminMachinesBinding implements com.sybetra.gpay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are the two bound buttons, found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideVertical, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.labelInGms, 5);
        sViewsWithIds.put(R.id.machinesNetwork, 6);
        sViewsWithIds.put(R.id.labelInRoom, 7);
        sViewsWithIds.put(R.id.newMachines, 8);
        sViewsWithIds.put(R.id.machinesBluetooth, 9);
        sViewsWithIds.put(R.id.delimiter, 10);
        // Nine ids take slots 3 to 11. With the root at 0 and the two buttons at 1 and 2, the
        // array below needs 12 entries.
        sViewsWithIds.put(R.id.bottomBar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentAdminMachinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAdminMachinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order: the first argument comes from slot
        // 1, the last from slot 2, and the layout's other views come from slots 3 to 11 in
        // between.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        // Clears the marker tags of the two bound buttons and the root once they have been mapped.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.sybetra.gpay.generated.callback.OnClickListener(this, 1);
        // The callback created just above carries source id 1 and calls back into
        // _internalCallbackOnClick. invalidateAll then sets flag 0x4 so the first pass attaches
        // it.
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
        // Id 6 goes to setCanGoNext and id 17 goes to setListener, matching the ids each setter
        // notifies. A value of the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setCanGoNext((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setListener((com.sybetra.gpay.ui.admin.machine_setup.setup_machines.MachineSetupAdminFragment.NavigationListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCanGoNext(@Nullable java.lang.Boolean CanGoNext) {
        // Stored before the flag is raised, so a waiting pass sees the new value.
        this.mCanGoNext = CanGoNext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setListener(@Nullable com.sybetra.gpay.ui.admin.machine_setup.setup_machines.MachineSetupAdminFragment.NavigationListener Listener) {
        // Read at click time, so no binding step depends on flag 0x2.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags together, so a setter that runs during the pass stays
            // pending for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean canGoNext = mCanGoNext;
        boolean androidxDatabindingViewDataBindingSafeUnboxCanGoNext = false;

        // Mask 0x5 means canGoNext or full bind. safeUnbox turns a null Boolean into false, so an
        // unset canGoNext leaves the next button disabled.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(canGoNext)
                androidxDatabindingViewDataBindingSafeUnboxCanGoNext = androidx.databinding.ViewDataBinding.safeUnbox(canGoNext);
        }
        // Only a full bind attaches the back callback, and later passes leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, setCanGoNext(true) leaves the flags at 0x1. Since 0x1 & 0x5 is 1 the
            // button is enabled, and since 0x1 & 0x4 is 0 the click listener is not set again.
            // After setListener alone the flags are 0x2 and neither branch runs.
            this.nextButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxCanGoNext);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.sybetra.gpay.ui.admin.machine_setup.setup_machines.MachineSetupAdminFragment.NavigationListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes the click do nothing. sourceId is not checked because this binding
        // creates only one callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onMachineSetupBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canGoNext
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
