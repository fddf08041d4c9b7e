/*
 * Holds the two views of the square layout and the ActionItem shown in them; the concrete subclass
 * implements setActionItem, which decides how the item reaches the views. The inflate overloads
 * build a new view tree from R.layout.square, while bind wraps a tree that already exists. The
 * overloads without a component pass DataBindingUtil's default one, so every route ends in the
 * same inflateInternal or bind call.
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

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.admin.action.ActionItem;

/**
 * Base binding for square: an action item's image and title.
 */
public abstract class SquareBinding extends ViewDataBinding {
  /**
   * The subclass passes in the views it found in the layout; the field is final, so it refers to
   * the same view for as long as the binding lives.
   */
  @NonNull
  public final ImageView carnivalImageView;

  @NonNull
  public final TextView carnivalTextView;

  @Bindable
  protected ActionItem mActionItem;

  protected SquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carnivalImageView, TextView carnivalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carnivalImageView = carnivalImageView;
    this.carnivalTextView = carnivalTextView;
  }

  /**
   * Abstract, so how the item is stored and shown is left to the subclass.
   */
  public abstract void setActionItem(@Nullable ActionItem actionItem);

  @Nullable
  public ActionItem getActionItem() {
    return mActionItem;
  }

  @NonNull
  public static SquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to root; with false, root
    // only supplies layout parameters.
    return ViewDataBinding.<SquareBinding>inflateInternal(inflater, R.layout.square, root, attachToRoot, component);
  }

  @NonNull
  public static SquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<SquareBinding>inflateInternal(inflater, R.layout.square, null, false, component);
  }

  public static SquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a square layout, because the binding is looked up for
    // R.layout.square before the cast.
    return (SquareBinding)bind(component, view, R.layout.square);
  }
}
