/*
 * Finds fourteen views of fragment_machines by id and hands them to the abstract parent. No
 * variables or expressions are bound, so the dirty-flag cycle only sets and clears state.
 * invalidateAll sets bit 0x1, executeBindings zeroes the flags, and setVariable accepts any id.
 */
package com.sybetra.gpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybetra.gpay.R;

public class FragmentMachinesBindingImpl extends FragmentMachinesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to indexes 1 to 13. Index 0 is filled with the root by mapBindings and is read
        // as actionItemDetailContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline5, 1);
        sViewsWithIds.put(R.id.machinesScrollView, 2);
        sViewsWithIds.put(R.id.washers_textView, 3);
        sViewsWithIds.put(R.id.washersRecyclerView, 4);
        sViewsWithIds.put(R.id.dryers_textView, 5);
        sViewsWithIds.put(R.id.dryersRecyclerView, 6);
        sViewsWithIds.put(R.id.topLine, 7);
        sViewsWithIds.put(R.id.filterSpinner, 8);
        sViewsWithIds.put(R.id.all_btn, 9);
        sViewsWithIds.put(R.id.washers_btn, 10);
        sViewsWithIds.put(R.id.dryer_btn, 11);
        sViewsWithIds.put(R.id.bottomNavigationBackGround, 12);
        sViewsWithIds.put(R.id.requestBtn, 13);
    }

    public FragmentMachinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold indexes 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMachinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because bindings[0] is passed as actionItemDetailContainer, that field refers to the
        // layout root itself. The remaining casts follow the parent's alphabetical parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RadioButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root's tag is cleared here, since no other view takes part in any binding.
        this.actionItemDetailContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set. executeBindings clears it without updating any view.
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
        // This returns true for every id but stores nothing, so no variable id is ever reported as
        // unknown.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass: no view is written. After this,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
