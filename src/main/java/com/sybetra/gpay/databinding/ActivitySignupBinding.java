/*
 * Holds typed references to the thirty-one views of R.layout.activity_signup, together with one
 * bindable SignupModel variable. Its static inflate and bind entry points each come in two forms.
 * The form without a component fetches DataBindingUtil.getDefaultComponent() and passes it to the
 * form that takes one, which then asks ViewDataBinding to inflate or bind against the
 * activity_signup layout id. A subclass passes in the views through the protected constructor and
 * implements setSignupModel; the subclass shown moves text between the model and the edit texts.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sybetra.gpay.R;
import com.sybetra.gpay.data.auth.signup.SignupModel;
import com.sybetra.gpay.ui.utils.IconButton;

/**
 * Declared abstract because this type only stores the view references and the model field; how the
 * model is pushed into the views is left to setSignupModel in a subclass.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEditText;

  @NonNull
  public final TextView accountIdTextView;

  @NonNull
  public final TextView accountRegistrationCodeDescription;

  @NonNull
  public final Button backButton;

  @NonNull
  public final EditText confirmEmailEditText;

  @NonNull
  public final TextView confirmEmailTextView;

  @NonNull
  public final EditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordEditTextLayout;

  @NonNull
  public final TextView confirmPasswordTextView;

  @NonNull
  public final IconButton createAccount;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout imageFrame;

  @NonNull
  public final EditText inputPhoneNumber;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView pageTitleTextView;

  @NonNull
  public final TextView passwordDigitTextView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordEditTextLayout;

  @NonNull
  public final TextView passwordLowercaseLetterTextView;

  @NonNull
  public final TextView passwordMinElementsTextView;

  @NonNull
  public final TextView passwordSpecialCharacterTextView;

  @NonNull
  public final TextView passwordTextView;

  @NonNull
  public final TextView passwordUppercaseLetterTextView;

  @NonNull
  public final TextView passwordWhitespaceTextView;

  @NonNull
  public final LinearLayout phoneNumberContainer;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView topGradient;

  @Bindable
  protected SignupModel mSignupModel;

  /**
   * Takes the views in the same order the fields are declared and stores each one as given.
   * _localFieldCount is forwarded to ViewDataBinding; the subclass in this document passes 0.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountEditText, TextView accountIdTextView,
      TextView accountRegistrationCodeDescription, Button backButton,
      EditText confirmEmailEditText, TextView confirmEmailTextView,
      EditText confirmPasswordEditText, TextInputLayout confirmPasswordEditTextLayout,
      TextView confirmPasswordTextView, IconButton createAccount, EditText emailEditText,
      Guideline guideline3, ConstraintLayout imageFrame, EditText inputPhoneNumber,
      EditText nameEditText, TextView nameTextView, TextView pageTitleTextView,
      TextView passwordDigitTextView, EditText passwordEditText,
      TextInputLayout passwordEditTextLayout, TextView passwordLowercaseLetterTextView,
      TextView passwordMinElementsTextView, TextView passwordSpecialCharacterTextView,
      TextView passwordTextView, TextView passwordUppercaseLetterTextView,
      TextView passwordWhitespaceTextView, LinearLayout phoneNumberContainer,
      TextView phoneTextView, TextView textView13, TextView textView9, ImageView topGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEditText = accountEditText;
    this.accountIdTextView = accountIdTextView;
    this.accountRegistrationCodeDescription = accountRegistrationCodeDescription;
    this.backButton = backButton;
    this.confirmEmailEditText = confirmEmailEditText;
    this.confirmEmailTextView = confirmEmailTextView;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordEditTextLayout = confirmPasswordEditTextLayout;
    this.confirmPasswordTextView = confirmPasswordTextView;
    this.createAccount = createAccount;
    this.emailEditText = emailEditText;
    this.guideline3 = guideline3;
    this.imageFrame = imageFrame;
    this.inputPhoneNumber = inputPhoneNumber;
    this.nameEditText = nameEditText;
    this.nameTextView = nameTextView;
    this.pageTitleTextView = pageTitleTextView;
    this.passwordDigitTextView = passwordDigitTextView;
    this.passwordEditText = passwordEditText;
    this.passwordEditTextLayout = passwordEditTextLayout;
    this.passwordLowercaseLetterTextView = passwordLowercaseLetterTextView;
    this.passwordMinElementsTextView = passwordMinElementsTextView;
    this.passwordSpecialCharacterTextView = passwordSpecialCharacterTextView;
    this.passwordTextView = passwordTextView;
    this.passwordUppercaseLetterTextView = passwordUppercaseLetterTextView;
    this.passwordWhitespaceTextView = passwordWhitespaceTextView;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneTextView = phoneTextView;
    this.textView13 = textView13;
    this.textView9 = textView9;
    this.topGradient = topGradient;
  }

  /**
   * The subclass stores the model and schedules a rebind. Passing null clears the model, so on the
   * next pass the bound edit texts are given null text.
   */
  public abstract void setSignupModel(@Nullable SignupModel signupModel);

  /**
   * Returns the stored field as it is, which may be null before any model has been set.
   */
  @Nullable
  public SignupModel getSignupModel() {
    return mSignupModel;
  }

  /**
   * The usual entry point: it uses the default binding component and forwards root and
   * attachToRoot unchanged. When attachToRoot is false, the root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload does the actual work: ViewDataBinding.inflateInternal inflates
   * R.layout.activity_signup and returns the binding made for it, typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as calling the component overload with a null root and
   * attachToRoot set to false.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from R.layout.activity_signup, again using the
   * default component.
   */
  public static ActivitySignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the activity_signup layout id and casts the result to
   * this type, so the view passed in must come from that layout.
   */
  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
