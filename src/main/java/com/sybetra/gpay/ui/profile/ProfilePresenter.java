/*
 * Runs the profile screen's logic: it fills the form from the signed-in user, toggles the
 * search-all-devices preference, validates and submits profile edits, and fetches a manage-data
 * URL to open in the browser. Both network flows show the progress dialog on subscribe, hide it on
 * success or error, and share handleError. handleError routes validation failures to the matching
 * field and sends other errors to the view. Their subscriptions go into one CompositeDisposable
 * that viewDestroyed disposes.
 */
package com.sybetra.gpay.ui.profile;

import android.util.Log;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.R;
import com.sybetra.gpay.data.account.User;
import com.sybetra.gpay.data.account.UsersApi;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.profile.ProfileUpdateModel;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.data.utils.RXTransformer;
import com.sybetra.gpay.ui.utils.PhoneNumberManager;
import com.sybetra.gpay.ui.utils.PhoneValidator;
import com.sybetra.gpay.ui.utils.exception.ValidationException;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ProfilePresenter extends MvpNullObjectBasePresenter<ProfileContract.ProfileView>
    implements ProfileContract.ProfilePresenter {

  private UsersApi usersApi;
  private UsersRepository usersRepository;
  private LocalData localData;
  private TokenManager tokenManager;
  private PhoneNumberManager phoneNumberManager;
  private ProfileValidator profileValidator;
  /**
   * Once viewDestroyed disposes this, RxJava disposes any subscription added later at once.
   */
  private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

  @Inject
  public ProfilePresenter(UsersApi usersApi,
      UsersRepository usersRepository,
      LocalData localData,
      TokenManager tokenManager, PhoneNumberManager phoneNumberManager,
      ProfileValidator profileValidator) {
    this.usersApi = usersApi;
    this.usersRepository = usersRepository;
    this.localData = localData;
    this.tokenManager = tokenManager;
    this.phoneNumberManager = phoneNumberManager;
    this.profileValidator = profileValidator;
  }

  @Override
  public void setupView() {
    tokenManager.getUser();
    getView().setSearchForAllDevicesChecked(
        localData.isSearchForAllDevicesEnabled());
    loadUserInfo();
  }

  /**
   * Name and phone are pushed only when non-null, so an absent value leaves the field as it is.
   * The mask is installed before the number is set.
   */
  private void loadUserInfo() {
    User user = tokenManager.getUser();

    if (user.getName() != null) {
      getView().setUserName(user.getName());
    }
    getView().setUserEmail(user.getEmailAddress());
    getView().setPhoneNumberMask(phoneNumberManager.getPhoneNumberMask());
    if (user.getMobilePhone() != null) {
      setPhoneNumber(user.getMobilePhone());
    }
  }

  @Override
  public void onSearchForAllClick() {
    // Flips the stored value rather than reading the switch, then pushes it back: a stored false
    // becomes true, is saved, and the switch is set checked.
    boolean searchForAllChecked = !localData.isSearchForAllDevicesEnabled();
    localData.saveSearchForAllDevicesEnabled(searchForAllChecked);
    getView().setSearchForAllDevicesChecked(searchForAllChecked);
  }

  private void setPhoneNumber(String phoneNumber) {
    if (phoneNumber == null) {
      return;
    }
    // Longer numbers are cut to the configured length; with a length of 10, "123456789012" becomes
    // "1234567890".
    if (phoneNumber.length() > phoneNumberManager.getPhoneNumberLength()) {
      phoneNumber = phoneNumber.substring(0, phoneNumberManager.getPhoneNumberLength());
    }
    getView().setUserPhoneNumber(phoneNumber);
  }

  @Override
  public void refreshUserInfo() {
    usersRepository.refreshUserInfo();
  }

  @Override
  public void updateProfileClick(ProfileUpdateModel profileUpdateModel, boolean removeLoginMode) {
    // andThen subscribes to the update only after all three checks complete, so a failed check
    // skips the network call and reaches handleError as a ValidationException.
    // userFromProfileUpdateModel runs while the chain is being built. The timeout/retry
    // transformer wraps both validation and update, and results are observed on the main thread.
    unsubscribeOnDestroy(
        profileValidator.validate(
            profileUpdateModel.getName(),
            profileUpdateModel.getEmail(),
            profileUpdateModel.getPhoneNumber())
            .subscribeOn(AndroidSchedulers.mainThread())
            .andThen(usersApi.updateUserProfile(userFromProfileUpdateModel(profileUpdateModel))
                .subscribeOn(Schedulers.io()))
            .subscribeOn(Schedulers.io())
            .compose(RXTransformer.timeoutRetryTransformerCompletable())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> getView().showProgressDialog(true))
            .subscribe(
                () -> {
                  getView().showProgressDialog(false);
                  // The fragment's own button passes false, so the login-clearing and
                  // account-deleted paths run only when a caller passes true.
                  if (removeLoginMode) {
                    getView().removeLoginMode();
                  }
                  getView().updateSuccessful(removeLoginMode);
                },
                this::handleError)
    );
  }

  @Override
  public void onManageDataTokenClick() {
    unsubscribeOnDestroy(usersRepository.getManageDataToken()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(
            disposable -> getView().showProgressDialog(true, R.string.message_getting_information))
        .subscribe(
            this::handleManageDataTokenSuccess,
            this::handleError)
    );
  }

  /**
   * Sets the edited name, email and phone on the User returned by tokenManager.getUser(), so its
   * other fields go into the update as they are.
   */
  private User userFromProfileUpdateModel(
      ProfileUpdateModel profileUpdateModel) {
    User user = tokenManager.getUser();
    user.setName(profileUpdateModel.getName());
    user.setEmailAddress(profileUpdateModel.getEmail());
    String phoneNumber = PhoneValidator.replaceAllNoDigits(profileUpdateModel.getPhoneNumber());
    user.setMobilePhone(phoneNumber);

    return user;
  }

  private void handleManageDataTokenSuccess(String url) {
    getView().showProgressDialog(false);
    getView().openUrlInBrowser(url);
  }

  private void handleError(Throwable throwable) {
    getView().showProgressDialog(false);
    // Validation failures appear on the offending field; every other error is printed and passed
    // to the view's general handleError.
    if (throwable instanceof ValidationException) {
      handleValidationError((ValidationException) throwable);
    } else {
      throwable.printStackTrace();
      getView().handleError(throwable);
    }
  }

  private void handleValidationError(ValidationException validationException) {
    ValidationException.InputType inputType = validationException.getInputType();
    int validationCode = validationException.getValidationMessageResId();

    Log.e("Log", "handleValidationError: " + inputType);
    // Any input type other than these three gets no field error; only the dialog is hidden.
    switch (inputType) {
      case USER_NAME:
        getView().showInputUserNameError(validationCode);
        break;
      case EMAIL:
        getView().showInputEmailError(validationCode);
        break;
      case PHONE_NUMBER:
        getView().showInputPhoneNumberError(validationCode);
        break;
    }
  }

  private void unsubscribeOnDestroy(Disposable disposable) {
    mCompositeDisposable.add(disposable);
  }

  @Override
  public void viewDestroyed() {
    // Disposing cancels pending requests so their callbacks no longer reach the view.
    mCompositeDisposable.dispose();
  }
}
