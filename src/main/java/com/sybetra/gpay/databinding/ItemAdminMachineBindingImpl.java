/*
 * Binds an ActionItem to an admin row: the title goes into the versionName TextView, the selected
 * state into the actionName CheckBox in both directions, and the highlighted flag chooses the
 * background colour. Setters set bits in mDirtyFlags and request a rebind. executeBindings reads
 * the current values once and touches only the views whose masks overlap the dirty bits. When the
 * user toggles the checkbox, an inverse listener writes the new state back through
 * ActionItem.setSelected, and the full pass is what registers that listener.
 */
package com.sybetra.gpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybetra.gpay.R;

public class ItemAdminMachineBindingImpl extends ItemAdminMachineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // icon and machine_btAddress are found by resource id at slots 4 and 5 rather than by
        // binding tag, which is why the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.machine_btAddress, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener actionNameandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the checkbox state changes and copies the new checked state into the
            // current ActionItem. It does nothing when no item is set.
            boolean actionNameIsChecked = actionName.isChecked();
            com.sybetra.gpay.ui.admin.action.ActionItem actionItem = mActionItem;
            // actionItem != null

            boolean actionItemJavaLangObjectNull = false;
            boolean actionNameItemisSelected = false;


            actionItemJavaLangObjectNull = (actionItem) != (null);
            if (actionItemJavaLangObjectNull) {



                actionNameItemisSelected = actionNameIsChecked;
                actionItem.setSelected((boolean) actionNameItemisSelected);
            }
        }
    };

    public ItemAdminMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root LinearLayout, 1 is background, 2 is actionName, 3 is
        // versionName, and 4 and 5 are the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAdminMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.actionName.setTag(null);
        this.background.setTag(null);
        // The root LinearLayout has no public field, so it is kept here only so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.versionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit and is part of every mask in executeBindings.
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
        // 3 and 12 are the same property ids passed to notifyPropertyChanged. A null value for id
        // 12 fails when it is unboxed to boolean.
        if (3 == variableId) {
            setActionItem((com.sybetra.gpay.ui.admin.action.ActionItem) variable);
        }
        else if (12 == variableId) {
            setHighlighted((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionItem(@Nullable com.sybetra.gpay.ui.admin.action.ActionItem ActionItem) {
        this.mActionItem = ActionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setHighlighted(boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
        com.sybetra.gpay.ui.admin.action.ActionItem actionItem = mActionItem;
        java.lang.String actionItemTitle = null;
        boolean highlighted = mHighlighted;
        int highlightedColor = 0;
        boolean actionItemIsSelected = false;

        // 0x5 is actionItem (0x1) OR the full-pass bit (0x4). With a null item, the title stays
        // null and isSelected stays false, so the checkbox is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            if (actionItem != null) {
                // read actionItem.title
                actionItemTitle = actionItem.title;
                // read actionItem.isSelected()
                actionItemIsSelected = actionItem.isSelected();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(highlighted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, setHighlighted(true) alone gives flags 0x2. Since 0x2 & 0x6 is
            // non-zero, R.color.highlight is resolved through background, while the 0x5 checks
            // fail and the checkbox and text are left untouched.
            highlightedColor = ((highlighted) ? (getColorFromResource(background, R.color.highlight)) : (getColorFromResource(background, R.color.white)));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // On a full pass the checked state is applied here, before setListeners below attaches
            // the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.actionName, actionItemIsSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is registered only on a full pass. Passing null for the plain
            // checked-change callback leaves the inverse listener as the only handler.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.actionName, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, actionNameandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.background, androidx.databinding.adapters.Converters.convertColorToDrawable(highlightedColor));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The item's title is shown in the versionName view, not on the checkbox.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionName, actionItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionItem
        flag 1 (0x2L): highlighted
        flag 2 (0x4L): null
        flag 3 (0x8L): highlighted ? @color/highlight : @color/white
        flag 4 (0x10L): highlighted ? @color/highlight : @color/white
    flag mapping end*/
}
