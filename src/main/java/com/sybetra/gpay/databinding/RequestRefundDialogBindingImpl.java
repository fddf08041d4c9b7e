/*
 * Maps the ten views of request_refund_dialog into an array, passes them to the parent in field
 * order and keeps one dirty bit. As no data variables exist, setVariable and onFieldChange do no
 * work and executeBindings just clears the mask. That mask is the only state shared between calls,
 * and hasPendingBindings reads it under the object lock.
 */
package com.sybetra.gpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.utils.IconButton;

public class RequestRefundDialogBindingImpl extends RequestRefundDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.requestTitle, 2);
        sViewsWithIds.put(R.id.introTextView, 3);
        sViewsWithIds.put(R.id.amountTextView, 4);
        sViewsWithIds.put(R.id.amount_box, 5);
        sViewsWithIds.put(R.id.reasonTextView, 6);
        sViewsWithIds.put(R.id.reason_box, 7);
        sViewsWithIds.put(R.id.send_request_button, 8);
        // Slots 1 to 9 are all located by id, and a mapBindings size of 10 leaves slot 0 for the
        // root LinearLayout.
        sViewsWithIds.put(R.id.cancelButton, 9);
    }

    public RequestRefundDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RequestRefundDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a field with a slot. For example, amountBox is bindings[5] because
        // amount_box was put at 5, and sendRequestButton is bindings[8]. A mismatch here would
        // throw ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (EditText) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (IconButton) bindings[8]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 alone stands for full invalidation, so hasPendingBindings is true from
                // construction until the first pass.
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
