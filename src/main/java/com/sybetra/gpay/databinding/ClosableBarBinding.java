/*
 * Typed handle on the closable_bar layout: a close ImageView, a title TextView, and two bindable
 * variables, the title text and a click listener. Getters read the protected fields directly. The
 * setters are abstract, so the subclass can record a dirty bit and schedule a rebind when it
 * stores the value. Static inflate and bind overloads return this type for R.layout.closable_bar.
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

public abstract class ClosableBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  /**
   * Text pushed into the title view on the next binding pass; null is allowed.
   */
  @Bindable
  protected String mTitleContent;

  /**
   * Listener attached to the close view on the next binding pass; null is allowed.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ClosableBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.title = title;
  }

  /**
   * An implementation must store the value and also trigger a rebind; assigning mTitleContent
   * alone would not update the view.
   */
  public abstract void setTitleContent(@Nullable String titleContent);

  @Nullable
  public String getTitleContent() {
    return mTitleContent;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ClosableBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClosableBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClosableBarBinding>inflateInternal(inflater, R.layout.closable_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ClosableBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClosableBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the returned root is not added to any
    // container; the caller must attach it.
    return ViewDataBinding.<ClosableBarBinding>inflateInternal(inflater, R.layout.closable_bar, null, false, component);
  }

  public static ClosableBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClosableBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClosableBarBinding)bind(component, view, R.layout.closable_bar);
  }
}
