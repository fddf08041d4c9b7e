/*
 * Applies the account-setup bindings: the next button is enabled only while an account id is set,
 * and the back and next buttons report clicks to the navigation listener. Setters record a dirty
 * bit and request a rebind. executeBindings reads and clears the bits under the lock and updates
 * only the views those bits touch. Clicks come back through _internalCallbackOnClick with the
 * source id given to each click callback. The listener and account id are read again at click
 * time, so a change takes effect on the next click without any view update.
 */
package com.sybetra.gpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybetra.gpay.R;

public class FragmentMachineSetupAccountBindingImpl extends FragmentMachineSetupAccountBinding implements com.sybetra.gpay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 go to backButton and nextButton, which carry binding tags in the layout,
        // so the id-mapped views start at slot 3.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.delimiter, 5);
        sViewsWithIds.put(R.id.accountsRecycler, 6);
        sViewsWithIds.put(R.id.bottomBarConstraint, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentMachineSetupAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMachineSetupAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.sybetra.gpay.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.sybetra.gpay.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full refresh, which in executeBindings both attaches the
                // click callbacks and recomputes the enabled state.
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
        // Ids 1 and 17 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (1 == variableId) {
            setAccountId((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setListener((com.sybetra.gpay.ui.admin.machine_setup.setup_account.MachineSetupAccountFragment.NavigationListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountId(@Nullable java.lang.String AccountId) {
        this.mAccountId = AccountId;
        synchronized(this) {
            // The bit is set before requestRebind so the pending executeBindings sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setListener(@Nullable com.sybetra.gpay.ui.admin.machine_setup.setup_account.MachineSetupAccountFragment.NavigationListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so a new listener changes no view;
            // it is read at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
            // Copying and clearing under the lock means a setter running during this pass marks
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountId = mAccountId;
        com.sybetra.gpay.ui.admin.machine_setup.setup_account.MachineSetupAccountFragment.NavigationListener listener = mListener;
        boolean nextButtonEnabled = false;
        // Mask 0x5 covers the account id bit and the refresh bit. For example, setAccountId("a")
        // leaves 0x1, so the button is enabled, while a null id disables it.
        if ((dirtyFlags & 0x5L) != 0) {

            nextButtonEnabled = (accountId) != null;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh; the callbacks stay in place afterward and pick up
            // the current listener on each click.
            this.backButton.setOnClickListener(mCallback5);
            this.nextButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.nextButton.setEnabled(nextButtonEnabled);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.sybetra.gpay.ui.admin.machine_setup.setup_account.MachineSetupAccountFragment.NavigationListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                // A null listener makes the back click do nothing.
                if (listenerJavaLangObjectNull) {

                    listener.onAccountBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.sybetra.gpay.ui.admin.machine_setup.setup_account.MachineSetupAccountFragment.NavigationListener listener = mListener;
                // listener.accountId
                java.lang.String listenerAccountId = mAccountId;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Passes the account id current at click time, which can differ from the value
                    // last applied to the button while a rebind is pending.
                    listener.onAccountNextClick(listenerAccountId);
                }
                break;
            }
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountId
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
