/*
 * Binds a User to the fragment_domestics layout so that signUpCheckBox is checked exactly when the
 * user is domestic. The constructor maps the view tree into ten slots, passes the typed views to
 * FragmentDomesticsBinding and requests a first pass. setUser and invalidateAll set bits in
 * mDirtyFlags, and executeBindings takes and clears them under the object's lock before setting
 * the checkbox. Other views are only exposed as fields and are never written here.
 */
package com.sybetra.gpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

public class FragmentDomesticsBindingImpl extends FragmentDomesticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 9 are found by id. Slot 0 is the root, and slot 1, signUpCheckBox, is filled
        // by mapBindings from its tag.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.manage_title, 3);
        sViewsWithIds.put(R.id.enableCheckBox, 4);
        sViewsWithIds.put(R.id.multi_spinner, 5);
        sViewsWithIds.put(R.id.splitView, 6);
        sViewsWithIds.put(R.id.enter_name, 7);
        sViewsWithIds.put(R.id.cancel_button, 8);
        sViewsWithIds.put(R.id.update_button, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDomesticsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDomesticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, so bindings[8] goes to
        // cancelButton and bindings[1] goes to signUpCheckBox.
        super(bindingComponent, root, 0
            , (com.sybetra.gpay.ui.utils.IconButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.sybetra.gpay.ui.utils.MultiSelectSpinner) bindings[5]
            , (android.widget.CheckBox) bindings[1]
            , (android.view.View) bindings[6]
            , (com.sybetra.gpay.ui.utils.IconButton) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signUpCheckBox.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the checkbox state is written on the first pass even if no user is ever
        // set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30, the one setUser reports, is accepted. A non-User value fails the cast.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            // Clearing inside the lock means a bit set by setUser during this pass stays for the
            // next pass.
            mDirtyFlags = 0;
        }
        boolean userIsDomestic = false;
        com.sybetra.gpay.data.account.User user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves userIsDomestic false, so the box is unchecked. With a
                // domestic user, bit 0x1 leads to setChecked(true).
                if (user != null) {
                    // read user.isDomestic()
                    userIsDomestic = user.isDomestic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.signUpCheckBox, userIsDomestic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
