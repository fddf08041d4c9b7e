/*
 * Empty promotions presenter; all its behaviour comes from the null-object base class, and Dagger
 * builds it through the injectable constructor.
 */
package com.sybetra.gpay.ui.regularUser.promos;

import com.sybetra.core.base.MvpNullObjectBasePresenter;

import javax.inject.Inject;

public class PromoRegularPresenter extends MvpNullObjectBasePresenter<PromoRegularContract.PromoView>
        implements PromoRegularContract.PromoPresenter {

    @Inject
    public PromoRegularPresenter() {
    }
}
