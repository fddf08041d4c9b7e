/*
 * Builds the concrete home binding. A static table places twenty view IDs in slots 1 to 20,
 * mapBindings fills a 21-slot array whose slot 0 is the SwipeRefreshLayout root, and the private
 * constructor casts each slot into the parent's fields. setVariable routes the three string ids to
 * setters that only store the value in the parent's fields. executeBindings clears the dirty flags
 * and writes nothing to the views.
 */
package com.sybetra.gpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the entries here. For example, gmsButton is slot 20,
        // the highest, which is why mapBindings is asked for 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.helloTextView, 1);
        sViewsWithIds.put(R.id.userNameTextView, 2);
        sViewsWithIds.put(R.id.nav_container, 3);
        sViewsWithIds.put(R.id.guideVertical, 4);
        sViewsWithIds.put(R.id.guideHorizontal, 5);
        sViewsWithIds.put(R.id.setup, 6);
        sViewsWithIds.put(R.id.setup_title, 7);
        sViewsWithIds.put(R.id.firmware, 8);
        sViewsWithIds.put(R.id.firmware_title, 9);
        sViewsWithIds.put(R.id.firmwareControlLogo, 10);
        sViewsWithIds.put(R.id.collect, 11);
        sViewsWithIds.put(R.id.collect_title, 12);
        sViewsWithIds.put(R.id.reports, 13);
        sViewsWithIds.put(R.id.reports_title, 14);
        sViewsWithIds.put(R.id.delimiter, 15);
        sViewsWithIds.put(R.id.balance_container, 16);
        sViewsWithIds.put(R.id.balance, 17);
        sViewsWithIds.put(R.id.balanceNumberTextView, 18);
        sViewsWithIds.put(R.id.addFundsButton, 19);
        sViewsWithIds.put(R.id.gmsButton, 20);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the parent's field order. For example, helloTextView, in slot 1, is the
        // fourteenth argument and lands in the helloTextView field.
        super(bindingComponent, root, 0
            , (com.sybetra.gpay.ui.utils.IconButton) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.sybetra.gpay.ui.utils.IconButton) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The root is found through its tag rather than the ID table, and that tag is cleared once
        // mapping is done.
        this.pullToRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class only ever checks whether the flags are zero, so the bit chosen
                // matters only to hasPendingBindings.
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
        // Starts true and drops to false only when the id matches none of the three branches, so
        // callers can detect an unknown id.
        boolean variableSet = true;
        // variable ids: 31 = userName, 10 = funds, 11 = helloMessage
        if (31 == variableId) {
            // The cast throws ClassCastException if variable is non-null and not a String.
            setUserName((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setFunds((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setHelloMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only. It neither sets a dirty bit nor requests a rebind, so
     * hasPendingBindings is unaffected.
     */
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
    }
    public void setFunds(@Nullable java.lang.String Funds) {
        this.mFunds = Funds;
    }
    public void setHelloMessage(@Nullable java.lang.String HelloMessage) {
        this.mHelloMessage = HelloMessage;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view property is written here.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
