/*
 * Binds the change-password layout, which declares no variables or expressions, so the class only
 * finds views and tracks whether a binding pass is pending. The public constructor has mapBindings
 * walk the inflated tree once and fill a 12-slot array: slot 0 holds the root LinearLayout, and
 * slots 1 to 11 hold the ids listed in sViewsWithIds. The private constructor then passes those
 * views to the base class. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the object's lock. A rebind request sets the flag and the binding pass clears it.
 */
package com.sybetra.gpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybetra.gpay.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1, and the size given to mapBindings must be the highest slot plus
        // one, here 11 + 1 = 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.passEditTextLayout, 1);
        sViewsWithIds.put(R.id.passEditText, 2);
        sViewsWithIds.put(R.id.confirmPasswordEditTextLayout, 3);
        sViewsWithIds.put(R.id.confirmPasswordEditText, 4);
        sViewsWithIds.put(R.id.passwordMinElementsTextView, 5);
        sViewsWithIds.put(R.id.passwordUppercaseLetterTextView, 6);
        sViewsWithIds.put(R.id.passwordLowercaseLetterTextView, 7);
        sViewsWithIds.put(R.id.passwordSpecialCharacterTextView, 8);
        sViewsWithIds.put(R.id.passwordDigitTextView, 9);
        sViewsWithIds.put(R.id.passwordWhitespaceTextView, 10);
        sViewsWithIds.put(R.id.updateButton, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Adding an id above means raising 12 and adding a matching cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The casts follow the base constructor's parameter order,
        // not slot order: slot 4, confirmPasswordEditText, goes first, so each index must match
        // the number its id was put under.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no entry in sViewsWithIds and is found by its layout tag, which is cleared
        // once mapBindings is done with it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on that view returns this object.
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables to mark separately.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count is 0), so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
