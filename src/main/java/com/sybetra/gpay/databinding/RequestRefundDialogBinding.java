/*
 * Holds typed references to every view of request_refund_dialog: the close image, title and intro
 * text, the amount and reason labels with their EditText boxes, the IconButton and the cancel
 * text, all inside the root LinearLayout. Nothing is bound from data, so reading the boxes or
 * reacting to clicks has to be done by other code through these fields. Instances come from an
 * inflate overload or bind, which resolve this layout's id through ViewDataBinding.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.utils.IconButton;

public abstract class RequestRefundDialogBinding extends ViewDataBinding {
  /**
   * Input box for the amount. The binding never reads or checks its text.
   */
  @NonNull
  public final EditText amountBox;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView introTextView;

  @NonNull
  public final EditText reasonBox;

  @NonNull
  public final TextView reasonTextView;

  @NonNull
  public final TextView requestTitle;

  /**
   * Slot 0 of the mapped views, the layout's top view typed as LinearLayout. The name matches the
   * inflate parameter root but refers to a different thing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final IconButton sendRequestButton;

  /**
   * Called by the subclass with views already cast from the mapped array. The parameters follow
   * alphabetical field order and must stay aligned with the subclass call.
   */
  protected RequestRefundDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountBox, TextView amountTextView, TextView cancelButton, ImageView close,
      TextView introTextView, EditText reasonBox, TextView reasonTextView, TextView requestTitle,
      LinearLayout root, IconButton sendRequestButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountBox = amountBox;
    this.amountTextView = amountTextView;
    this.cancelButton = cancelButton;
    this.close = close;
    this.introTextView = introTextView;
    this.reasonBox = reasonBox;
    this.reasonTextView = reasonTextView;
    this.requestTitle = requestTitle;
    this.root = root;
    this.sendRequestButton = sendRequestButton;
  }

  @NonNull
  public static RequestRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RequestRefundDialogBinding>inflateInternal(inflater, R.layout.request_refund_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RequestRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and the layout parameters of its root are not
    // applied.
    return ViewDataBinding.<RequestRefundDialogBinding>inflateInternal(inflater, R.layout.request_refund_dialog, null, false, component);
  }

  public static RequestRefundDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestRefundDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RequestRefundDialogBinding)bind(component, view, R.layout.request_refund_dialog);
  }
}
