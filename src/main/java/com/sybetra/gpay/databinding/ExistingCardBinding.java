/*
 * Typed handle on the existing_card layout: two EditTexts for a card number and an amount, three
 * labels, and the two String variables bound to those fields. Getters read the protected fields.
 * The setters are abstract, so the subclass can mark dirty bits and schedule a rebind whenever a
 * value changes, including when typing feeds text back through its two-way listeners. Static
 * inflate and bind overloads return this type for R.layout.existing_card.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

public abstract class ExistingCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final EditText cardNumberEditText;

  /**
   * Labels exposed for direct use; no variable is bound to them.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  /**
   * Card number as text, shown in cardNumberEditText and updated from it; null is allowed.
   */
  @Bindable
  protected String mCardNumber;

  /**
   * The amount is held as a String rather than a number, so it carries exactly the text the amount
   * field holds.
   */
  @Bindable
  protected String mAmount;

  protected ExistingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEditText, EditText cardNumberEditText, TextView textView12, TextView textView14,
      TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditText = amountEditText;
    this.cardNumberEditText = cardNumberEditText;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView16 = textView16;
  }

  /**
   * An implementation must store the value and schedule a rebind, or the field will not show it.
   */
  public abstract void setCardNumber(@Nullable String cardNumber);

  @Nullable
  public String getCardNumber() {
    return mCardNumber;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  @NonNull
  public static ExistingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExistingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExistingCardBinding>inflateInternal(inflater, R.layout.existing_card, root, attachToRoot, component);
  }

  @NonNull
  public static ExistingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExistingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExistingCardBinding>inflateInternal(inflater, R.layout.existing_card, null, false, component);
  }

  public static ExistingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExistingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from existing_card and casts the result to this type.
    return (ExistingCardBinding)bind(component, view, R.layout.existing_card);
  }
}
