/*
 * Binds the promotion message into promotionTextView using a two-bit dirty mask. The constructor
 * maps the layout's views into a three-slot array, clears their binding tags and calls
 * invalidateAll. setPromotionMessage and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the mask under the object lock and writes the text when a
 * relevant bit is set, while hasPendingBindings reads the same mask.
 */
package com.sybetra.gpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sybetra.gpay.R;

public class PromotionParentItemLayoutBindingImpl extends PromotionParentItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views found by id are listed: imageView3 goes to slot 2, while the root lands in
        // slot 0 and the text view in slot 1 through their binding tags.
        sViewsWithIds.put(R.id.imageView3, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PromotionParentItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PromotionParentItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promotionTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes the message even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    // 26 is the binding id of promotionMessage
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setPromotionMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromotionMessage(@Nullable String PromotionMessage) {
        this.mPromotionMessage = PromotionMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            // Copying and zeroing the mask inside one lock means a setter that runs during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String promotionMessage = mPromotionMessage;

        // Mask 0x3 covers both bits. After setPromotionMessage alone the flags are 0x1, and 0x1 &
        // 0x3 = 1, so setText runs. After invalidateAll they are 0x2, and setText runs too.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.promotionTextView, promotionMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promotionMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
