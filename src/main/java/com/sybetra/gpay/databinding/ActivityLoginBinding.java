/*
 * Typed view fields for the activity_login layout, plus static factories: inflate builds the view
 * tree from that layout, and bind wraps a view that already exists. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work through ViewDataBinding. A subclass supplies the views through the protected constructor,
 * and each field is final and set once there.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.utils.IconButton;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextInputLayout emailEditTextLayout;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final Button forgotButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final IconButton loginButton;

  @NonNull
  public final CardView loginCardView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordEditTextLayout;

  @NonNull
  public final TextView passwordTextView;

  @NonNull
  public final RadioButton productionEnv;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CheckBox rememberMeCheckBox;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final RadioButton testEnv;

  /**
   * Protected, so only a subclass that maps the inflated views can call it. The argument order
   * must match the view types declared here.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEditText, TextInputLayout emailEditTextLayout, TextView emailTextView,
      Button forgotButton, Guideline guideline, IconButton loginButton, CardView loginCardView,
      ImageView logoImageView, EditText passwordEditText, TextInputLayout passwordEditTextLayout,
      TextView passwordTextView, RadioButton productionEnv, RadioGroup radioGroup,
      CheckBox rememberMeCheckBox, Button signupButton, RadioButton testEnv) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.emailEditTextLayout = emailEditTextLayout;
    this.emailTextView = emailTextView;
    this.forgotButton = forgotButton;
    this.guideline = guideline;
    this.loginButton = loginButton;
    this.loginCardView = loginCardView;
    this.logoImageView = logoImageView;
    this.passwordEditText = passwordEditText;
    this.passwordEditTextLayout = passwordEditTextLayout;
    this.passwordTextView = passwordTextView;
    this.productionEnv = productionEnv;
    this.radioGroup = radioGroup;
    this.rememberMeCheckBox = rememberMeCheckBox;
    this.signupButton = signupButton;
    this.testEnv = testEnv;
  }

  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the new view is added to root;
    // with false it is not added, though root can still supply its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @deprecated
   */
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root view is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @deprecated
   */
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the path with a root, but with root null and attachToRoot false.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // For a view already inflated from activity_login. It uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @deprecated
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base look up the binding for that layout; the cast succeeds only for
    // a view inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
