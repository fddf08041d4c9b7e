/*
 * Maps the five views of report_types_dialog_view into their slots and keeps a single dirty bit.
 * With no variables, executeBindings writes nothing to the views and only clears the mask.
 * invalidateAll sets the bit and requests a rebind, and hasPendingBindings reports whether that
 * pass is still outstanding.
 */
package com.sybetra.gpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

public class ReportTypesDialogViewBindingImpl extends ReportTypesDialogViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Every child here is found by id: close image 1, title 2, types layout 3 and cancel
        // button 4. Slot 0 is the root, making five slots in all.
        sViewsWithIds.put(R.id.close_image_view, 1);
        sViewsWithIds.put(R.id.request_title, 2);
        sViewsWithIds.put(R.id.types_layout, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
    }

    public ReportTypesDialogViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReportTypesDialogViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in field order, not slot order, so cancelButton takes bindings[4] and root
        // takes bindings[0]. A layout change that moves a view must update both this list and the
        // id table.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[3]
            );
        // this.root is the typed slot 0 field, while the plain root below is the constructor's
        // View argument.
        this.root.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
