/*
 * Drives the sign-up screen: it checks the email, password and confirmation fields, sends sign-up
 * or login through Authenticator, and turns each outcome into view calls. Bluetooth devices come
 * from a BLE scan callback or from the list held by BluetoothDeviceManager, and both go into one
 * shared subject; btAddresses passes each distinct address on to the view. All Rx subscriptions
 * sit in one CompositeDisposable that viewDestroyed disposes. So btAddresses must subscribe before
 * getDevices or scanning pushes devices, and nothing should start after viewDestroyed.
 */
package com.sybetra.gpay.ui.entry.signup;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.text.TextUtils;
import android.util.Log;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.R;
import com.sybetra.gpay.base.ErrorHandler;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.auth.Authenticator;
import com.sybetra.gpay.data.auth.login.LoginModel;
import com.sybetra.gpay.data.auth.signup.SignupModel;
import com.sybetra.gpay.data.machines.DeviceFound;
import com.sybetra.gpay.data.utils.ErrorResponse;
import com.sybetra.gpay.ui.language.LocaleManager;
import com.sybetra.gpay.ui.utils.BluetoothDeviceManager;
import com.sybetra.gpay.ui.utils.PhoneNumberManager;
import com.sybetra.gpay.ui.utils.PhoneValidator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class SignupPresenter extends MvpNullObjectBasePresenter<SignupContract.SignupViewContract>
        implements SignupContract.SignupPresenterContract {

    private final Authenticator mAuthenticator;
    private final LocaleManager localeManager;
    private final PhoneNumberManager phoneNumberManager;
    private final UsersRepository usersApi;
    private final ErrorHandler errorHandler;
    /**
     * Hot stream shared by the scan callback, getDevices and btAddresses; a PublishSubject keeps
     * no history, so devices pushed before btAddresses subscribes are lost.
     */
    private Subject<DeviceFound> mSubject = PublishSubject.create();
    /**
     * Once viewDestroyed has disposed it, any later add disposes the new subscription at once, so
     * the presenter is not reused after that.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private static String SERVICE_UUID = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";


    @Inject
    public SignupPresenter(final Authenticator authenticator,
                           final LocaleManager localeManager,
                           final PhoneNumberManager phoneNumberManager,
                           final UsersRepository usersApi,
                           final ErrorHandler errorHandler) {
        mAuthenticator = authenticator;
        this.localeManager = localeManager;
        this.phoneNumberManager = phoneNumberManager;
        this.usersApi = usersApi;
        this.errorHandler = errorHandler;
    }

    @Override
    public void setupView() {
        getView().setPhoneNumberMask(phoneNumberManager.getPhoneNumberMask());
        getView().setPhoneNumberLength(phoneNumberManager.getPhoneNumberLength());
    }

    @Override
    public void doSignup(final SignupModel user) {
        // The email must pass Authenticator.checkEmail and contain none of the symbols in
        // hasInvalidSymbols; otherwise only showInvalidEmail runs and no request is made.
        if (mAuthenticator.checkEmail(user.getEmail()) && !hasInvalidSymbols(user.getEmail())) {

            // At least one of Bluetooth address or registration code is required; with both null
            // the laundry room dialog is shown and nothing is sent.
            if (user.getBluetoothAddress() == null && user.getRegistrationCode() == null) {
                getView().showLaundryRoomDialog();
            } else {

                user.setIsoLanguage(localeManager.getLanguage());
                user.setMobilePhone(PhoneValidator.replaceAllNoDigits(user.getMobilePhone()));

                // A non-empty registration code takes precedence, so the Bluetooth address is
                // cleared and only the code is sent; an empty code leaves the address as it is.
                if (!TextUtils.isEmpty(user.getRegistrationCode())) {
                    user.setBluetoothAddress(null);
                }

                getView().showProgressDialog(true);
                // Results are observed on the main thread because they touch the view; a request
                // still pending after five minutes fails with a timeout and takes the error
                // branch.
                mCompositeDisposable.add(mAuthenticator.doSignUp(user)
                        .timeout(5, TimeUnit.MINUTES)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pinModel -> {
                                    getView().showProgressDialog(false);
                                    getView().showVerificationPinView(pinModel);
                                },
                                error -> {
                                    getView().showProgressDialog(false);
                                    ErrorResponse errorResponse = errorHandler.getErrorResponse(error);
                                    error.printStackTrace();
                                    // Only the two known error codes show a dialog; an error with
                                    // no parsed response, or with any other code, still leads to
                                    // startMainScreen.
                                    if (errorResponse == null) {
                                        getView().startMainScreen();
                                    } else {
                                        switch (errorResponse.getErrorCode()) {
                                            case "EmailAlreadyRegistered":
                                                getView().showMessageDialog(R.string.email_already_registered_code_message);
                                                break;
                                            case "RegistrationCodeInvalid":
                                                getView().showMessageDialog(R.string.invalid_registration_code_message);
                                                break;
                                            default:
                                                getView().startMainScreen();
                                        }
                                    }
                                }));
            }
        } else {
            getView().showInvalidEmail();
        }
    }

    private boolean hasInvalidSymbols(String email) {
        String[] invalidSymbols = {"+", "=", "!", "$", "%","^", "&", "*", "(", ")","[", "]", "{", "}", "`"};
        for (String invalidSymbol : invalidSymbols) {
            if (email.contains(invalidSymbol)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onLogin(LoginModel loginModel) {
        getView().showProgressDialog(true);
        // Login runs on the io scheduler. Its success callback takes no value and goes straight
        // into getUserInfo, so the progress dialog stays up until the user info arrives.
        mCompositeDisposable.add(mAuthenticator.doLogin(loginModel)
                .subscribeOn(Schedulers.io())
                .timeout(5, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::getUserInfo, error -> {
                    getView().showProgressDialog(false);
                    getView().showMessageDialog(R.string.register_fail_message);
                    error.printStackTrace();
                }));
    }

    /**
     * Second step of onLogin: it fetches the user info and only then moves to the main screen;
     * errors go to the view's handleError.
     */
    private void getUserInfo() {
        mCompositeDisposable.add(usersApi.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    getView().showProgressDialog(false);
                    getView().goToMainScreen();
                }, e -> {
                    e.printStackTrace();
                    getView().handleError(e);
                }));
    }

    @Override
    public void comparePasswords(SignupModel user) {
        // getPassword must not be null; a null confirmation simply counts as a mismatch.
        if (!user.getPassword().equals(user.getConfirmPassword())) {
            getView().showInvalidConfirmationUi();
        } else {
            getView().clearInvalidConfirmationUi();
        }
    }

    @Override
    public void compareEmails(SignupModel user) {
        // Same rule as comparePasswords: getEmail must not be null.
        if (!user.getEmail().equals(user.getConfirmEmail())) {
            getView().showInvalidConfirmationEmail();
        } else {
            getView().clearInvalidConfirmationEmail();
        }
    }

    @Override
    public void validatePassword(SignupModel user) {
        if (mAuthenticator.checkPassword(user.getPassword())) {
            getView().clearInvalidPasswordUi();
            // The confirmation is checked again only for a valid password, so editing the password
            // also updates the confirmation field's mismatch state.
            comparePasswords(user);
        } else {
            getView().showInvalidPasswordUi();
        }
    }

    @Override
    public ScanCallback getListener() {
        return new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);

                // Results without a scan record are dropped. The bytes at index 1 and 14 of the
                // raw record go into DeviceFound, and a record too short for them, or any other
                // exception, is logged and skipped.
                if (result.getScanRecord() != null) {
                    try {
                        mSubject.onNext(new DeviceFound(result.getDevice(),
                                result.getRssi(), result.getScanRecord(),
                                result.getScanRecord().getBytes()[1],
                                result.getScanRecord().getBytes()[14]));
                    } catch (Exception e) {
                        Log.d("OnScanResultSingUpPrese",e.getMessage());
                    }
                }
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                super.onBatchScanResults(results);
            }

            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
            }
        };
    }

    @Override
    public void getDevices() {
        // Replays devices already collected by BluetoothDeviceManager into the subject; only
        // subscribers present at this moment get them, so btAddresses has to run first.
        for (int i = 0; i < BluetoothDeviceManager.devices.size(); i++) {
            mSubject.onNext(BluetoothDeviceManager.devices.get(i));
        }
    }

    @Override
    public void btAddresses() {
        // distinct keys on the device address, so each address reaches setBtAddress once per
        // subscription. Calling btAddresses again adds a second subscription with its own empty
        // set, and each address is then delivered twice.
        mCompositeDisposable.add(mSubject.distinct(deviceFound -> deviceFound.getBluetoothDevice().getAddress())
                .subscribe(deviceFound -> {
                    Log.e("btAddresses",deviceFound.getBluetoothDevice().getAddress());
                    getView().setBtAddress(deviceFound.getBluetoothDevice().getAddress());
                }));
    }

    @Override
    public void viewDestroyed() {
        // Stops the sign-up, login and device subscriptions, so results of requests still pending
        // never reach the view.
        mCompositeDisposable.dispose();
    }
}
