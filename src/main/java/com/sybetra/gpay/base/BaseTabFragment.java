/*
 * Adds to BaseFragment one abstract method returning an int item id.
 */
package com.sybetra.gpay.base;

import com.sybetra.core.base.MvpContract;

public abstract class BaseTabFragment<V extends MvpContract.View, P extends MvpContract.Presenter<V>> extends BaseFragment<V, P> {
    public abstract int getFragmentItemId();
}
