/*
 * Finds twenty-three views of fragment_machines_detail by id in slots 1 to 23, takes slot 0 as the
 * RelativeLayout root, and passes the views to the parent in its parameter order. It accepts one
 * variable, the User under id 30, and only stores it. No dirty bit is set and no rebind is
 * requested. invalidateAll sets bit 0x2, and executeBindings clears the flags without writing to
 * any view.
 */
package com.sybetra.gpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybetra.gpay.R;

public class FragmentMachinesDetailBindingImpl extends FragmentMachinesDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes 1 to 23 follow the order of the ids in this map. Index 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLine, 1);
        sViewsWithIds.put(R.id.allMachinesTextView, 2);
        sViewsWithIds.put(R.id.machineTitleTextView, 3);
        sViewsWithIds.put(R.id.machineAvailabilityImageView, 4);
        sViewsWithIds.put(R.id.addressTextView, 5);
        sViewsWithIds.put(R.id.startLaundryButton, 6);
        sViewsWithIds.put(R.id.whiteCircleImageView, 7);
        sViewsWithIds.put(R.id.errorTitleTextView, 8);
        sViewsWithIds.put(R.id.circularProgressbar, 9);
        sViewsWithIds.put(R.id.hrTimerTitleTextView, 10);
        sViewsWithIds.put(R.id.minTimerTitleTextView, 11);
        sViewsWithIds.put(R.id.secTimerTitleTextView, 12);
        sViewsWithIds.put(R.id.timerTextView, 13);
        sViewsWithIds.put(R.id.loadLaundryMessageTextView, 14);
        sViewsWithIds.put(R.id.selectDifferentMachineButton, 15);
        sViewsWithIds.put(R.id.tryAgainMachineButton, 16);
        sViewsWithIds.put(R.id.okButton, 17);
        sViewsWithIds.put(R.id.space, 18);
        sViewsWithIds.put(R.id.bottomLine, 19);
        sViewsWithIds.put(R.id.layoutTopOffSelection, 20);
        sViewsWithIds.put(R.id.textTopOffTime, 21);
        sViewsWithIds.put(R.id.topOffPicker, 22);
        sViewsWithIds.put(R.id.topGradient, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMachinesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four slots hold indexes 0 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMachinesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes are matched to the parent's alphabetical parameters. For example,
        // bindings[5] from addressTextView is passed first, and bindings[1] from topLine is passed
        // nineteenth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.Space) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.NumberPicker) bindings[22]
            , (android.widget.Button) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // The cast requires the layout root to be a RelativeLayout. The root is kept here rather
        // than in a public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and executeBindings zeroes it without checking which bit it
                // was.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 30 is the only one accepted. A non-User value fails at the cast, and any other id
        // returns false.
        if (30 == variableId) {
            setUser((com.sybetra.gpay.data.account.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.sybetra.gpay.data.account.User User) {
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The binding pass only resets the flags, so mUser is never read here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
