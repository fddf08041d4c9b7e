/*
 * Connects the settings layout to the typed fields of FragmentSettingsBinding. A static table
 * gives each of twelve view ids a slot, mapBindings fills an array of views by those slots, and
 * the private constructor hands each slot to the base class in that class's parameter order. The
 * layout has no variables and no observed fields, so the dirty flag only records whether a first
 * binding pass is still pending. invalidateAll sets it, requestRebind schedules the pass, and
 * executeBindings clears it without touching any view.
 */
package com.sybetra.gpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybetra.gpay.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 12, and slot 0 is kept for the root LinearLayout, which is why
        // mapBindings is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.updateProfileTextView, 1);
        sViewsWithIds.put(R.id.changePasswordTextView, 2);
        sViewsWithIds.put(R.id.autoReloadTextView, 3);
        sViewsWithIds.put(R.id.domesticsTextView, 4);
        sViewsWithIds.put(R.id.requestRefundTextView, 5);
        sViewsWithIds.put(R.id.languageTextView, 6);
        sViewsWithIds.put(R.id.notifyMeSwitchButton, 7);
        sViewsWithIds.put(R.id.privacyPolicyTextView, 8);
        sViewsWithIds.put(R.id.helpTextView, 9);
        sViewsWithIds.put(R.id.logsTextView, 10);
        sViewsWithIds.put(R.id.showLogsTV, 11);
        sViewsWithIds.put(R.id.signOutButton, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array whose index matches the slot
        // numbers in sViewsWithIds, so the count must be the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order, not in slot order. For example,
        // autoReloadTextView sits in slot 3 but is the first view argument, and
        // updateProfileTextView in slot 1 is the last. The local field count of 0 matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once every field is assigned, so the first scheduled pass sees a
        // complete object.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, because with no variables there is nothing to push
            // into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
