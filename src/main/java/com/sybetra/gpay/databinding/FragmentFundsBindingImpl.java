/*
 * Builds the binding for the funds layout. A static table assigns nine view IDs to slots 1 to 9,
 * the public constructor has mapBindings fill a ten-slot array from the inflated tree, and the
 * private constructor casts each slot into the typed view fields of FragmentFundsBinding. The
 * binding holds no variables, so its dirty-flag cycle is short: invalidateAll sets one bit and
 * asks for a rebind, hasPendingBindings reports any set bit, and executeBindings only clears the
 * flags.
 */
package com.sybetra.gpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

public class FragmentFundsBindingImpl extends FragmentFundsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the indices the private constructor reads. For example,
        // amountNumberPicker goes to slot 4, and bindings[4] becomes the NumberPicker argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dollarsBackgroundImageView, 1);
        sViewsWithIds.put(R.id.currentBalanceTitleTextView, 2);
        sViewsWithIds.put(R.id.dollarsTextView, 3);
        sViewsWithIds.put(R.id.amountNumberPicker, 4);
        sViewsWithIds.put(R.id.textView26, 5);
        sViewsWithIds.put(R.id.promoCodeEditText, 6);
        sViewsWithIds.put(R.id.repeat_sale, 7);
        sViewsWithIds.put(R.id.creditCardButton, 8);
        sViewsWithIds.put(R.id.guideline6, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentFundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one slot for the ScrollView root at index 0 plus the nine IDs above. It
        // must stay one larger than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.NumberPicker) bindings[4]
            , (com.sybetra.gpay.ui.utils.IconButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that the mapping step read on the root view. setRootTag then stores this
        // binding on root so bind and getBinding can find it, and invalidateAll runs last so the
        // first pass is scheduled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
