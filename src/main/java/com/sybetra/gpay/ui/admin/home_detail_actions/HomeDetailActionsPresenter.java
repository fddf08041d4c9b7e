/*
 * A presenter with no logic of its own: it is injectable through its no-argument constructor, and
 * the rest comes from the base class.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions;

import com.sybetra.core.base.MvpNullObjectBasePresenter;

import javax.inject.Inject;

public class HomeDetailActionsPresenter extends MvpNullObjectBasePresenter<HomeDetailActionsContract.View>
        implements HomeDetailActionsContract.Presenter {

    @Inject
    public HomeDetailActionsPresenter() {
    }


}
