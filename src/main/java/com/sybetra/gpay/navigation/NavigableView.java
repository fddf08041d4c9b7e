/*
 * Implemented by screens that can display a BaseFragment; Router hands each new fragment to this
 * method.
 */
package com.sybetra.gpay.navigation;

import com.sybetra.gpay.base.BaseFragment;

public interface NavigableView {

    <F extends BaseFragment> void navigateTo(F fragment);
}
