/*
 * Gives typed access to the domestics screen: five views held in public final fields, plus the
 * user variable, whose setter and binding logic a subclass provides. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_domestic. The
 * layout is therefore fixed, and only the parent, the attach flag and the component vary. Callers
 * get an instance from these factories and then call setUser. getUser returns what was last set,
 * or null before any call.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.data.account.User;

/**
 * Base binding for fragment_domestic. Its one variable, the user, picks the text of
 * signUpAsDomesticTextView.
 */
public abstract class FragmentDomesticBinding extends ViewDataBinding {
  @NonNull
  public final TextView domesticsPageDescriptionTextView;

  @NonNull
  public final RecyclerView domesticsRecyclerView;

  @NonNull
  public final TextView signUpAsDomesticTextView;

  @NonNull
  public final ImageView topGradient;

  @NonNull
  public final ImageView topLine;

  @Bindable
  protected User mUser;

  protected FragmentDomesticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView domesticsPageDescriptionTextView, RecyclerView domesticsRecyclerView,
      TextView signUpAsDomesticTextView, ImageView topGradient, ImageView topLine) {
    // _localFieldCount sizes the base class's table of observed fields. The views arrive already
    // found and cast by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.domesticsPageDescriptionTextView = domesticsPageDescriptionTextView;
    this.domesticsRecyclerView = domesticsRecyclerView;
    this.signUpAsDomesticTextView = signUpAsDomesticTextView;
    this.topGradient = topGradient;
    this.topLine = topLine;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Null until setUser has been called with a user.
    return mUser;
  }

  @NonNull
  public static FragmentDomesticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDomesticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the new view
    // is also added to root.
    return ViewDataBinding.<FragmentDomesticBinding>inflateInternal(inflater, R.layout.fragment_domestic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDomesticBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDomesticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout_ attributes are not applied until the view is added to
    // some container.
    return ViewDataBinding.<FragmentDomesticBinding>inflateInternal(inflater, R.layout.fragment_domestic, null, false, component);
  }

  public static FragmentDomesticBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_domestic, this returns its binding without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDomesticBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding made for this layout id is a FragmentDomesticBinding
    // subclass.
    return (FragmentDomesticBinding)bind(component, view, R.layout.fragment_domestic);
  }
}
