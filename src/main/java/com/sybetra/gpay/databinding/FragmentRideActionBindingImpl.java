/*
 * Concrete binding for the ride action layout, whose only content besides the root is one included
 * common action layout. The parent registers that inner binding as a contained binding and a local
 * field, and forwards invalidation, pending checks and the lifecycle owner to it. It also runs the
 * inner binding's bindings from its own executeBindings. Bit 0x1 of mDirtyFlags records a change
 * reported by the included binding, and bit 0x2 records a full invalidation.
 */
package com.sybetra.gpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

public class FragmentRideActionBindingImpl extends FragmentRideActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits directly under the root at slot 0 and its binding takes slot 1; the
        // size 2 matches the count passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"common_action_layout"},
            new int[] {1},
            new int[] {R.layout.common_action_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentRideActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentRideActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, slot 0, which onFieldChange maps to the included
        // binding.
        super(bindingComponent, root, 1
            , (com.sybetra.gpay.databinding.CommonActionLayoutBinding) bindings[1]
            );
        // Marks commonLayout as owned by this binding, so rebind requests from it are routed
        // through this parent instead of being scheduled on their own.
        setContainedBinding(this.commonLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so any earlier 0x1 bit is replaced by the full-invalidation
                // bit.
                mDirtyFlags = 0x2L;
        }
        commonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true from here makes the library schedule a rebind of this binding.
                return onChangeCommonLayout((com.sybetra.gpay.databinding.CommonActionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonLayout(CommonActionLayoutBinding CommonLayout, int fieldId) {
        switch (fieldId) {
            // 0 marks a change of the whole included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work immediately, after this binding's own flags are
        // already cleared.
        executeBindingsOn(commonLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
