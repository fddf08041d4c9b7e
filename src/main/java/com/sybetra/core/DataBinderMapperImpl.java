/*
 * Data-binding mapper for the core module. It returns no bindings and no layout ids, translates
 * variable ids to names through a static table, and lists the library's base-adapters mapper as
 * its dependency. The table is built only when the nested class is first initialized, which is on
 * the first convertBrIdToString call.
 */
package com.sybetra.core;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The core module has no layouts, so it binds no view and knows no layout tag. It only maps
 * variable ids back to names, with the same table as com.sybetra.core.BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Zero is returned for every tag, meaning no layout is known.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Maps a variable id to its name. Returns null for any id outside 0–32.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's static initializer, which fills the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * An initial capacity of 33 holds keys 0 through 32 without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Ids run contiguously from 0 to 32, following the names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountId");
      sKeys.put(2, "accountItem");
      sKeys.put(3, "actionItem");
      sKeys.put(4, "amount");
      sKeys.put(5, "backNavigationMessage");
      sKeys.put(6, "canGoNext");
      sKeys.put(7, "cardNumber");
      sKeys.put(8, "clickListener");
      sKeys.put(9, "email");
      sKeys.put(10, "funds");
      sKeys.put(11, "helloMessage");
      sKeys.put(12, "highlighted");
      sKeys.put(13, "icon");
      sKeys.put(14, "image");
      sKeys.put(15, "isSelected");
      sKeys.put(16, "item");
      sKeys.put(17, "listener");
      sKeys.put(18, "locationId");
      sKeys.put(19, "locationItem");
      sKeys.put(20, "machine");
      sKeys.put(21, "outOfOrder");
      sKeys.put(22, "phoneNumber1");
      sKeys.put(23, "phoneNumber2");
      sKeys.put(24, "phoneNumber3");
      sKeys.put(25, "position");
      sKeys.put(26, "promotionMessage");
      sKeys.put(27, "signupModel");
      sKeys.put(28, "time");
      sKeys.put(29, "title_content");
      sKeys.put(30, "user");
      sKeys.put(31, "userName");
      sKeys.put(32, "visibleBackButton");
    }
  }
}
