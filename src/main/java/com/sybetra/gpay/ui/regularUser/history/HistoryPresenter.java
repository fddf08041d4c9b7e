/*
 * Presenter for one history tab. It holds no state or logic, so it exists only to give the
 * fragment an injectable presenter within its fragment scope.
 */
package com.sybetra.gpay.ui.regularUser.history;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.injection.scopes.FragmentScope;

import javax.inject.Inject;

@FragmentScope
public class HistoryPresenter extends MvpNullObjectBasePresenter<HistoryContract.HistoryView> implements HistoryContract.HistoryPresenter {

    @Inject
    public HistoryPresenter() {
    }

}
