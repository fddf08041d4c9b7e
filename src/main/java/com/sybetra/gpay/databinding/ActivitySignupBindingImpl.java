/*
 * Implements the signup binding as two-way text binding between six edit texts and a SignupModel.
 * Setting a model, or a full invalidation, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags and copies the model's six strings into the
 * edit texts. Only on a full invalidation does it also attach one text watcher per edit text. Each
 * watcher's InverseBindingListener reads the current text and writes it to the matching model
 * setter, so typing flows back into whichever model is set at that moment. Every method that reads
 * or writes mDirtyFlags does so under the object's lock.
 */
package com.sybetra.gpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sybetra.gpay.R;
import com.sybetra.gpay.data.auth.signup.SignupModel;

public class ActivitySignupBindingImpl extends ActivitySignupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps the resource ids of the views found by id to slots 7 to 31 of the bindings array.
        // Slots 0 to 6 are not listed here; they hold the root and the six edit texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameTextView, 7);
        sViewsWithIds.put(R.id.textView9, 8);
        sViewsWithIds.put(R.id.confirmEmailTextView, 9);
        sViewsWithIds.put(R.id.passwordTextView, 10);
        sViewsWithIds.put(R.id.passwordEditTextLayout, 11);
        sViewsWithIds.put(R.id.confirmPasswordTextView, 12);
        sViewsWithIds.put(R.id.confirmPasswordEditTextLayout, 13);
        sViewsWithIds.put(R.id.passwordMinElementsTextView, 14);
        sViewsWithIds.put(R.id.passwordUppercaseLetterTextView, 15);
        sViewsWithIds.put(R.id.passwordLowercaseLetterTextView, 16);
        sViewsWithIds.put(R.id.passwordSpecialCharacterTextView, 17);
        sViewsWithIds.put(R.id.passwordDigitTextView, 18);
        sViewsWithIds.put(R.id.passwordWhitespaceTextView, 19);
        sViewsWithIds.put(R.id.phoneTextView, 20);
        sViewsWithIds.put(R.id.phoneNumberContainer, 21);
        sViewsWithIds.put(R.id.inputPhoneNumber, 22);
        sViewsWithIds.put(R.id.accountIdTextView, 23);
        sViewsWithIds.put(R.id.accountRegistrationCodeDescription, 24);
        sViewsWithIds.put(R.id.textView13, 25);
        sViewsWithIds.put(R.id.createAccount, 26);
        sViewsWithIds.put(R.id.guideline3, 27);
        sViewsWithIds.put(R.id.topGradient, 28);
        sViewsWithIds.put(R.id.image_frame, 29);
        sViewsWithIds.put(R.id.pageTitleTextView, 30);
        sViewsWithIds.put(R.id.backButton, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener accountEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the account edit text's current text, converted to a String, into the model's
        // registration code each time the text changes.
        @Override
        public void onChange() {
            // write back to signupModel.registrationCode
            String registrationCode = TextViewBindingAdapter.getTextString(accountEditText);
            // Reads the field once into a local, so the null check and the setter call use the
            // same model even if setSignupModel runs in between.
            SignupModel signupModel = mSignupModel;
            // When no model is set, the typed text is dropped instead of stored anywhere.
            if (signupModel != null) {
                signupModel.setRegistrationCode(registrationCode);
            }
        }
    };
    /**
     * Works the same way for the confirmation email field: the text reaches setConfirmEmail only
     * while a model is present.
     */
    private InverseBindingListener confirmEmailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back to signupModel.confirmEmail
            String confirmEmail = TextViewBindingAdapter.getTextString(confirmEmailEditText);
            SignupModel signupModel = mSignupModel;
            if (signupModel != null) {
                signupModel.setConfirmEmail(confirmEmail);
            }
        }
    };
    /**
     * Like the other listeners, this one takes the text from the view at the moment of the change,
     * not from any cached copy.
     */
    private InverseBindingListener confirmPasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back to signupModel.confirmPassword
            String confirmPassword = TextViewBindingAdapter.getTextString(confirmPasswordEditText);
            SignupModel signupModel = mSignupModel;
            if (signupModel != null) {
                signupModel.setConfirmPassword(confirmPassword);
            }
        }
    };
    /**
     * The email edit text writes to setEmail, which is kept separate from the confirmation field,
     * so the two values can differ in the model.
     */
    private InverseBindingListener emailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back to signupModel.email
            String email = TextViewBindingAdapter.getTextString(emailEditText);
            SignupModel signupModel = mSignupModel;
            if (signupModel != null) {
                signupModel.setEmail(email);
            }
        }
    };
    /**
     * The name edit text feeds the model's full name, the same value executeBindings later reads
     * back with getFullName.
     */
    private InverseBindingListener nameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back to signupModel.fullName
            String fullName = TextViewBindingAdapter.getTextString(nameEditText);
            SignupModel signupModel = mSignupModel;
            if (signupModel != null) {
                signupModel.setFullName(fullName);
            }
        }
    };
    /**
     * The password edit text writes to setPassword; the confirmation password has its own listener
     * above.
     */
    private InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back to signupModel.password
            String password = TextViewBindingAdapter.getTextString(passwordEditText);
            SignupModel signupModel = mSignupModel;
            if (signupModel != null) {
                signupModel.setPassword(password);
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 32-slot array, indexes 0 to 31, finding views by
     * the ids in sViewsWithIds and using no includes.
     */
    public ActivitySignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields, so no observable fields are tracked; this is why onFieldChange always
     * returns false. Slot 0 is the RelativeLayout root. Slots 1 to 6 are the name, email, confirm
     * email, password, confirm password and account edit texts.
     */
    private ActivitySignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Button) bindings[31]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.sybetra.gpay.ui.utils.IconButton) bindings[26]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            );
        // Resets the tags of the seven views in slots 0 to 6, the views that have no entry in
        // sViewsWithIds, once they have been looked up.
        this.accountEditText.setTag(null);
        this.confirmEmailEditText.setTag(null);
        this.confirmPasswordEditText.setTag(null);
        this.emailEditText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEditText.setTag(null);
        this.passwordEditText.setTag(null);
        // Records this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Runs last, after every field is assigned. On the first pass no model is set yet, so the
        // edit texts receive null text and the watchers are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone covers everything, since both the 0x3 and
                // 0x2 masks in executeBindings include it, so a pending 0x1 bit is not needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. The field starts as all ones, and the
            // constructor's invalidateAll narrows it to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is accepted, and any other id returns false. The cast throws
        // ClassCastException if the object given is not a SignupModel.
        if (27 == variableId) {
            setSignupModel((com.sybetra.gpay.data.auth.signup.SignupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignupModel(@Nullable com.sybetra.gpay.data.auth.signup.SignupModel SignupModel) {
        // The field is written before the flag is set, so the pass triggered by the flag reads the
        // new model. Bit 0x1 marks only a model change, so the next pass resets the texts without
        // attaching the watchers again.
        this.mSignupModel = SignupModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 27, that setVariable accepts for this variable.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because with zero local fields there is nothing observed to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them in one locked step, so a setter that runs
        // during this pass sets bits that survive until the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signupModelPassword = null;
        java.lang.String signupModelEmail = null;
        java.lang.String signupModelRegistrationCode = null;
        java.lang.String signupModelConfirmPassword = null;
        java.lang.String signupModelFullName = null;
        java.lang.String signupModelConfirmEmail = null;
        // The model is read once. A null model leaves all six strings null, which then blanks the
        // edit texts.
        com.sybetra.gpay.data.auth.signup.SignupModel signupModel = mSignupModel;

        // The 0x3 mask covers a model change (0x1) and a full invalidation (0x2). For example,
        // after setSignupModel the flags are 0x1: 0x1 & 0x3 is nonzero, so the texts are copied;
        // 0x1 & 0x2 is zero, so the watchers are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (signupModel != null) {
                    // read signupModel.password
                    signupModelPassword = signupModel.getPassword();
                    // read signupModel.email
                    signupModelEmail = signupModel.getEmail();
                    // read signupModel.registrationCode
                    signupModelRegistrationCode = signupModel.getRegistrationCode();
                    // read signupModel.confirmPassword
                    signupModelConfirmPassword = signupModel.getConfirmPassword();
                    // read signupModel.fullName
                    signupModelFullName = signupModel.getFullName();
                    // read signupModel.confirmEmail
                    signupModelConfirmEmail = signupModel.getConfirmEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The registration code goes into accountEditText and the full name into nameEditText;
            // each other string goes to the edit text with the matching name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEditText, signupModelRegistrationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmEmailEditText, signupModelConfirmEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEditText, signupModelConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, signupModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, signupModelFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, signupModelPassword);
        }
        // Watchers are attached only on a full invalidation, so they stay in place when the model
        // is swapped and always read mSignupModel at the moment of the change. The before, on and
        // after callbacks are null; only the inverse listener is used.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmEmailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmEmailEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signupModel
        flag 1 (0x2L): null
    flag mapping end*/
}
