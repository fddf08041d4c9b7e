/*
 * Exposes the promotion_parent_item_layout views as typed fields and holds the bindable promotion
 * message string. Every inflate overload and bind passes this layout's id to ViewDataBinding and
 * gets back the concrete subclass. That subclass stores the views and implements
 * setPromotionMessage, which pushes a new message into the text view on the next binding pass.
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

public abstract class PromotionParentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView promotionTextView;

  /**
   * Read back unchanged by getPromotionMessage and written by the subclass setter, so it stays
   * null until a message is set.
   */
  @Bindable
  protected String mPromotionMessage;

  protected PromotionParentItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView3, TextView promotionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.promotionTextView = promotionTextView;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Null is accepted and is
   * also what an unset message reads as.
   */
  public abstract void setPromotionMessage(@Nullable String promotionMessage);

  @Nullable
  public String getPromotionMessage() {
    return mPromotionMessage;
  }

  @NonNull
  public static PromotionParentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so this is the overload to call unless a
    // specific component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionParentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromotionParentItemLayoutBinding>inflateInternal(inflater, R.layout.promotion_parent_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionParentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionParentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<PromotionParentItemLayoutBinding>inflateInternal(inflater, R.layout.promotion_parent_item_layout, null, false, component);
  }

  /**
   * The view must be the top view of an already inflated promotion_parent_item_layout.
   */
  public static PromotionParentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionParentItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PromotionParentItemLayoutBinding)bind(component, view, R.layout.promotion_parent_item_layout);
  }
}
