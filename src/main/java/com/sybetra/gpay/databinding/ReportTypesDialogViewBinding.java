/*
 * Gives typed access to the views of report_types_dialog_view: the close image, title, list
 * container, cancel text and the root ConstraintLayout. The layout declares no bindable variables,
 * so the object only carries view references. It is obtained through an inflate overload or bind,
 * each of which passes this layout's id to ViewDataBinding and receives the concrete subclass.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

public abstract class ReportTypesDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView requestTitle;

  /**
   * Holds slot 0 of the mapped views, the layout's top view, typed as ConstraintLayout. It shares
   * its name with the inflate parameter root but is a different thing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout typesLayout;

  protected ReportTypesDialogViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, ImageView closeImageView, TextView requestTitle,
      ConstraintLayout root, LinearLayout typesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeImageView = closeImageView;
    this.requestTitle = requestTitle;
    this.root = root;
    this.typesLayout = typesLayout;
  }

  @NonNull
  public static ReportTypesDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component. With attachToRoot true the
    // inflated view is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportTypesDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportTypesDialogViewBinding>inflateInternal(inflater, R.layout.report_types_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReportTypesDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportTypesDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters of the file's root are not applied until
    // the caller adds the view to a parent.
    return ViewDataBinding.<ReportTypesDialogViewBinding>inflateInternal(inflater, R.layout.report_types_dialog_view, null, false, component);
  }

  public static ReportTypesDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportTypesDialogViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the top view of an inflated report_types_dialog_view, and the cast assumes
    // the binding returned is for this layout.
    return (ReportTypesDialogViewBinding)bind(component, view, R.layout.report_types_dialog_view);
  }
}
