/*
 * Implements the back-navigation binding. The message setter and the visibility setter each set
 * their own dirty bit and request a rebind, and executeBindings applies only the parts whose bits
 * are set. Bit 0x4, set by invalidateAll, forces both parts. The 0x6 mask controls the image's
 * clickability and visibility, and the 0x5 mask controls the text.
 */
package com.sybetra.gpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybetra.adapter.ImageViewAdapter;

public class BackNavigationWithTextBindingImpl extends BackNavigationWithTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BackNavigationWithTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id map and no include: mapBindings fills three slots, with the root at 0,
        // the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BackNavigationWithTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Resets the tags of all three mapped views once they have been looked up.
        this.backNavigationImage.setTag(null);
        this.backNavigationText.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x4 alone, which falls inside both the 0x6 and 0x5 masks, so the first
                // pass after construction sets both the image state and the text.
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
        // Ids 5 and 32 select the message and visibility setters; any other id returns false. A
        // value of the wrong type makes the cast throw.
        if (5 == variableId) {
            setBackNavigationMessage((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setVisibleBackButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackNavigationMessage(@Nullable java.lang.String BackNavigationMessage) {
        // Sets bit 0x1 only, so the next pass updates the text and leaves the image alone.
        this.mBackNavigationMessage = BackNavigationMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setVisibleBackButton(@Nullable java.lang.Boolean VisibleBackButton) {
        // Sets bit 0x2 only, so the next pass updates the image and keeps the current text.
        this.mVisibleBackButton = VisibleBackButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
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
            mDirtyFlags = 0;
        }
        java.lang.String backNavigationMessage = mBackNavigationMessage;
        java.lang.Boolean visibleBackButton = mVisibleBackButton;
        boolean androidDatabindingViewDataBindingSafeUnboxVisibleBackButton = false;
        if ((dirtyFlags & 0x6L) != 0) {

            // safeUnbox turns null into false, so an unset or null visibleBackButton gives a
            // non-clickable image. For example, setVisibleBackButton(null) leaves the flags at
            // 0x2; 0x2 & 0x6 is nonzero, so setClickable(false) and hide(false) run, while 0x2 &
            // 0x5 is zero, so the text is kept.
            androidDatabindingViewDataBindingSafeUnboxVisibleBackButton = androidx.databinding.ViewDataBinding.safeUnbox(visibleBackButton);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxVisibleBackButton) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Clickability and visibility come from the same unboxed value, so they always change
            // together. The visibility value is whatever ImageViewAdapter.hide returns for that
            // flag.
            this.backNavigationImage.setClickable(androidDatabindingViewDataBindingSafeUnboxVisibleBackButton);
            this.backNavigationImage.setVisibility(ImageViewAdapter.hide(androidDatabindingViewDataBindingSafeUnboxVisibleBackButton));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The message, even when null, is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backNavigationText, backNavigationMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backNavigationMessage
        flag 1 (0x2L): visibleBackButton
        flag 2 (0x4L): null
        flag 3 (0x8L): !visibleBackButton
        flag 4 (0x10L): visibleBackButton
    flag mapping end*/
}
