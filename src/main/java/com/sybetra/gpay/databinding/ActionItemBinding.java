package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.admin.action.ActionItem;

public abstract class ActionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionNameTextView;

  @NonNull
  public final TextView actionOfficeTextView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final SwitchCompat machineAvailabilityImageView;

  @NonNull
  public final AppCompatImageView machineIconImageView;

  /**
   * Only setActionItem writes this field. That call also marks it dirty, so assigning the field
   * directly would skip the rebind.
   */
  @Bindable
  protected ActionItem mActionItem;

  protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionNameTextView, TextView actionOfficeTextView, ConstraintLayout background,
      ImageView bottomLine, SwitchCompat machineAvailabilityImageView,
      AppCompatImageView machineIconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNameTextView = actionNameTextView;
    this.actionOfficeTextView = actionOfficeTextView;
    this.background = background;
    this.bottomLine = bottomLine;
    this.machineAvailabilityImageView = machineAvailabilityImageView;
    this.machineIconImageView = machineIconImageView;
  }

  /**
   * A null item is allowed. Both text views are then set to null.
   */
  public abstract void setActionItem(@Nullable ActionItem actionItem);

  @Nullable
  public ActionItem getActionItem() {
    return mActionItem;
  }

  /**
   * Uses the process-wide default DataBindingComponent. With attachToRoot false, root supplies
   * only layout params.
   */
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
 * @deprecated
   */
  @Deprecated
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.action_item. Passing a different layout id here would make the cast to
    // ActionItemBinding fail.
    return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.action_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
 * @deprecated
   */
  @Deprecated
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.action_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated action_item layout. A different layout cannot produce
   * an ActionItemBinding.
   */
  public static ActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
 * @deprecated
   */
  @Deprecated
  public static ActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionItemBinding)bind(component, view, R.layout.action_item);
  }
}
