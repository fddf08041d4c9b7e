/*
 * Runs the account sign-up screen. It binds a SignupModel to the layout, checks the input as the
 * user types, and passes signup and login to the presenter, which answers through the
 * view-contract methods below. Text watchers update the model and the per-rule password flags. One
 * shared watcher enables the create button only when every field is filled and both confirmations
 * match. While the screen is resumed it asks for Bluetooth and location permissions, prompts to
 * turn on Bluetooth and GPS, and runs a BLE scan with a callback from the presenter; setBtAddress
 * stores the found address in the model and stops the scan.
 */
package com.sybetra.gpay.ui.entry.signup;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.BLUETOOTH;
import static android.Manifest.permission.BLUETOOTH_ADMIN;
import static android.Manifest.permission.BLUETOOTH_CONNECT;
import static android.Manifest.permission.BLUETOOTH_SCAN;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseActivity;
import com.sybetra.gpay.ble_utils.BleScanSettings;
import com.sybetra.gpay.data.auth.login.LoginModel;
import com.sybetra.gpay.data.auth.signup.PinModel;
import com.sybetra.gpay.data.auth.signup.SignupModel;
import com.sybetra.gpay.databinding.ActivitySignupBinding;
import com.sybetra.gpay.ui.entry.pinverification.PinDialog;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;
import com.sybetra.gpay.ui.utils.AppUtils;
import com.sybetra.gpay.ui.utils.PasswordValidationHelper;
import com.sybetra.gpay.ui.utils.PhoneValidator;
import com.sybetra.gpay.ui.utils.SimpleTextWatcher;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import ru.tinkoff.decoro.MaskDescriptor;
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser;
import ru.tinkoff.decoro.watchers.DescriptorFormatWatcher;

public class SignupActivity extends BaseActivity<SignupContract.SignupViewContract, SignupContract.SignupPresenterContract> implements SignupContract.SignupViewContract {
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 3;
    private static final int REQUEST_CODE_PERMISSION_BLUETOOTH = 4;
    ActivitySignupBinding screen;
    /**
     * Set in onCreate to black; invalidTextColor is set to colorAccent. Both are used to tint
     * passwordTextView.
     */
    int validTextColor;
    int invalidTextColor;
    /**
     * Holds the address with its colons removed, the same value setBtAddress writes into the
     * model.
     */
    private String btAddress = "";
    private ProgressDialog progressDialog;
    private AlertDialog dialog;
    /**
     * Taken from the presenter in scanForBluetooth and set back to null in stopScan. The same
     * instance must be passed to stopScan for that scan to end.
     */
    private ScanCallback mScanCallback;
    private BluetoothLeScanner mBluetoothScanner;
    private ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * These six flags are rewritten by checkReliabilityPassword on every password edit and read by
     * getPasswordPassedQualifiersMap when Create is pressed. They start as false.
     */
    private boolean passwordMinElementsIsPassed;
    private boolean passwordUppercaseLetterIsPassed;
    private boolean passwordLowercaseLetterIsPassed;
    private boolean passwordSpecialCharacterIsPassed;
    private boolean passwordDigitTextViewIsPassed;
    private boolean passwordWhitespaceIsPassed;
    /**
     * Stays 0 until the presenter calls setPhoneNumberLength. It is compared with the length of
     * the field's displayed text, not with the digits-only number kept in the model.
     */
    private int phoneNumberLength;
    private SignupModel signupModel;

    @Inject LocalData localData;

    /**
     * One instance is shared by six fields. After each edit it recomputes whether Create can be
     * pressed.
     */
    private SimpleTextWatcher enableToCreateAccountWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            screen.createAccount.setEnabled(isReadyToCreateAccount());
        }
    };

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignupActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before anything else runs, because every view callback, the
        // presenter's included, reads screen.
        screen = DataBindingUtil.setContentView(this, com.sybetra.gpay.R.layout.activity_signup);
        presenter.setupView();
        signupModel = new SignupModel();
        // The default registration code stays on the model until setBtAddress replaces it with
        // null after a device is found.
        signupModel.setRegistrationCode("361E7UUF");
        screen.setSignupModel(signupModel);

        setListeners();

        screen.accountEditText.setVisibility(View.GONE);
        screen.accountIdTextView.setVisibility(View.GONE);
        screen.accountRegistrationCodeDescription.setVisibility(View.GONE);
        screen.passwordEditText.setHint(getString(com.sybetra.gpay.R.string.lbl_password_hint));
        screen.confirmPasswordEditText.setHint(getString(com.sybetra.gpay.R.string.lbl_confirm_password_hint));

        screen.inputPhoneNumber.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The model receives the text after PhoneValidator.replaceAllNoDigits has
                // processed it. This runs in onTextChanged, before the shared watcher's
                // afterTextChanged reads getMobilePhone. The line after it clears any error that
                // the create click set.
                signupModel.setMobilePhone(PhoneValidator.replaceAllNoDigits(s.toString()));
                screen.inputPhoneNumber.setError(null);
            }
        });

        screen.passwordEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The rule labels and flags are updated first, and then the presenter validates
                // the same model.
                checkReliabilityPassword(s);
                presenter.validatePassword(screen.getSignupModel());
            }
        });

        screen.confirmPasswordEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The presenter answers through showInvalidConfirmationUi or
                // clearInvalidConfirmationUi.
                presenter.comparePasswords(screen.getSignupModel());
            }
        });

        screen.confirmEmailEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                presenter.compareEmails(screen.getSignupModel());
            }
        });

        validTextColor = ContextCompat.getColor(SignupActivity.this, com.sybetra.gpay.R.color.black);
        invalidTextColor = ContextCompat.getColor(SignupActivity.this, com.sybetra.gpay.R.color.colorAccent);

        // The scanner is fetched here, and again in scanForBluetooth while it is null. stopScan skips
        // it when it is null.
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        mBluetoothScanner = bluetoothAdapter != null ? bluetoothAdapter.getBluetoothLeScanner() : null;

        // Account views are not displayed
        screen.accountEditText.setVisibility(View.GONE);
        screen.accountIdTextView.setVisibility(View.GONE);
        screen.accountRegistrationCodeDescription.setVisibility(View.GONE);


        // Created once and then only shown or dismissed by showProgressDialog. Touching outside
        // does not close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(com.sybetra.gpay.R.string.authenticating_dialog_message));

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setEnableToCreateAccountWatcher();

        // AndroidX requires the launcher to be registered before the activity starts, so this
        // happens here and not in startScan, which uses it. The result is only logged.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Log.e("Activity result", "OK");
                        result.getData();
                    }
                });

        setupPasswordDescription();
    }

    /**
     * For Pronto only the minimum length rule is shown; the other password rules are hidden.
     */
    private void setupPasswordDescription() {
        // When isProntoFlavor() is true, only the minimum-length rule stays visible. This matches
        // the single entry that getPasswordPassedQualifiersMap checks in that case.
        int visibility = AppUtils.isProntoFlavor() ? View.GONE : View.VISIBLE;
        screen.passwordUppercaseLetterTextView.setVisibility(visibility);
        screen.passwordLowercaseLetterTextView.setVisibility(visibility);
        screen.passwordSpecialCharacterTextView.setVisibility(visibility);
        screen.passwordDigitTextView.setVisibility(visibility);
        screen.passwordWhitespaceTextView.setVisibility(visibility);
        // The minimum-length label uses a different string for each flavor.
        screen.passwordMinElementsTextView.setText(getString(AppUtils.isProntoFlavor() ? R.string.minimum_characters_pronto : R.string.minimum_alphanumeric_characters));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View view = getCurrentFocus();
            if (view == null) {
                view = new View(this);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    private void setListeners() {
        screen.backButton.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        // The phone length must equal phoneNumberLength exactly. For example, if 14 is expected
        // and 13 characters are shown, the field gets an error and no signup is sent. Next come
        // the password rules, and signup runs only when showErrorIfNotQualified returns false.
        screen.createAccount.setOnClickListener(view -> {
            int phoneNumberTextLength = screen.inputPhoneNumber.getText().length();

            if (phoneNumberTextLength < phoneNumberLength || phoneNumberTextLength > phoneNumberLength) {
                screen.inputPhoneNumber.setError(getString(R.string.phone_number_not_valid_message));
                return;
            }

            if (!PasswordValidationHelper.showErrorIfNotQualified(getPasswordPassedQualifiersMap())) {
                presenter.doSignup(screen.getSignupModel());
            }
        });
    }

    /**
     * The phone, password and confirm fields already have their own watchers from onCreate. This
     * adds the shared enable watcher to them as well.
     */
    private void setEnableToCreateAccountWatcher() {
        screen.nameEditText.addTextChangedListener(enableToCreateAccountWatcher);
        screen.emailEditText.addTextChangedListener(enableToCreateAccountWatcher);
        screen.confirmEmailEditText.addTextChangedListener(enableToCreateAccountWatcher);
        screen.passwordEditText.addTextChangedListener(enableToCreateAccountWatcher);
        screen.confirmPasswordEditText.addTextChangedListener(enableToCreateAccountWatcher);
        screen.inputPhoneNumber.addTextChangedListener(enableToCreateAccountWatcher);
    }

    private boolean isReadyToCreateAccount() {
        return !signupModel.getFullName().isEmpty()
                && !signupModel.getEmail().isEmpty()
                && !signupModel.getConfirmEmail().isEmpty()
                && signupModel.getEmail().equals(signupModel.getConfirmEmail())
                && !signupModel.getPassword().isEmpty()
                && !signupModel.getConfirmPassword().isEmpty()
                && signupModel.getPassword().equals(signupModel.getConfirmPassword())
                && !signupModel.getMobilePhone().isEmpty();
    }

    /**
     * Maps each rule label to its stored flag. With isProntoFlavor() true, it holds only the
     * minimum-length entry, so the hidden rules cannot block signup.
     */
    private Map<TextView, Boolean> getPasswordPassedQualifiersMap() {
        Map<TextView, Boolean> pairs = new HashMap<>();
        pairs.put(screen.passwordMinElementsTextView, passwordMinElementsIsPassed);
        if (!AppUtils.isProntoFlavor()) {
            pairs.put(screen.passwordUppercaseLetterTextView, passwordUppercaseLetterIsPassed);
            pairs.put(screen.passwordLowercaseLetterTextView, passwordLowercaseLetterIsPassed);
            pairs.put(screen.passwordSpecialCharacterTextView, passwordSpecialCharacterIsPassed);
            pairs.put(screen.passwordDigitTextView, passwordDigitTextViewIsPassed);
            pairs.put(screen.passwordWhitespaceTextView, passwordWhitespaceIsPassed);
        }

        return pairs;
    }

    /**
     * Each helper check goes through setPasswordQualificationPassed with its label, and the
     * returned boolean is stored. All six checks run even when only one label is visible.
     */
    private void checkReliabilityPassword(Editable s) {
        String passwordSubmit = s.toString();

        passwordMinElementsIsPassed = PasswordValidationHelper.setPasswordQualificationPassed(screen.passwordMinElementsTextView,
                PasswordValidationHelper.checkIfLengthIsMinSuggested(passwordSubmit));
        passwordUppercaseLetterIsPassed = PasswordValidationHelper.setPasswordQualificationPassed(screen.passwordUppercaseLetterTextView,
                PasswordValidationHelper.checkStringCase(passwordSubmit, true));
        passwordLowercaseLetterIsPassed = PasswordValidationHelper.setPasswordQualificationPassed(screen.passwordLowercaseLetterTextView,
                PasswordValidationHelper.checkStringCase(passwordSubmit, false));
        passwordSpecialCharacterIsPassed = PasswordValidationHelper.setPasswordQualificationPassed(screen.passwordSpecialCharacterTextView,
                PasswordValidationHelper.checkIfStringHasSpecialCharacter(passwordSubmit));
        passwordDigitTextViewIsPassed = PasswordValidationHelper.setPasswordQualificationPassed(screen.passwordDigitTextView,
                PasswordValidationHelper.checkIfStringHasDigit(passwordSubmit));
        passwordWhitespaceIsPassed = PasswordValidationHelper.setPasswordQualificationPassed(screen.passwordWhitespaceTextView,
                PasswordValidationHelper.checkIfStringHasNoWhitespace(passwordSubmit));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts the presenter's Bluetooth address and device lookups every time the screen
        // becomes visible.
        presenter.btAddresses();
        presenter.getDevices();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scan starts in onResume and stops in onPause, so it only runs while the screen is in
        // the foreground.
        startScan();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopScan();
    }

    @Override
    public void setPhoneNumberLength(int length) {
        phoneNumberLength = length;
    }

    @Override
    public void setPhoneNumberMask(String mask) {
        // Underscores in the mask are the input slots. The hint shows them as '#', so "(___) ___"
        // becomes "(###) ###".
        final MaskDescriptor descriptor = MaskDescriptor.ofRawMask(mask);
        final DescriptorFormatWatcher descriptorFormatWatcher = new DescriptorFormatWatcher(new PhoneNumberUnderscoreSlotsParser(),
                descriptor);

        descriptorFormatWatcher.installOn(screen.inputPhoneNumber);
        screen.inputPhoneNumber.setHint(mask.replaceAll("_", "#"));
    }

    @Override
    public void clearInvalidPasswordUi() {
        // Resets the label colour and removes both the error text and the space reserved for it.
        screen.passwordTextView.setTextColor(validTextColor);
        screen.passwordEditTextLayout.setError(null);
        screen.passwordEditTextLayout.setErrorEnabled(false);
    }

    @Override
    public void showInvalidPasswordUi() {
        screen.passwordTextView.setTextColor(invalidTextColor);
        // The password label also turns to the invalid colour.
        screen.passwordEditTextLayout.setError(getString(com.sybetra.gpay.R.string.err_msg_invalid_password));
    }

    @Override public void showInvalidConfirmationUi() {
        screen.confirmPasswordEditTextLayout.setError(getString(com.sybetra.gpay.R.string.err_msg_passwords_not_match));
        // The password label, not the confirm label, turns to the invalid colour.
        screen.passwordTextView.setTextColor(invalidTextColor);
    }

    @Override public void clearInvalidConfirmationUi() {
        screen.confirmPasswordEditTextLayout.setError(null);
        screen.confirmPasswordEditTextLayout.setErrorEnabled(false);
    }

    @Override
    public void showInvalidConfirmationEmail() {
        // This error is set on the EditText itself, not on a TextInputLayout like the password
        // errors.
        screen.confirmEmailEditText.setError(getString(com.sybetra.gpay.R.string.err_msg_emails_not_match));
    }

    @Override
    public void clearInvalidConfirmationEmail() {
        screen.confirmEmailEditText.setError(null);
    }

    @Override public void showInvalidEmail() {
        Toast.makeText(SignupActivity.this, R.string.msg_invalid_email, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startMainScreen() {
        // Logs in with the email as the username, plus the password and the Bluetooth address that
        // setBtAddress stored. The address is empty unless a device was found.
        String username = signupModel.getEmail();
        String password = signupModel.getPassword();
        String btAddress = signupModel.getBluetoothAddress();
        LoginModel loginModel = new LoginModel(username, password, btAddress);
        presenter.onLogin(loginModel);
    }

    @Override
    public void goToMainScreen() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SignupActivity.this);
        // The dialog cannot be cancelled, so OK is the only way out, and it opens
        // MainRegularActivity.
        builder.setCancelable(false);
        builder.setMessage(getString(com.sybetra.gpay.R.string.register_success_message));
        builder.setPositiveButton(getString(com.sybetra.gpay.R.string.ok_button_title), (dialogInterface, i) -> MainRegularActivity.start(SignupActivity.this, true));

        builder.create().show();
    }

    @Override
    public void showMessageDialog(int messageRes) {
        // Turns the resource id into text and hands it to the String overload in BaseActivity.
        super.showMessageDialog(getString(messageRes));
    }

    @Override public void inject() {
        // Runs SignupActivity_MembersInjector, which fills the network manager, presenter and
        // localData.
        activityComponent.inject(SignupActivity.this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passing the result to EasyPermissions lets it call back into annotated methods such as
        // startScan.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Start to scan bluetooth if permission are granted.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_BLUETOOTH)
    private void startScan() {
        String[] perms = new String[2];
        // On Android 12 and higher we should check the permission BLUETOOTH_SCAN & BLUETOOTH_CONNECT instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                (ActivityCompat.checkSelfPermission(getBaseContext(), BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(getBaseContext(), BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
            perms[0] = BLUETOOTH_SCAN;
            perms[1] = BLUETOOTH_CONNECT;
            EasyPermissions.requestPermissions(SignupActivity.this,
                    getString(com.sybetra.gpay.R.string.bluetooth_rationale_with_app_name,
                            getBaseContext().getString(com.sybetra.gpay.R.string.app_name)),
                    REQUEST_CODE_PERMISSION_BLUETOOTH, perms);
            return;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S &&
                (ActivityCompat.checkSelfPermission(getBaseContext(), BLUETOOTH) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(getBaseContext(), BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED)) {
            perms[0] = BLUETOOTH;
            perms[1] = BLUETOOTH_ADMIN;
            EasyPermissions.requestPermissions(SignupActivity.this,
                    getString(com.sybetra.gpay.R.string.bluetooth_rationale_with_app_name,
                            getString(com.sybetra.gpay.R.string.app_name)),
                    REQUEST_CODE_PERMISSION_BLUETOOTH, perms);
            return;
        }

        // The location permissions are needed on every API level before scanning starts.
        String[] perms2 = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms2)) {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

            // Enabling Bluetooth does not happen at once. scanForBluetooth checks isEnabled, so no
            // scan starts on this pass, and startScan runs again on the next onResume.
            if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
                // Ask the user to turn Bluetooth on
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                activityResultLauncher.launch(enableBtIntent);
            }

            // Only shows a prompt when GPS is off. The scan call below runs either way.
            enableGps();

            scanForBluetooth();
        } else {
            EasyPermissions.requestPermissions(SignupActivity.this,
                    getString(com.sybetra.gpay.R.string.location_rationale_with_app_name,
                            getBaseContext().getString(com.sybetra.gpay.R.string.app_name)),
                    REQUEST_CODE_PERMISSION_LOCATION, perms2);
        }
    }

    private void scanForBluetooth() {
        // API 31 is Android S. The Bluetooth permissions are checked again here, just before the
        // scan starts.
        if (Build.VERSION.SDK_INT >= 31 && (ActivityCompat.checkSelfPermission(this, BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
            String[] perms = {BLUETOOTH_SCAN, BLUETOOTH_CONNECT};
            EasyPermissions.requestPermissions(SignupActivity.this,
                    getString(com.sybetra.gpay.R.string.bluetooth_rationale_with_app_name,
                            getBaseContext().getString(R.string.app_name)),
                    REQUEST_CODE_PERMISSION_BLUETOOTH, perms);
            return;
        }

        // A fresh callback is fetched on each call and kept in the field so that stopScan can pass
        // the same instance.
        mScanCallback = presenter.getListener();

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getBluetoothLeScanner returns null while Bluetooth is off, so the scanner is fetched
        // again here if onCreate got none.
        if (mBluetoothScanner == null && bluetoothAdapter != null) {
            mBluetoothScanner = bluetoothAdapter.getBluetoothLeScanner();
        }

        if (mBluetoothScanner != null && bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            // localData.isSearchForAllDevicesEnabled() decides which scan filters are built.
            mBluetoothScanner.startScan(BleScanSettings.buildScanFilters(localData.isSearchForAllDevicesEnabled()), BleScanSettings.buildScanSettings(), mScanCallback);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told after the base class has finished its own teardown.
        presenter.viewDestroyed();
    }

    /**
     * Stop scan of bluetooth low energy if permission are granted.
     */
    private void stopScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (ActivityCompat.checkSelfPermission(
                this, BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
            String[] perms = {BLUETOOTH_SCAN, BLUETOOTH_CONNECT};
            EasyPermissions.requestPermissions(SignupActivity.this,
                    getString(com.sybetra.gpay.R.string.bluetooth_rationale_with_app_name,
                            getBaseContext().getString(R.string.app_name)),
                    REQUEST_CODE_PERMISSION_BLUETOOTH, perms);
            return;
        }

        // Stops the scan only with a live scanner, a saved callback and Bluetooth on. The callback
        // is cleared afterwards, so a second call does nothing.
        if (mBluetoothScanner != null && mScanCallback != null && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            mBluetoothScanner.stopScan(mScanCallback);
        }
        mScanCallback = null;
    }

    @Override
    public void setBtAddress(String btAddress) {
        // The parameter hides the field. "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF", and that
        // value goes to both the field and the model.
        btAddress = btAddress.replace(":", "");
        this.btAddress = btAddress;

        signupModel.setBluetoothAddress(btAddress);
        // Once a device is found, the registration code set in onCreate is cleared.
        signupModel.setRegistrationCode(null);

        screen.accountEditText.setVisibility(View.GONE);
        screen.accountIdTextView.setVisibility(View.GONE);
        screen.accountRegistrationCodeDescription.setVisibility(View.GONE);

        // Scanning ends once the first address is accepted.
        stopScan();
    }

    @Override
    public void showLaundryRoomDialog() {
        // Closes any earlier copy first, so only one of these dialogs is on screen at a time.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();

        dialog = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.create_account_from_laundry_message))
                .setCancelable(true)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .create();

        dialog.show();
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (show)
            progressDialog.show();
        else
            progressDialog.dismiss();
    }

    @Override
    public void showVerificationPinView(PinModel pinModel) {
        // When PIN entry succeeds, it logs in with the PIN model's email and password, using the
        // two-argument LoginModel without a Bluetooth address.
        PinDialog.with(this,
                () -> {
                    LoginModel loginModel = new LoginModel(pinModel.getEmailAddress(), pinModel.getPassword());
                    presenter.onLogin(loginModel);
                })
                .show(pinModel.getEmailAddress(), pinModel.getPassword());
    }

    public void enableGps() {
        // If GPS is off, it shows a dialog that cannot be cancelled; its only button opens the
        // system location settings.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Check if the GPS is enabled
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle(getString(R.string.location_services_not_active_message));
            builder.setMessage(getString(R.string.location_rationale_with_app_name,
                    getBaseContext().getString(com.sybetra.gpay.R.string.app_name)));

            builder.setPositiveButton(getString(com.sybetra.gpay.R.string.ok_button_title), (dialogInterface, i) -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            });
            Dialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.show();

        }
    }
}
