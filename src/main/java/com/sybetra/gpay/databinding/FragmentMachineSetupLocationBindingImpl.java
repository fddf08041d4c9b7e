/*
 * Binds the machine-setup location screen to two variables, a location id and a navigation
 * listener, and forwards back and next clicks to that listener. The setters record a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the flags under the
 * lock and applies only the view updates those bits select. Bit 0x1 stands for the location id,
 * 0x2 for the listener and 0x4 for a full refresh from invalidateAll. Clicks read mListener and
 * mLocationId when they happen, so a listener set after binding still receives them.
 */
package com.sybetra.gpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybetra.gpay.R;

public class FragmentMachineSetupLocationBindingImpl extends FragmentMachineSetupLocationBinding implements com.sybetra.gpay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.delimiter, 4);
        sViewsWithIds.put(R.id.locationsRecycler, 5);
        sViewsWithIds.put(R.id.bottomBarConstraint, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMachineSetupLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6, the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMachineSetupLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, which runs
        // alphabetically by field name rather than by index. The leading 0 means no observable
        // fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        // The tags on the back button, the root and the next button are cleared after mapping.
        // setRootTag then attaches this binding to the root view.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sybetra.gpay.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sybetra.gpay.generated.callback.OnClickListener(this, 2);
        // This runs after both callbacks exist, so the first executeBindings finds them non-null
        // when it attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x4, which both
                // tests in executeBindings match. For example, 0x4 & 0x5 = 0x4, so the next
                // button's enabled state is recomputed along with the listeners.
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
        // The ids 18 and 17 are the same ones the setters pass to notifyPropertyChanged. Any other
        // id returns false, and a value of the wrong type fails at the cast.
        if (18 == variableId) {
            setLocationId((String) variable);
        }
        else if (17 == variableId) {
            setListener((com.sybetra.gpay.ui.admin.machine_setup.setup_location.MachineSetupLocationFragment.NavigationListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationId(@Nullable String LocationId) {
        this.mLocationId = LocationId;
        synchronized(this) {
            // The OR keeps any other pending bits, such as 0x4 from invalidateAll, so they are
            // applied together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.sybetra.gpay.ui.admin.machine_setup.setup_location.MachineSetupLocationFragment.NavigationListener Listener) {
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
        // The flags are copied and zeroed inside one lock, so a setter running meanwhile sets bits
        // for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String locationId = mLocationId;
        boolean locationIdIsNotNull = false;

        // 0x5 matches either the location-id bit or a full refresh. With only setLocationId
        // pending, the flags are 0x1: 0x1 & 0x5 = 1, so the enabled state is recomputed, while 0x1
        // & 0x4 = 0 leaves the listeners alone. With only setListener pending (0x2), neither test
        // matches.
        if ((dirtyFlags & 0x5L) != 0) {
                // read locationId != null
                locationIdIsNotNull = (locationId) != (null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.nextButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The next button stays disabled while the location id is null. Any non-null string,
            // even an empty one, enables it.
            this.nextButton.setEnabled(locationIdIsNotNull);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId other than 1 or 2 falls through and does nothing. When no listener is set,
        // the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.sybetra.gpay.ui.admin.machine_setup.setup_location.MachineSetupLocationFragment.NavigationListener listener = mListener;
                if (listener != null) {
                    listener.onLocationBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                java.lang.String locationId = mLocationId;
                com.sybetra.gpay.ui.admin.machine_setup.setup_location.MachineSetupLocationFragment.NavigationListener listener = mListener;
                if (listener != null) {
                    listener.onLocationNextClick(locationId);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
