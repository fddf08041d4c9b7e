/*
 * Keeps the email string and the email field in step in both directions. Code sets the value
 * through setEmail, or through setVariable with id 9, which raises flag 0x1 and schedules
 * executeBindings to copy it into emailEditText. User edits come back through a text watcher,
 * whose listener reads the field's text and calls setEmail. The watcher is attached only when flag
 * 0x2 is set, and invalidateAll sets that flag once in the constructor.
 */
package com.sybetra.gpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybetra.gpay.R;

public class ActivityRecoveryBindingImpl extends ActivityRecoveryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the bound emailEditText, found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 2);
        // The array needs four slots: the root at 0, the bound field at 1, and these buttons at 2
        // and 3.
        sViewsWithIds.put(R.id.resetPasswordButton, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once the watcher is attached. It pushes the field's current
        // text into mEmail through setEmail, which raises flag 0x1 and schedules another pass.
        @Override
        public void onChange() {
            // Inverse of email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            java.lang.String email = mEmail;
            boolean bindingJavaLangObjectNull = false;

            bindingJavaLangObjectNull = (ActivityRecoveryBindingImpl.this) != (null);
            if (bindingJavaLangObjectNull) {

                // The next pass writes the same string back to the field. The library's text
                // adapter skips the write when the text already matches, so an edit does not loop.
                setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityRecoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRecoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        // Clears the marker tag that mapBindings used to find the field.
        this.emailEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only flag 0x2, and that one pass both writes the current email and attaches the
        // watcher.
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
        // Id 9 is the same id that setEmail notifies. Any other id is refused by returning false,
        // and a non-String value would fail the cast.
        if (9 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmail(@Nullable java.lang.String Email) {
        // The value is stored before the flag is raised, so a pass that is already waiting reads
        // the new string.
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 9 changed, then asks for a pass.
        notifyPropertyChanged(9);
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
            // Copies and clears the flags in one locked step, so a setEmail that arrives during
            // the pass raises them again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String email = mEmail;

        // Mask 0x3 covers both email and full bind. For example, after setEmail the flags are 0x1,
        // so 0x1 & 0x3 is 1 and the text is written, while 0x1 & 0x2 is 0 and the watcher is left
        // as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, email);
        }
        // The watcher is attached on a full bind only.
        if ((dirtyFlags & 0x2L) != 0) {

            // The three callback slots are null, so the watcher only forwards changes to the
            // inverse listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): null
    flag mapping end*/
}
