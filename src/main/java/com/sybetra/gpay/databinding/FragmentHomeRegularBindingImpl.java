/*
 * Builds the concrete regular-home binding, which nests the home_top layout. mapBindings builds a
 * five-slot array in which slot 2 is a HomeTopBinding created for the include inside slot 1. The
 * constructor registers that child with setContainedBinding. Each binding step is then forwarded
 * to the child: invalidateAll invalidates it, hasPendingBindings reports its pending work,
 * executeBindings runs it through executeBindingsOn, and setLifecycleOwner passes the owner down.
 * Local field slot 0 observes the child, and a change with field id 0 marks this binding dirty.
 */
package com.sybetra.gpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

public class FragmentHomeRegularBindingImpl extends FragmentHomeRegularBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 1, the inner ConstraintLayout, and receives binding slot 2,
        // which the constructor casts to HomeTopBinding.
        sIncludes.setIncludes(1, 
            new String[] {"home_top"},
            new int[] {2},
            new int[] {com.sybetra.gpay.R.layout.home_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.use_machine_button, 3);
        sViewsWithIds.put(R.id.addFundsButton, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHomeRegularBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeRegularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.sybetra.gpay.ui.utils.IconButton) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.sybetra.gpay.databinding.HomeTopBinding) bindings[2]
            , (com.sybetra.gpay.ui.utils.IconButton) bindings[3]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pullToRefresh.setTag(null);
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.topLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the pass that follows also refreshes
        // the top section.
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // local field 0 is the included top layout
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((com.sybetra.gpay.databinding.HomeTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayout(com.sybetra.gpay.databinding.HomeTopBinding TopLayout, int fieldId) {
        // Only field id 0 sets bit 0x1. Any other id is ignored and returns false, so no rebind is
        // requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a change raised while the child binds
        // sets a fresh bit for the next pass.
        executeBindingsOn(topLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topLayout.setLifecycleOwner(lifecycleOwner);
    }
}
