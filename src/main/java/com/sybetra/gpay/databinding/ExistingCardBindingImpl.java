/*
 * Concrete two-way binding for existing_card. Setting amount or cardNumber stores the String, sets
 * that variable's dirty bit and requests a rebind; executeBindings then writes the text into the
 * matching EditText. The full-rebind bit also installs a text watcher on each EditText. Its
 * inverse listener reads the current text and calls the setter, so user edits flow back into
 * mAmount and mCardNumber and out to property-change callbacks. The labels are only located, not
 * bound.
 */
package com.sybetra.gpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

public class ExistingCardBindingImpl extends ExistingCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three labels need id lookups, and they fill slots 3 to 5; the EditTexts land in
        // slots 1 and 2 without an id entry, as the casts in the private constructor show.
        sViewsWithIds.put(R.id.textView12, 3);
        sViewsWithIds.put(R.id.textView14, 4);
        sViewsWithIds.put(R.id.textView16, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Two-way binding: pushes edited text back into the bound variables
    private androidx.databinding.InverseBindingListener amountEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the field's current text as a String, and that value becomes the
            // new amount.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountEditText);
            java.lang.String amount = mAmount;
            boolean bindingJavaLangObjectNull = false;

            bindingJavaLangObjectNull = (ExistingCardBindingImpl.this) != (null);
            if (bindingJavaLangObjectNull) {

                // setAmount sets bit 0x1 and requests a rebind, so the next pass writes the same
                // text back into the field.
                setAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener cardNumberEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the card number: the field's text goes to setCardNumber, which sets
            // bit 0x2.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumberEditText);
            java.lang.String cardNumber = mCardNumber;
            boolean bindingJavaLangObjectNull = false;

            bindingJavaLangObjectNull = (ExistingCardBindingImpl.this) != (null);
            if (bindingJavaLangObjectNull) {

                setCardNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ExistingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two EditTexts and the three labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExistingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the two bound fields once mapping has read them.
        this.amountEditText.setTag(null);
        this.cardNumberEditText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, set above the variable bits 0x1 for amount and 0x2
                // for cardNumber.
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
        // Id 4 routes to setAmount and id 7 to setCardNumber, matching the ids those setters
        // report; an unknown id returns false and stores nothing.
        if (4 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setCardNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks hear of the new amount whether it came from code or from the inverse listener.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setCardNumber(@Nullable java.lang.String CardNumber) {
        this.mCardNumber = CardNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
        // Both values are read after the flags are taken, so a setter that runs during this pass
        // still leaves its bit set for the next one.
        java.lang.String amount = mAmount;
        java.lang.String cardNumber = mCardNumber;

        // 0x5 is the amount bit plus the full-rebind bit: flags of 0x2 from a card-number edit
        // skip this branch, while 0x1 or 0x4 rewrite the amount field.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEditText, amount);
        }
        // Watchers are installed only on a full rebind, which the constructor triggers, so the
        // individual setters never register them again.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumberEditTextandroidTextAttrChanged);
        }
        // 0x6 is the card-number bit plus the full-rebind bit; with flags of 0x1, 0x1 & 0x6 is 0
        // and the card field is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberEditText, cardNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): cardNumber
    flag mapping end*/
}
