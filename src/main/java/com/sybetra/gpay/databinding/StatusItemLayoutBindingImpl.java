/*
 * Applies a RecentlyStartedMachine, a Drawable icon and a time string to the status item views.
 * Each setter stores its value, ORs in its own dirty bit, notifies its property id and requests a
 * rebind. executeBindings then updates only the views whose inputs changed. The machine drives the
 * name and office text views, the icon drives the image view and the time drives the minutes view.
 * The progress bar and the top-off button are only looked up by id and are never bound.
 */
package com.sybetra.gpay.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

public class StatusItemLayoutBindingImpl extends StatusItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views have ids but no bound values, so they are registered here at slots 5 and
        // 6 for mapBindings to find.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activeProgress, 5);
        sViewsWithIds.put(R.id.topOffButton, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StatusItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root, 1 the icon image, 2 to 4 the three text views, and
        // 5 and 6 the id-only views, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StatusItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.sybetra.gpay.ui.utils.IconButton) bindings[6]
            );
        this.actionNameTextView.setTag(null);
        this.actionOfficeTextView.setTag(null);
        this.machineIconImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minutesTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so one invalidateAll rebinds
                // all four bound views.
                mDirtyFlags = 0x8L;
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
        // Ids 13, 20 and 28 are the same ids the setters pass to notifyPropertyChanged. A value of
        // the wrong type makes the cast throw ClassCastException.
        if (13 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (20 == variableId) {
            setMachine((com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine) variable);
        }
        else if (28 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setMachine(@Nullable com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine Machine) {
        this.mMachine = Machine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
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
            // A setter that runs after this reset sets its bit again, so hasPendingBindings turns
            // true and the change waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine machine = mMachine;
        java.lang.String actionOfficeTextViewJavaLangStringLocationName = null;
        java.lang.String actionNameTextViewJavaLangStringMachineName = null;
        java.lang.String time = mTime;

        // 0xa is the machine bit plus the invalidate-all bit. Changing only the icon (0x1) skips
        // this block and leaves both text views untouched.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null machine both names stay null, and null is then set on both text
                // views.
                if (machine != null) {
                    // read machine.getLocationName()
                    actionOfficeTextViewJavaLangStringLocationName = machine.getLocationName();
                    // read machine.getMachineName()
                    actionNameTextViewJavaLangStringMachineName = machine.getMachineName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionNameTextView, actionNameTextViewJavaLangStringMachineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionOfficeTextView, actionOfficeTextViewJavaLangStringLocationName);
        }
        // 0x9 is the icon bit plus the invalidate-all bit. For example, setIcon alone leaves flags
        // of 0x1 and updates only the image view.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.machineIconImageView, icon);
        }
        // 0xc is the time bit plus the invalidate-all bit; a null time is passed straight to the
        // minutes text view.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minutesTextView, time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): machine
        flag 2 (0x4L): time
        flag 3 (0x8L): null
    flag mapping end*/
}
