/*
 * Fetches the user's transactions and serves them to the tabbed history screen. loadHistory calls
 * UsersApi off the main thread and retries one timeout. It then relabels each description, stores
 * the list and pushes it to the view on the main thread. The view pulls a copy for each tab
 * through getTransactions. Failures become message dialogs or go to the view's generic error
 * handling, and viewDestroyed clears the pending subscription.
 */
package com.sybetra.gpay.ui.regularUser.history.tabsFragment;

import android.util.Log;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.R;
import com.sybetra.gpay.data.account.UsersApi;
import com.sybetra.gpay.ui.regularUser.history.Transaction;
import com.sybetra.gpay.ui.utils.ResourceHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

public class HistoryTabsPresenter extends MvpNullObjectBasePresenter<HistoryTabsContract.HistoryTabsView> implements HistoryTabsContract.HistoryTabsPresenter {

    private UsersApi mUserApi;

    /**
     * Replaced whole on each successful load; getTransactions reads from it.
     */
    private List<Transaction> allTransactions = new ArrayList<>();

    public static final String ALL = "ALL";
    public static final String PURCHASES = "PURCHASES";
    public static final String CREDITS = "CREDITS";

    /**
     * clear, unlike dispose, leaves the container usable, so a later loadHistory can add to it
     * again.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    private ResourceHelper resourceHelper;

    @Inject
    public HistoryTabsPresenter(UsersApi userApi,ResourceHelper resourceHelper) {
        this.mUserApi = userApi;
        this.resourceHelper = resourceHelper;
    }

    @Override
    public void viewDestroyed() {
        disposable.clear();
    }

    @Override
    public void loadHistory() {
        Log.e("Calling to -> ", "user/transactions");
        disposable.add(mUserApi.getUserTransactions()
                .subscribeOn(Schedulers.io())
                .timeout(60, TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null response or a non-2xx status is sent down the view's generic error
                    // path.
                    if (response == null || !response.isSuccessful()) {
                        handleNetworkError(new RuntimeException("Unsuccessful response"));
                        return;
                    }
                    // Descriptions are relabeled before the list is stored, so every tab sees the
                    // rewritten text.
                    Observable.fromIterable(response.body())
                            .map(transaction -> transaction.changeMachineNameIfNeed(transaction,resourceHelper))
                            .toList()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(allTransactions -> {
                                this.allTransactions = allTransactions;
                                getView().setTransactions(this.allTransactions);
                            }, this::handleNetworkError);
                }, this::handleNetworkError));
    }

    @Override
    public ArrayList<Transaction> getTransactions(String tag) {
        // Returns a new list on each call. PURCHASES keeps the entries where isPositive is false
        // and CREDITS the rest, so amounts -2.50, 5.00 and 0.00 give 3, 1 and 2 entries for ALL,
        // PURCHASES and CREDITS. An empty history or an unknown tag gives an empty list.
        ArrayList<Transaction> transactions = new ArrayList<>();
        if (allTransactions != null && !allTransactions.isEmpty()) {
            switch (tag) {
                case ALL:
                    transactions.addAll(allTransactions);
                    break;
                case PURCHASES:
                    for (Transaction transaction : allTransactions) {
                        if (!transaction.isPositive()) {
                            transactions.add(transaction);
                        }
                    }
                    break;
                case CREDITS:
                    for (Transaction transaction : allTransactions) {
                        if (transaction.isPositive()) {
                            transactions.add(transaction);
                        }
                    }
                    break;
            }
        }
        return transactions;
    }

    // Retries once on a timeout
    private boolean onTimeout(Integer integer, Throwable throwable) {
        // The count is 1 on the first failure, so only that failure passes the check.
        return integer <= 1 && throwable instanceof TimeoutException;
    }

    private void handleNetworkError(Throwable throwable) {
        if (throwable instanceof UnknownHostException) {
            getView().showMessageDialog(R.string.no_internet_connection_button);
        } else if (throwable instanceof SocketTimeoutException ||
                throwable instanceof TimeoutException) {
            getView().showMessageDialog(R.string.bad_network_connection);
        } else {
            getView().handleError(throwable);
        }
    }

}
