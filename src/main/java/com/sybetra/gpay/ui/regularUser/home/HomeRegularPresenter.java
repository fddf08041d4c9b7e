/*
 * Drives the home screen: it reads the signed-in user from the token manager for the greeting and
 * name, then fetches the balance off the main thread and hands the formatted value to the view.
 * Every balance subscription is held in one CompositeDisposable that detachView clears. The
 * use-machine action pops the view's fragment stack and then announces the machine screen on the
 * event bus.
 */
package com.sybetra.gpay.ui.regularUser.home;

import com.hwangjr.rxbus.Bus;
import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.data.account.User;
import com.sybetra.gpay.data.account.UserBalance;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.ui.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class HomeRegularPresenter<V extends HomeRegularContract.HomeRegularView>
        extends MvpNullObjectBasePresenter<V>
        implements HomeRegularContract.HomeRegularPresenter<V> {

    protected TokenManager tokenManager;
    protected TextUtils textUtils;
    protected UsersRepository usersRepository;
    protected Bus mBus;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public HomeRegularPresenter(TokenManager tokenManager,
                                TextUtils textUtils,
                                UsersRepository usersRepository,
                                Bus bus) {
        this.tokenManager = tokenManager;
        this.textUtils = textUtils;
        this.usersRepository = usersRepository;
        this.mBus = bus;
    }

    @Override
    public void loadUserInfo() {
        User user = tokenManager.getUser();
        getView().setHelloMessage(textUtils.getHelloMessage());
        getView().setUserName(textUtils.getUserNameForAppUse(user));
        updateUserBalance();
    }

    @Override
    public void updateUserBalance() {
        // Work runs on the io scheduler and results come back on the Android main thread, so the
        // view is only touched from the UI thread. Both branches stop the refresh spinner; on
        // failure the previously shown balance is left unchanged.
        compositeDisposable.add(
                usersRepository.getUserBalance()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(balance -> {
                            getView().hideProgress();
                            // Passing a null user forces the balance branch, so the text comes
                            // from the freshly fetched UserBalance, not from cached user data.
                            updateBalanceView(null, balance);
                        },throwable -> {
                            getView().hideProgress();
                        })
        );
    }

    /**
     * A user takes priority over a balance; when both are null the view is left as it was.
     */
    private void updateBalanceView(User user, UserBalance balance){
        if(user != null) {
            getView().setUserBalance(textUtils.getFormattedUserBalance(user));
        }else if (balance != null){
            getView().setUserBalance(textUtils.getFormattedUserBalance(balance));
        }
    }

    @Override
    public void useMachineClick() {
        getView().clearFragmentStack();
        // The same string is used as both the bus tag and the event payload, so only subscribers
        // registered for that tag receive it.
        mBus.post("SHOW_SCREEN_MACHINE_FRAGMENT_TAG", "SHOW_SCREEN_MACHINE_FRAGMENT_TAG");
    }

    @Override
    public void detachView() {
        // Clearing before super.detachView stops pending balance callbacks from reaching a
        // detached view; clear, unlike dispose, leaves the container usable if a view attaches
        // again.
        compositeDisposable.clear();
        super.detachView();
    }
}
