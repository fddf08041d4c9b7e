/*
 * Gives typed access to the refer-a-friend screen: the form's labels, name and email inputs and
 * submit button, plus the thank-you title, message and button. All are public final fields set
 * once in the protected constructor. Both groups live in one layout, and nothing here switches
 * between them. The static inflate and bind overloads all resolve to
 * R.layout.fragment_refer_afriend. The short forms supply DataBindingUtil's default component and,
 * where no parent is given, a null parent with attachToRoot false.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

/**
 * Base binding for fragment_refer_afriend: the invite form and the thank-you views. No
 * variables.
 */
public abstract class FragmentReferAfriendBinding extends ViewDataBinding {
  @NonNull
  public final Button button3;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView promotionsImageView;

  @NonNull
  public final Button startLaundryButton;

  @NonNull
  public final TextView thankMessage;

  @NonNull
  public final TextView thankTitle;

  protected FragmentReferAfriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button3, EditText emailEditText, TextView emailTextView, EditText nameEditText,
      TextView nameTextView, ImageView promotionsImageView, Button startLaundryButton,
      TextView thankMessage, TextView thankTitle) {
    // _localFieldCount sizes the base's observed-field table; FragmentReferAfriendBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.emailEditText = emailEditText;
    this.emailTextView = emailTextView;
    this.nameEditText = nameEditText;
    this.nameTextView = nameTextView;
    this.promotionsImageView = promotionsImageView;
    this.startLaundryButton = startLaundryButton;
    this.thankMessage = thankMessage;
    this.thankTitle = thankTitle;
  }

  @NonNull
  public static FragmentReferAfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferAfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentReferAfriendBinding>inflateInternal(inflater, R.layout.fragment_refer_afriend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferAfriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferAfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes take effect only once it is added to a
    // container.
    return ViewDataBinding.<FragmentReferAfriendBinding>inflateInternal(inflater, R.layout.fragment_refer_afriend, null, false, component);
  }

  public static FragmentReferAfriendBinding bind(@NonNull View view) {
    // Returns the binding of a view already inflated from this layout, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferAfriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding made for this layout id is a FragmentReferAfriendBinding
    // subclass.
    return (FragmentReferAfriendBinding)bind(component, view, R.layout.fragment_refer_afriend);
  }
}
