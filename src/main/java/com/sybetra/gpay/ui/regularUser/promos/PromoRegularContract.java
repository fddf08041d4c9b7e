/*
 * Pairs the promotions view and presenter types, adding nothing to the base MVP contract.
 */
package com.sybetra.gpay.ui.regularUser.promos;

import com.sybetra.core.base.MvpContract;

public interface PromoRegularContract {

    interface PromoView extends MvpContract.View {
    }

    interface PromoPresenter extends MvpContract.Presenter<PromoView> {
    }
}
