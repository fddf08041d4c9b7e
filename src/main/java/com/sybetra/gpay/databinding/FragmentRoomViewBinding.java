/*
 * Abstract base binding for the room view layout. It gives direct references to the washers and
 * dryers NonScrollListViews and their text views, the request button, the top gradient image and
 * the washers RelativeLayout. All inflate and bind overloads end in inflateInternal or
 * ViewDataBinding.bind with the room view layout id, passing DataBindingUtil's default component
 * when the caller gives none. The concrete subclass creates the instance and sets every field in
 * its constructor.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.regularUser.roomView.NonScrollListView;

public abstract class FragmentRoomViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView dryersTextView;

  @NonNull
  public final NonScrollListView dryersViewList;

  @NonNull
  public final Button requestBtn;

  @NonNull
  public final ImageView topGradient;

  @NonNull
  public final RelativeLayout washersRelativeLayout;

  @NonNull
  public final TextView washersTextView;

  @NonNull
  public final NonScrollListView washersViewList;

  /**
   * The seven view arguments arrive sorted by field name, so the subclass pulls each one from the
   * bindings slot that its id was mapped to.
   */
  protected FragmentRoomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dryersTextView, NonScrollListView dryersViewList, Button requestBtn,
      ImageView topGradient, RelativeLayout washersRelativeLayout, TextView washersTextView,
      NonScrollListView washersViewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dryersTextView = dryersTextView;
    this.dryersViewList = dryersViewList;
    this.requestBtn = requestBtn;
    this.topGradient = topGradient;
    this.washersRelativeLayout = washersRelativeLayout;
    this.washersTextView = washersTextView;
    this.washersViewList = washersViewList;
  }

  @NonNull
  public static FragmentRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomViewBinding>inflateInternal(inflater, R.layout.fragment_room_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent, so the caller adds getRoot() to a container itself. Without a
    // parent, layout_ attributes on the root are ignored.
    return ViewDataBinding.<FragmentRoomViewBinding>inflateInternal(inflater, R.layout.fragment_room_view, null, false, component);
  }

  public static FragmentRoomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomViewBinding)bind(component, view, R.layout.fragment_room_view);
  }
}
