/*
 * Binds a User to a layout rooted in a LinearLayoutCompat, showing a de-register prompt in one
 * text view when the user is domestic and a sign-up prompt otherwise. setUser and invalidateAll
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits, then writes the text. mDirtyFlags is read and written under the object's lock, so a change
 * made during a pass is kept for the next one.
 */
package com.sybetra.gpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

public class FragmentDomesticBindingImpl extends FragmentDomesticBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by id. Slot 0 is the root, and slot 1, the bound text view, is
        // not listed here and is filled by mapBindings from its tag.
        sViewsWithIds.put(R.id.topLine, 2);
        sViewsWithIds.put(R.id.topGradient, 3);
        sViewsWithIds.put(R.id.domesticsPageDescriptionTextView, 4);
        sViewsWithIds.put(R.id.domesticsRecyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentDomesticBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDomesticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order, so each cast
        // must match the parameter it feeds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings read, then setRootTag stores this binding on the root view.
        this.signUpAsDomesticTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh, and executeBindings handles it like a user change
                // through its 0x3 mask.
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
        // 30 is also the id setUser reports to notifyPropertyChanged. Any other id returns false
        // and nothing is stored.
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
        // The user is stored before the dirty bit is set under the lock, so a pass that sees bit
        // 0x1 reads the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass was given a local field count of
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userIsDomestic = false;
        com.sybetra.gpay.data.account.User user = mUser;
        java.lang.String signUpAsDomesticTextViewAndroidStringsDe_register_as_domestic_textViewAndroidStringsSign_up_as_domestic_textView = null;

        // A null user counts as not domestic. After setUser(null), bit 0x1 is set, userIsDomestic
        // stays false and the sign-up string is chosen.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.isDomestic()
                    userIsDomestic = user.isDomestic();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userIsDomestic) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read userIsDomestic ? @string/de_register_as_domestic_text_view : @string/sign_up_as_domestic_text_view
                signUpAsDomesticTextViewAndroidStringsDe_register_as_domestic_textViewAndroidStringsSign_up_as_domestic_textView = ((userIsDomestic) ? (signUpAsDomesticTextView.getResources().getString(R.string.de_register_as_domestic_text_view)) : (signUpAsDomesticTextView.getResources().getString(R.string.sign_up_as_domestic_text_view)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpAsDomesticTextView, signUpAsDomesticTextViewAndroidStringsDe_register_as_domestic_textViewAndroidStringsSign_up_as_domestic_textView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): userIsDomestic ? @string/de_register_as_domestic_text_view : @string/sign_up_as_domestic_text_view == false
        flag 3 (0x8L): userIsDomestic ? @string/de_register_as_domestic_text_view : @string/sign_up_as_domestic_text_view == true
    flag mapping end*/
}
