/*
 * Declares the binding for the home layout. It keeps final references to twenty-one views and
 * three bindable strings (user name, funds and hello message), which a subclass stores through the
 * abstract setters. The getters read the protected fields directly, so they return whatever the
 * last setter call stored, or null before any call. The static inflate and bind overloads all
 * resolve to R.layout.fragment_home, and the short forms fill in DataBindingUtil's default
 * component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.utils.IconButton;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final IconButton addFundsButton;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout balanceContainer;

  @NonNull
  public final TextView balanceNumberTextView;

  @NonNull
  public final ConstraintLayout collect;

  @NonNull
  public final TextView collectTitle;

  @NonNull
  public final View delimiter;

  @NonNull
  public final ConstraintLayout firmware;

  @NonNull
  public final ImageView firmwareControlLogo;

  @NonNull
  public final TextView firmwareTitle;

  @NonNull
  public final IconButton gmsButton;

  @NonNull
  public final Guideline guideHorizontal;

  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final TextView helloTextView;

  @NonNull
  public final ConstraintLayout navContainer;

  /**
   * pullToRefresh is the layout's root view, since the subclass passes binding slot 0 here.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final ConstraintLayout reports;

  @NonNull
  public final TextView reportsTitle;

  @NonNull
  public final ConstraintLayout setup;

  @NonNull
  public final TextView setupTitle;

  @NonNull
  public final TextView userNameTextView;

  @Bindable
  protected String mUserName;

  @Bindable
  protected String mFunds;

  @Bindable
  protected String mHelloMessage;

  /**
   * Arguments arrive in alphabetical order of field name, not layout order. The subclass must pass
   * each cast slot in the same order. Many arguments share the TextView or ConstraintLayout type,
   * so a swapped pair would still compile and cast but put views in the wrong fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButton addFundsButton, TextView balance, LinearLayout balanceContainer,
      TextView balanceNumberTextView, ConstraintLayout collect, TextView collectTitle,
      View delimiter, ConstraintLayout firmware, ImageView firmwareControlLogo,
      TextView firmwareTitle, IconButton gmsButton, Guideline guideHorizontal,
      Guideline guideVertical, TextView helloTextView, ConstraintLayout navContainer,
      SwipeRefreshLayout pullToRefresh, ConstraintLayout reports, TextView reportsTitle,
      ConstraintLayout setup, TextView setupTitle, TextView userNameTextView) {
    // _localFieldCount tells the base class how many observable fields it tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFundsButton = addFundsButton;
    this.balance = balance;
    this.balanceContainer = balanceContainer;
    this.balanceNumberTextView = balanceNumberTextView;
    this.collect = collect;
    this.collectTitle = collectTitle;
    this.delimiter = delimiter;
    this.firmware = firmware;
    this.firmwareControlLogo = firmwareControlLogo;
    this.firmwareTitle = firmwareTitle;
    this.gmsButton = gmsButton;
    this.guideHorizontal = guideHorizontal;
    this.guideVertical = guideVertical;
    this.helloTextView = helloTextView;
    this.navContainer = navContainer;
    this.pullToRefresh = pullToRefresh;
    this.reports = reports;
    this.reportsTitle = reportsTitle;
    this.setup = setup;
    this.setupTitle = setupTitle;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Implemented by the subclass. A null value is accepted and later returned by getUserName.
   */
  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setFunds(@Nullable String funds);

  @Nullable
  public String getFunds() {
    return mFunds;
  }

  public abstract void setHelloMessage(@Nullable String helloMessage);

  @Nullable
  public String getHelloMessage() {
    return mHelloMessage;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflates fragment_home into root. Otherwise root is used only for
    // layout params. In both cases the method returns the binding for the inflated view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a container, so the caller must
    // attach the returned root itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for fragment_home; the view must come from that layout for
    // the cast to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
