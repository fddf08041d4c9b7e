/*
 * Gives typed access to the promotions screen: a promotions image plus an image and a text for the
 * no-promotions state, all public final fields set once by the protected constructor. The static
 * inflate and bind overloads all resolve to R.layout.fragment_promo_regular. The short forms
 * supply the default component from DataBindingUtil, and they use a null parent and attachToRoot
 * false when no parent is given. Nothing here shows or hides either state; callers work with the
 * views directly.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

/**
 * Base binding for fragment_promo_regular. No variables.
 */
public abstract class FragmentPromoRegularBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noPromotionsImageView;

  @NonNull
  public final TextView noPromotionsTextView;

  @NonNull
  public final ImageView promotionsImageView;

  protected FragmentPromoRegularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noPromotionsImageView, TextView noPromotionsTextView,
      ImageView promotionsImageView) {
    // _localFieldCount sizes the base's observed-field table; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.noPromotionsImageView = noPromotionsImageView;
    this.noPromotionsTextView = noPromotionsTextView;
    this.promotionsImageView = promotionsImageView;
  }

  @NonNull
  public static FragmentPromoRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; false only borrows root's layout
    // params.
    return ViewDataBinding.<FragmentPromoRegularBinding>inflateInternal(inflater, R.layout.fragment_promo_regular, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout's root layout_ attributes wait until the view is placed in a
    // container.
    return ViewDataBinding.<FragmentPromoRegularBinding>inflateInternal(inflater, R.layout.fragment_promo_regular, null, false, component);
  }

  public static FragmentPromoRegularBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoRegularBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being a FragmentPromoRegularBinding
    // subclass.
    return (FragmentPromoRegularBinding)bind(component, view, R.layout.fragment_promo_regular);
  }
}
