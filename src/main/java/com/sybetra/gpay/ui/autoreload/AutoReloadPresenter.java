/*
 * Drives the auto-reload settings screen from the user held by TokenManager. setupView sets the
 * switch, builds the currency-prefixed hint, and then reuses onAutoReloadEnabledClick to fill or
 * clear the amount and threshold fields. onSaveButtonClick sets the flag on the user and sends the
 * user through UsersApi on an IO thread. Back on the main thread, it either stores the user and
 * reports success, or hides the progress and hands the error to the view.
 */
package com.sybetra.gpay.ui.autoreload;

import android.util.Log;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.R;
import com.sybetra.gpay.data.account.User;
import com.sybetra.gpay.data.account.UsersApi;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.ui.utils.ResourceHelper;
import com.sybetra.gpay.ui.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

public class AutoReloadPresenter extends MvpNullObjectBasePresenter<AutoReloadContract.AutoReloadView> implements AutoReloadContract.AutoReloadPresenter {

  private TokenManager tokenManager;
  private UsersApi usersApi;
  private UsersRepository usersRepository;
  private TextUtils textUtils;
  private ResourceHelper resourceHelper;

  private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

  @Inject
  public AutoReloadPresenter(TokenManager tokenManager, UsersApi usersApi, UsersRepository usersRepository, TextUtils textUtils, ResourceHelper resourceHelper) {
    this.tokenManager = tokenManager;
    this.usersApi = usersApi;
    this.usersRepository = usersRepository;
    this.textUtils = textUtils;
    this.resourceHelper = resourceHelper;
  }

  @Override
  public void setupView() {
    User user = tokenManager.getUser();
    getView().setAutoReloadSwitchChecked(user.isAutoReloadEnabled());
    setupInputHints(user);
  }

  private void setupInputHints(User user) {
    String userCurrencySymbol = textUtils.getUserCurrencySymbol(user);
    // The currency symbol is prepended to the hint text, so both input fields show the same
    // prefixed hint.
    String hint = userCurrencySymbol + resourceHelper.getString(R.string.reload_edit_text_hint);
    getView().setInputFieldsHint(hint);
    onAutoReloadEnabledClick(user.isAutoReloadEnabled());
  }

  @Override
  public void onAutoReloadEnabledClick(boolean enabled) {
    User user = tokenManager.getUser();
    String amount = null;
    String threshold = null;
    // When auto-reload is disabled, both strings stay null. TextView treats null text as empty, so
    // the fields clear and show their hints.
    if (enabled) {
      String userCurrencySymbol = textUtils.getUserCurrencySymbol(user);
      amount = resourceHelper.getString(R.string.all_amount, userCurrencySymbol, textUtils.getFormattedCurrency(user.getAutoReloadAmount(), user));
      threshold = resourceHelper.getString(R.string.all_amount, userCurrencySymbol, textUtils.getFormattedCurrency(user.getAutoReloadThreshold(), user));
    }
    getView().setReloadValues(amount, threshold);
    getView().setSaveButtonEnabled(enabled);
  }

  @Override
  public void refreshUserInfo() {
    usersRepository.refreshUserInfo();
  }

  @Override
  public void onSaveButtonClick(boolean enabled) {
    getView().showProgressDialog(true);
    User user = tokenManager.getUser();
    // The flag is set on the user before the request, and tokenManager.saveUser stores that user
    // only when the request succeeds.
    user.setAutoReloadEnabled(enabled);
    Log.e("Calling to -> ", "update-profile");

    mCompositeDisposable.add(usersApi.updateUserProfile(user)
            .subscribeOn(Schedulers.io())
            .timeout(60, TimeUnit.SECONDS)
            .retry(this::onTimeout)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(() -> {
              Log.e("DEBUG", "updateUserProfile()");
            })
            .subscribe(() -> {
              tokenManager.saveUser(user);
              getView().showProgressDialog(false);
              getView().updateSuccessful();
            }, error -> {
              getView().showProgressDialog(false);
              error.printStackTrace();
              getView().handleError(error);
            }));

  }

  /**
   * RxJava counts retries from 1, so only the first timeout is retried. A timeout at count 1
   * returns true and resubscribes. A second timeout, at count 2, returns false and reaches the
   * error callback. Other errors are never retried.
   */
  private boolean onTimeout(Integer integer, Throwable throwable) {
    return integer <= 1 && throwable instanceof TimeoutException;
  }

}
