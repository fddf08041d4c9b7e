/*
 * Runs the main screen for signed-in users. A bottom navigation bar swaps fragments in one content
 * container, and string-tagged bus events trigger the same swaps from other screens. Startup
 * depends on a session user from the token manager, and the screen asks for Bluetooth, location,
 * NFC and notification permissions as they are needed. While resumed it runs two BLE scans:
 * platform scan results go to the presenter, and an RxAndroidBle scan reports one machine address
 * to the server until the application flag is set. A 30-second timer posts changed telemetry and
 * reloads machines, and presenter callbacks drive the GATT connection, vend state, dialogs and the
 * machine detail fragment.
 */
package com.sybetra.gpay.ui.regularUser.main;

import activitystarter.MakeActivityStarter;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelUuid;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.exceptions.BleScanException;
import com.sybetra.gpay.GPayApplication;
import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseActivity;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.base.BaseTabFragment;
import com.sybetra.gpay.ble_utils.BleScanSettings;
import com.sybetra.gpay.ble_utils.EmptyScanRecord;
import com.sybetra.gpay.data.account.User;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.admin.Machine;
import com.sybetra.gpay.data.auth.login.LoginModel;
import com.sybetra.gpay.data.machines.DeviceFound;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.data.telemetry.TelemetryData;
import com.sybetra.gpay.data.telemetry.TelemetryPost;
import com.sybetra.gpay.data.utils.UpdateUserAppInfoHelper;
import com.sybetra.gpay.data.vcard.VCardResponse;
import com.sybetra.gpay.databinding.ActivityMainUserBinding;
import com.sybetra.gpay.location.LocationServiceManager;
import com.sybetra.gpay.navigation.NavigableView;
import com.sybetra.gpay.navigation.Router;
import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.admin.home.HomeAdminFragment;
import com.sybetra.gpay.ui.admin.home.HomeAdminFragmentStarter;
import com.sybetra.gpay.ui.admin.room_setup.RoomSetupFragment;
import com.sybetra.gpay.ui.admin.room_setup.RoomSetupFragmentStarter;
import com.sybetra.gpay.ui.admin.room_setup.machines.MachinesAdminFragment;
import com.sybetra.gpay.ui.admin.room_setup.machines.MachinesAdminFragmentStarter;
import com.sybetra.gpay.ui.entry.EntryActivity;
import com.sybetra.gpay.ui.notification.NotificationPermissionHelper;
import com.sybetra.gpay.ui.regularUser.history.tabsFragment.HistoryTabsFragment;
import com.sybetra.gpay.ui.regularUser.home.HomeRegularFragment;
import com.sybetra.gpay.ui.regularUser.machines.MachinesFragment;
import com.sybetra.gpay.ui.regularUser.machines.requestservice.WDStartSaver;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MachinesDetailContract;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MachinesDetailFragment;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MachinesDetailFragmentStarter;
import com.sybetra.gpay.ui.regularUser.promos.PromoRegularFragment;
import com.sybetra.gpay.ui.regularUser.status.CountHelper;
import com.sybetra.gpay.ui.regularUser.status.RefreshMachinesInterface;
import com.sybetra.gpay.ui.regularUser.statusTabs.StatusTabsFragment;
import com.sybetra.gpay.ui.settings.TurnOnBluetoothDialog;
import com.sybetra.gpay.ui.utils.BottomViewListener;
import com.sybetra.gpay.ui.utils.RateDialogHelper;
import com.sybetra.gpay.ui.utils.RxBus;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity for the regular-user main screen. It acts as the presenter's view, as the navigator for
 * fragments, as the callback target for BLE scan settings, the Bluetooth dialog and
 * EasyPermissions, and as the listener for the bottom bar and machine actions, so most of its
 * public methods are called from elsewhere rather than from inside this class.
 */
@MakeActivityStarter
public class MainRegularActivity extends BaseActivity<MainRegularContract.View, MainRegularContract.Presenter>
        implements MainRegularContract.View, NavigableView, BleScanSettings.BleScanInterface, BottomViewListener,
        MachineProcessing, BLEScanning, TurnOnBluetoothDialog.OnTurnOffBluetoothListener,
        EasyPermissions.PermissionCallbacks {

    /**
     * Intent extra read once in onResume and then removed. Of its possible values, only
     * "SHOW_SCREEN_MACHINE_FRAGMENT_TAG" causes any action, through openMenuItem.
     */
    public static final String BOTTOM_MENU_ITEM_KEY = "BOTTOM_MENU_ITEM_KEY";

    /**
     * Boolean extra set by start() and written to the saved state as well; onCreate reads it from
     * the launching intent.
     */
    private static final String FROM_LOGIN = "FROM_LOGIN";

    /**
     * Data binding for the layout. It is set in onCreate and set to null in onDestroy, so code
     * that runs after destruction must not use it.
     */
    public ActivityMainUserBinding screen;

    /**
     * Pairs mBus.register with unregister across onStart, onStop and onDestroy, so the bus never
     * gets a second registration or an unregister for an object it does not hold.
     */
    private boolean isBusRegistered = false;

    @Inject
    LocalData localData;

    @Inject
    Bus mBus;

    @Inject
    Router router;

    @Inject
    RateDialogHelper rateDialogHelper;

    private boolean fromLoginActivity;

    private ProgressDialog progressDialog;

    /**
     * GATT connection opened by connectBluetooth. While it is null, disconnectMachine does
     * nothing.
     */
    private BluetoothGatt bluetoothGatt;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private AlertDialog dialog;

    private RxBleClient rxBleClient;

    private BleScanSettings bleScanSettings;

    /**
     * Status passed to the status tab. selectStatusTab sets it just before selecting the tab, and
     * goToStatusScreen uses it once and then clears it.
     */
    private String deviceStatus;

    /**
     * Device waiting for an add-time request. addMoreTime sets it; vendStatus(false) and
     * refreshMachinesList clear it.
     */
    private BluetoothDevice bluetoothDevice;

    /**
     * Last vend state from vendStatus. addMoreTime reads it to choose between starting now and
     * waiting behind the progress dialog.
     */
    private boolean vendInProgress;

    @Inject
    SharedPreferences prefs;
    /**
     * Set to true by addMoreTime and back to false when a vend ends.
     */
    private boolean addTime;

    /**
     * Fragment callback used by refreshMachinesList; it is set to null in onDestroy so the
     * activity drops its reference to the fragment.
     */
    private RefreshMachinesInterface listener;

    private User user;

    @Inject
    LocationServiceManager locationServiceManager;

    @Inject
    UsersRepository usersRepository;

    @Inject
    TokenManager mSessionManager;

    /**
     * Latest telemetry per Bluetooth address. addTelemetryData writes it when the presenter calls,
     * and the telemetry timer reads it on an io-scheduler thread.
     */
    private Map<String, TelemetryData> telemetryDataMap = new HashMap<>();

    private boolean newTelemetryData;

    /**
     * The most recently attached fragment, if it implements ProgressMessageContainer; otherwise
     * null. It decides which loading message showProgressDialog uses.
     */
    private ProgressMessageContainer progressMessageContainer;

    /**
     * One-shot flags: locationServiceDisabled and bleDisabled set them to false on their first
     * call, so each prompt appears at most once per activity instance.
     */
    private boolean showLocationDialog = true;
    private boolean showBleDialog = true;

    private GPayApplication application;

    private BluetoothAdapter btAdapter;
    private BluetoothLeScanner mBluetoothScanner;
    /**
     * Callback of the running platform scan. stopFrameworkScan needs this same instance to stop
     * the scan, and it sets the field to null afterwards.
     */
    private ScanCallback mScanCallback;
    /**
     * Subscription of the RxAndroidBle scan that feeds sendBtAddress. stopScanning disposes it.
     */
    private Disposable scanDisposable;
    private BluetoothManager btManager;

    /**
     * Activity-result launchers. Both are registered in onCreate because the result API accepts
     * registration only before the activity reaches the started state.
     */
    private ActivityResultLauncher<String> requestNotifPerm;
    private ActivityResultLauncher<Intent> enableBluetoothLauncher;
    /**
     * Stored by ensureNotificationsThen, because the permission result arrives later in the
     * requestNotifPerm callback, which needs the runnable and the channel id.
     */
    private Runnable onNotificationsReady;
    private String channelToCheck;

    private final String WARN_TAG = "Warn";
    private final String DEBUG_TAG = "Debug";

    /**
     * Request codes passed with the permission requests. The grant and denial handlers below do
     * not branch on them.
     */
    private static final int REQUEST_CODE_PERMISSION_COARSE_LOCATION = 2;
    private static final int REQUEST_CODE_PERMISSION_BACKGROUND_LOCATION = 3;
    private static final int REQUEST_CODE_PERMISSION_BLUETOOTH = 4;
    private static final int REQUEST_CODE_PERMISSION_NFC = 5;

    /**
     * updateUserInfo requires both of these to be granted; the scan paths check only the coarse
     * one.
     */
    private static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Checks the tab directly on the menu item. setSelectedItemId, used elsewhere, would also run
     * mOnNavigationItemSelectedListener.
     */
    @Override
    public void onBottomTabFragmentSelected(int itemId ) {
        screen.bottomBar.getMenu().findItem(itemId).setChecked(true);
    }

    /**
     * When fromLoginActivity is true, the clear-task and new-task flags make this activity the
     * only one in a new task. showMachineError uses this to restart the screen from scratch.
     */
    public static void start(Context context, boolean fromLoginActivity) {
        Intent starter = new Intent(context, MainRegularActivity.class);
        starter.putExtra(FROM_LOGIN, fromLoginActivity);
        if (fromLoginActivity){
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }


    /**
     * Uses reflection to check whether the menu view (cast from child 0) declares a private field
     * named "mShiftingMode". If the field is missing, getDeclaredField throws and the method only
     * logs. If it exists, each item has shifting turned off and its checked state applied again
     * from the menu data.
     */
    public static void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            // Only touch the items when the menu view still has the shifting mode field
            menuView.getClass().getDeclaredField("mShiftingMode");
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                item.setShifting(false);
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            Log.e("Error", "Unable to get shift mode field");
        }
    }

    /**
     * Registered by a machines list fragment; refreshMachinesList calls it.
     */
    public void setListener(RefreshMachinesInterface listener) {
        this.listener = listener;
    }

    /**
     * Runs on every fragment attach. A fragment that is not a ProgressMessageContainer resets the
     * field to null, so the field follows the last attach, not necessarily the visible fragment.
     */
    @Override
    public void onAttachFragment(@NonNull final Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ProgressMessageContainer) {
            progressMessageContainer = (ProgressMessageContainer) fragment;
        } else {
            progressMessageContainer = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The auth check runs straight after super and before any repository, binding or presenter
        // use. Without a session user the activity sends the user to EntryActivity as a fresh
        // login and finishes.
        super.onCreate(savedInstanceState);

        // Ensure we have a valid auth session before touching repos/DB
        if (!ensureAuthenticatedOrFinish()) {
            EntryActivity.start(MainRegularActivity.this, /*fromLogin*/ true);
            finish();
            return;
        }

        application = (GPayApplication) getApplication();

        requestNotifPerm = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                granted -> {
                    // When permission is granted, API 26+ also needs the stored channel to be
                    // enabled; if it is off, the channel settings open and the stored runnable
                    // does not run. When permission is denied, the app's notification settings
                    // open.
                    if (granted) {
                        // Notifications enabled; for API 26+, also verify channel
                        if (Build.VERSION.SDK_INT >= 26 &&
                                !NotificationPermissionHelper.isChannelEnabled(getApplicationContext(), channelToCheck)) {
                            NotificationPermissionHelper.openChannelSettings(this, channelToCheck);
                        } else if (onNotificationsReady != null) {
                            onNotificationsReady.run();
                        }
                    } else {
                        NotificationPermissionHelper.openAppNotificationSettings(this);
                    }
                });

        enableBluetoothLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only logs a successful enable; the scan starts on the next onResume.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Log.e("Activity result", "OK");
                        Intent data = result.getData();
                    }
                }
        );

        // Back first pops fragments from the back stack. When the stack is empty, the callback
        // disables itself before calling onBackPressed; otherwise the dispatcher would send the
        // event straight back here, so the default back behaviour (closing the activity) would
        // never run.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                // If there are back-stack fragments, pop them.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    Log.e("PopBackStack", String.valueOf(getSupportFragmentManager()
                            .getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1)));
                    getSupportFragmentManager().popBackStack();
                } else {

                    // No fragments left → let system/Activity do the normal back behavior.
                    setEnabled(false); // Disable this callback
                    Log.e("fragment_test", "back pressed");
                    MainRegularActivity.this.onBackPressed();
                }
            }
        });

        fromLoginActivity = getIntent().getBooleanExtra(FROM_LOGIN, false);

        // The binding must exist before the click listeners and the home fragment below use
        // screen.
        screen = DataBindingUtil.setContentView(this, R.layout.activity_main_user);

        // Already proven non-null by the check above. setupTelemetryData and sendBtAddress
        // dereference it without checking.
        user = mSessionManager.getUser();

        screen.accountImageView.setOnClickListener(v -> goToSettingsPage());

        // The listener is attached before setupHomeFragment, so later tab selections go through
        // it.
        screen.bottomBar.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        setupHomeFragment();

        disableShiftMode(screen.bottomBar);

        setAppVersion();

        // When the Android 12+ Bluetooth permissions are missing, onCreate requests them and
        // skips the Bluetooth enable prompt. The rest of the setup still runs.
        boolean bluetoothPermissionsMissing = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED);
        if (bluetoothPermissionsMissing) {
            String[] perms = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
            // The same rationale and request code are used in every Bluetooth permission request
            // in this class.
            EasyPermissions.requestPermissions(this, getString(R.string.bluetooth_rationale_with_app_name, getBaseContext().getString(R.string.app_name)),
                    REQUEST_CODE_PERMISSION_BLUETOOTH, perms);
        }

        btManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // getAdapter returns null on hardware without Bluetooth. In that case the enable prompt is
        // skipped, and so is the case where permissions are still pending.
        btAdapter = btManager.getAdapter();

        if (btAdapter != null && !bluetoothPermissionsMissing) {
            if (!btAdapter.isEnabled()) {
                // Launch the Bluetooth enable intent
                enableBluetoothLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            }
        }

        // Requests the NFC permission when it has not been granted.
        checkPhoneStatePermission();

        // One dialog is reused for every showProgressDialog call; its message is set again on each
        // call.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);

        rxBleClient = GPayApplication.getRxBleClient(this);
        // Scan exceptions from onScanFailure go to this helper, which is built with this activity
        // as its callback interface.
        bleScanSettings = new BleScanSettings(this);

        // Starts the telemetry timer once per onCreate. onDestroy stops it by clearing
        // compositeDisposable.
        setupTelemetryData();

        screen.turnOffBluetooth.setOnClickListener(v -> TurnOnBluetoothDialog.newInstance().show(getSupportFragmentManager(), null));

        // Only the first creation after login asks the presenter for a user message; the flag is
        // then reset so the check does not repeat.
        if (fromLoginActivity) {
            presenter.checkMessageForUser();
            fromLoginActivity = false;
        }
    }

    @Override
    public <F extends BaseFragment> void navigateTo(F fragment) {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right)
                .detach(currentFragment)
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.contentContainer, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * Acts only on "SHOW_SCREEN_MACHINE_FRAGMENT_TAG", which opens the machines screen and drops
     * any GATT connection; other values are ignored.
     */
    private void openMenuItem(String msg) {
        switch (msg) {
            case "SHOW_SCREEN_MACHINE_FRAGMENT_TAG":
                goToMachinesScreen();
                disconnectMachine("");
                break;
            default:
        }
    }

    /**
     * Restores the home state of the top bar. Selecting homeItem runs the navigation listener,
     * which returns early if the home tab fragment is already in the container.
     */
    public void setMainTopBar() {
        screen.logoImageView.setVisibility(View.VISIBLE);
        screen.backButton.setVisibility(View.GONE);
        screen.accountImageView.setVisibility(View.VISIBLE);
        screen.turnOffBluetooth.setVisibility(View.GONE);
        screen.pageTitleTextView.setVisibility(View.GONE);
        screen.bottomBar.getMenu().setGroupCheckable(0, true, true);
        screen.bottomBar.setSelectedItemId(R.id.homeItem);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(FROM_LOGIN, fromLoginActivity);
        super.onSaveInstanceState(outState);
    }

    private void checkPhoneStatePermission() {
        int permissionState = ActivityCompat.checkSelfPermission(this, Manifest.permission.NFC);

        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.NFC},
                    REQUEST_CODE_PERMISSION_NFC);
        }
    }

    /**
     * Shows the installed versionName with a "V " prefix. If the package lookup fails, the text
     * stays unchanged and the stack trace is printed.
     */
    private void setAppVersion() {
        try {
            String version = "V " + getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionName;

            localData.getServerHost();

            screen.appVersion.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // The nudge flag is cleared before asking, so the notification check runs once per nudge.
        // The runnable does nothing; only the permission and settings steps of
        // ensureNotificationsThen matter here.
        super.onResume();
        if (localData.isNeedsNotificationPermissionNudge()) {
            localData.setNeedsNotificationPermissionNudge(false);
            ensureNotificationsThen(getString(R.string.notification_channel_id),
                    () -> {});
        }
        updateUserInfo();

        // Scanning restarts on each resume because onPause stops both scans.
        startScanning();

        // The extra is removed once read, so openMenuItem runs only once for it.
        String bottomTab = getIntent().getStringExtra(BOTTOM_MENU_ITEM_KEY);
        getIntent().removeExtra(BOTTOM_MENU_ITEM_KEY);

        if (bottomTab != null) {
            openMenuItem(bottomTab);
        }
    }

    /**
     * Sends app info at most once per process: the application flag is set right after the
     * request, and the request happens only when both location permissions are granted.
     */
    private void updateUserInfo() {
        boolean locationPermissionGranted = EasyPermissions.hasPermissions(this, LOCATION_PERMISSIONS);
        if (locationPermissionGranted && !application.isUserInfoUpdated()) {
            presenter.updateAppInfo(UpdateUserAppInfoHelper.getUpdateUserAppInfo(application, getIntent()));
            application.setUserInfoUpdated(true);
        }
    }

    /**
     * Every 30 seconds on the io scheduler, the timer sends the changed telemetry entries and
     * reloads machines. take(count) gives 300 ticks (150 minutes) with telemetry enabled and 2
     * ticks (one minute) without; the first tick comes 30 seconds after subscribing. The map step
     * emits the remaining count (300, 299, ...), and the subscriber does not use it.
     */
    private void setupTelemetryData() {

        int count = user.isTelemetryEnabled() ? 300 : 2;

        final int finalCount = count;
        Disposable telemetryDataTimerRST = Observable.interval(30L, TimeUnit.SECONDS, Schedulers.io())
                .take(count)
                .map(v -> finalCount - v)
                .subscribe(i -> {
                    Log.e("TelemetryDataTimer", "onNext");
                    ArrayList<TelemetryData> data = new ArrayList<>();
                    TelemetryPost telemetryPost = new TelemetryPost();

                    ArrayList<TelemetryData> telemetryDataList = new ArrayList<>(telemetryDataMap.values());

                    for (int j = 0; j < telemetryDataList.size(); j++) {
                        // An entry is sent if it has no previous payload or if its payload has
                        // changed. For example, A with old null and new "p1" is sent, while B with
                        // old "q" and new "q" is skipped. Sent entries are not marked, so an entry
                        // keeps being sent on each tick until addTelemetryData replaces it.
                        if (telemetryDataList.get(j).getOldPayload() == null ||
                                !telemetryDataList.get(j).getPayload().equals(telemetryDataList.get(j).getOldPayload())) {
                            data.add(telemetryDataList.get(j));
                        }
                    }

                    // Nothing is posted when no entry qualifies, but machines are still reloaded
                    // on every tick.
                    if (data.size() != 0) {
                        telemetryPost.setData(data);
                        presenter.sendTelemetryData(telemetryPost);
                    }

                    presenter.loadMachines();
                });

        compositeDisposable.add(telemetryDataTimerRST);
    }

    @Override
    public void onStart() {
        // onStart checks the session again, because the activity can restart after the session has
        // ended without going through onCreate.
        super.onStart();

        if (!ensureAuthenticatedOrFinish()) {
            EntryActivity.start(MainRegularActivity.this, /*fromLogin*/ true);
            finish();
            return;
        }

        // The bus is registered only while the activity is started, so the screen-tag subscribers
        // below, and the home-tab posts that rely on them, work only between onStart and onStop.
        if (!isBusRegistered) {
            mBus.register(this);
            isBusRegistered = true;
        }

        BluetoothManager btManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // Two loadMachines overloads: one without arguments, and one with the machine drawable and
        // accent colour.
        presenter.loadMachines();
        presenter.loadMachines(R.drawable.machine, ContextCompat.getColor(this, R.color.colorAccent));

        // Starts the location permission request if coarse location is missing; the return value
        // is not used here.
        hasPermissions();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopScanning();
        stopFrameworkScan();
    }

    private void setupHomeFragment() {
        // Shows the admin or regular home fragment for the current user, and does nothing if there
        // is no user.
        User currentUser = safeUser();

        if (currentUser == null) {
            return;
        }

        BaseTabFragment topFragment;

        if (currentUser.isAdmin()) {
            topFragment = HomeAdminFragmentStarter.newInstance("SHOW_SCREEN_HOME_ADMIN_FRAGMENT_TAG");
        } else {
            topFragment = HomeRegularFragment.newInstance();
        }

        // The pop is queued, and the replace is committed without addToBackStack, so the home
        // fragment becomes the container's root.
        getSupportFragmentManager().popBackStack();
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.contentContainer, topFragment)
                .commitAllowingStateLoss();

    }

    /**
     * Returns false when the tapped tab is already the fragment in the container, which prevents a
     * duplicate being pushed. The home tab posts a bus event that showMainFragment or
     * showHomeAdminFragment handles, while the other tabs navigate directly. Returning true leaves
     * the tapped item selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    Fragment mFragment = getSupportFragmentManager().findFragmentById(R.id.contentContainer);

                    if (mFragment instanceof BaseTabFragment
                            && ((BaseTabFragment) mFragment).getFragmentItemId() == item.getItemId())
                        return false;

                    User currentUser = safeUser();

                    if (currentUser == null) {
                        return false;
                    }

                    // Checks only the tapped item before the fragment changes, so the bar stays in
                    // sync even when a navigation method skips its transaction.
                    updateNavigationBarState(item.getItemId());
                    switch (item.getItemId()) {
                        case R.id.homeItem:
                            if (currentUser.isAdmin()) {
                                mBus.post("SHOW_SCREEN_HOME_ADMIN_FRAGMENT_TAG",
                                        "SHOW_SCREEN_HOME_ADMIN_FRAGMENT_TAG");
                            } else {
                                mBus.post("SHOW_SCREEN_HOME_FRAGMENT_TAG",
                                        "SHOW_SCREEN_HOME_FRAGMENT_TAG");
                            }
                            return true;
                        case R.id.promosItem:
                            goToPromotionalScreen();
                            return true;
                        case R.id.machinesItem:
                            goToMachinesScreen();
                            return true;
                        case R.id.historyItem:
                            goToHistoryTabsFragment();
                            return true;
                        case R.id.statusItem:
                            goToStatusScreen();
                            return true;
                    }
                    return false;
                }
            };

    /**
     * The four tab methods below share one pattern. Each does nothing if the container is empty;
     * otherwise it detaches the current fragment and replaces it, with a back-stack entry named
     * after the new fragment class.
     */
    public void goToPromotionalScreen() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.contentContainer);

        if (currentFragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right)
                    .detach(currentFragment)
                    .replace(R.id.contentContainer, PromoRegularFragment.newInstance(true))
                    .addToBackStack(PromoRegularFragment.class.getName())
                    .commitAllowingStateLoss();
        }
    }

    public void goToMachinesScreen() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.contentContainer);

        if (currentFragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right)
                    .detach(currentFragment)
                    .replace(R.id.contentContainer, MachinesFragment.newInstance(true))
                    .addToBackStack(MachinesFragment.class.getName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Passes the stored status to the status tabs and then clears it, so a later plain tab tap
     * does not reuse an old value.
     */
    public void goToStatusScreen() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.contentContainer);

        if (currentFragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right)
                    .detach(currentFragment)
                    .replace(R.id.contentContainer, StatusTabsFragment.newInstance(deviceStatus, true))
                    .addToBackStack(StatusTabsFragment.class.getName())
                    .commitAllowingStateLoss();
        }

        deviceStatus = null;
    }

    public void goToHistoryTabsFragment() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.contentContainer);

        if (currentFragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right)
                    .detach(currentFragment)
                    .replace(R.id.contentContainer, HistoryTabsFragment.newInstance(true))
                    .addToBackStack(HistoryTabsFragment.class.getName())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onStop() {
        if (isBusRegistered) {
            mBus.unregister(this);
            isBusRegistered = false;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (isBusRegistered) {
            mBus.unregister(this);
            isBusRegistered = false;
        }
        if (screen != null) {
            screen.unbind();
            screen = null;
        }
        listener = null;
        compositeDisposable.clear();
        presenter.onDestroy();
        super.onDestroy();
    }


    /**
     * Checks the item whose id matches and unchecks all the others; an id with no matching item
     * leaves every item unchecked.
     */
    private void updateNavigationBarState(int actionId) {
        Menu menu = screen.bottomBar.getMenu();

        for (int i = 0, size = menu.size(); i < size; i++) {
            MenuItem item = menu.getItem(i);
            item.setChecked(item.getItemId() == actionId);
        }
    }

    /**
     * The bus handlers below are chosen by tag. Selecting the machines item runs the navigation
     * listener, which pushes MachinesFragment unless it is already showing. The payload is
     * ignored.
     */
    @Subscribe(tags = {
            @Tag("SHOW_SCREEN_MACHINE_FRAGMENT_TAG")
    })
    public void showMachinesScreen(String data) {
        screen.bottomBar.setSelectedItemId(R.id.machinesItem);
    }

    /**
     * Replaces the content without detaching first and adds a back-stack entry, so Back returns to
     * the previous screen.
     */
    @Subscribe(tags = {
            @Tag("SHOW_SCREEN_HOME_FRAGMENT_TAG")
    })
    public void showMainFragment(String data) {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right)
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.contentContainer, HomeRegularFragment.newInstance())
                .addToBackStack(HomeRegularFragment.class.getName())
                .commitAllowingStateLoss();

        fromLoginActivity = false;
    }

    /**
     * Stores the status first, because selecting the status item calls goToStatusScreen straight
     * away and that method reads deviceStatus.
     */
    @Subscribe(tags = {
            @Tag("SHOW_SCREEN_STATUS_FRAGMENT_TAG")
    })
    public void selectStatusTab(String status) {
        deviceStatus = status;
        screen.bottomBar.setSelectedItemId(R.id.statusItem);
    }

    /**
     * Selects the machines tab first, which pushes the machines list unless it is already showing,
     * and then stacks the detail fragment on top, so Back from the detail returns to the list. A
     * null item does nothing.
     */
    @Subscribe(tags = {
            @Tag("SHOW_SCREEN_TAG_MACHINES_DETAIL")
    })
    public void showMachinesDetailScreen(ActionItem actionItem) {
        if (actionItem != null) {
            screen.bottomBar.setSelectedItemId(R.id.machinesItem);

            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.contentContainer);

            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right)
                    .detach(currentFragment)
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right)
                    .replace(R.id.contentContainer, MachinesDetailFragmentStarter.newInstance(actionItem))
                    .addToBackStack(MachinesDetailFragmentStarter.class.getName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Opens the admin machines list for the given location id.
     */
    @Subscribe(tags = {
            @Tag("SHOW_SCREEN_MACHINES_ADMIN_FRAGMENT_TAG")
    })
    public void showMachinesAdminFragment(String locationID) {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.contentContainer);

        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right)
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.contentContainer, MachinesAdminFragmentStarter.newInstance(true, locationID))
                .addToBackStack(MachinesAdminFragment.class.getName())
                .commitAllowingStateLoss();
    }

    /**
     * Handler for the admin home-tab post; it pushes a fresh admin home fragment each time.
     */
    @Subscribe(tags = {
            @Tag("SHOW_SCREEN_HOME_ADMIN_FRAGMENT_TAG")
    })
    public void showHomeAdminFragment(String msg) {

        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right)
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.contentContainer, HomeAdminFragment.newInstance())
                .addToBackStack(HomeAdminFragment.class.getName())
                .commitAllowingStateLoss();
    }

    /**
     * Detaches the current fragment and opens room setup for the given location id.
     */
    @Subscribe(tags = {
            @Tag("SHOW_SCREEN_ROOM_SETUP_FRAGMENT_TAG")
    })
    public void showRoomSetupFragment(String locationID) {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.contentContainer);

        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right)
                .detach(currentFragment)
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.contentContainer, RoomSetupFragmentStarter.newInstance(true, locationID))
                .addToBackStack(RoomSetupFragment.class.getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void inject() {
        activityComponent.inject(this);
    }

    @Override
    public void startScanning() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
            String[] perms = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
            EasyPermissions.requestPermissions(this, getString(R.string.bluetooth_rationale_with_app_name, getBaseContext().getString(R.string.app_name)),
                    REQUEST_CODE_PERMISSION_BLUETOOTH, perms);
            return;
        }

        if (EasyPermissions.hasPermissions(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (locationServiceManager.isLocationServiceEnabled()) {
                Log.e("StartScan", "Start scanning");
                if (btAdapter != null && btAdapter.getBluetoothLeScanner() != null) {
                    stopFrameworkScan();
                    mBluetoothScanner = btAdapter.getBluetoothLeScanner();
                    // Each call stops the previous scan and starts one with a new callback, which
                    // onPause stops. Every non-null result is passed to the presenter.
                    mBluetoothScanner.startScan(BleScanSettings.buildScanFilters(localData.isSearchForAllDevicesEnabled()),
                            BleScanSettings.buildScanSettings(), mScanCallback = new ScanCallback() {
                                @Override
                                public void onScanResult(int callbackType, final ScanResult result) {

                                    // The platform may call back on a non-UI thread; results go to
                                    // the presenter without switching threads.
                                    if (result != null) {
                                        presenter.addScanResult(result);
                                    } else {
                                        Log.d(DEBUG_TAG, "MainRegularActivity -> onScanResult -> result is NULL");
                                    }
                                }

                            });
                    // The first machine found is reported once per process by sendBtAddress.
                    if (scanDisposable == null || !isScanning()) {
                        // Results are observed on the main thread because sendBtAddress calls the
                        // presenter and the application state.
                        scanDisposable = rxBleClient.scanBleDevices(new com.polidea.rxandroidble2.scan.ScanSettings.Builder().build(),
                                new com.polidea.rxandroidble2.scan.ScanFilter.Builder()
                                        .setServiceUuid(ParcelUuid.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E")).build())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::sendBtAddress, this::onScanFailure);
                    }

                } else {
                    Toast.makeText(getBaseContext(), R.string.bluetooth_not_available_message, Toast.LENGTH_LONG)
                            .show();
                }

            } else {
                Log.e("StartScan", "Enable location");
                locationServiceManager.openLocationSettings(true);
            }

        }
    }

    // Checks if the location permission is granted.
    private boolean hasPermissions() {
        // Also starts the permission request as a side effect when the permission is missing.
        if (EasyPermissions.hasPermissions(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return true;
        } else {
            locationPermissionMissing();
        }
        return false;
    }

    /**
     * The application flag is set before the request is sent, so later scan results go to the else
     * branch and stop the scan. onBtAddressSentFailure clears the flag, and the next result
     * retries. Colons are removed from the address, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
     * The password comes from the user object, or from local data when the user's password is
     * null.
     */
    private void sendBtAddress(com.polidea.rxandroidble2.scan.ScanResult scanResult) {
        String password = user.getPassword() != null ? user.getPassword() : localData.getPassword();

        if (!application.isBtAddressSent() && scanResult.getBleDevice() != null &&
                user.getEmailAddress() != null && !password.isEmpty()) {
            application.setBtAddressSent(true);
            DeviceFound deviceFound = new DeviceFound(scanResult);
            String emailAddress = user.getEmailAddress();
            String btAddress = deviceFound.getBluetoothDevice().getAddress().replace(":", "");

            presenter.sendBtAddress(new LoginModel(emailAddress, password, btAddress));
        } else {
            stopScanning();
        }

    }

    @Override
    public void stopScanning() {
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }
    }

    /**
     * stopScan is called only while the adapter is on. The callback is cleared either way, so the
     * next startScanning always registers a new one.
     */
    private void stopFrameworkScan() {
        if (mBluetoothScanner != null && mScanCallback != null && btAdapter != null && btAdapter.isEnabled()) {
            mBluetoothScanner.stopScan(mScanCallback);
        }
        mScanCallback = null;
    }

    /**
     * Empties the whole back stack before the router opens settings, so Back from settings does
     * not return to stacked fragments.
     */
    public void goToSettingsPage() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        router.openSettingsFragment(this);
    }

    /**
     * Only BleScanException is passed to the scan settings helper; any other error ends the scan
     * without a message.
     */
    private void onScanFailure(Throwable throwable) {
        if (throwable instanceof BleScanException) {
            bleScanSettings.handleBleScanException((BleScanException) throwable);
        }

    }

    /**
     * Publishes the item on the app's RxBus utility, which is separate from the injected mBus.
     */
    @Override
    public void addMachine(ActionItem actionItem) {
        RxBus.publish(actionItem);
    }

    @Override
    public void removeMachine(ActionItem actionItem) {
        RxBus.remove(actionItem);
    }

    /**
     * The server accepted the address, so the address scan is no longer needed.
     */
    @Override
    public void onBtAddressSent() {
        stopScanning();
    }

    /**
     * Clearing the flag lets the next scan result send the address again.
     */
    @Override
    public void onBtAddressSentFailure() {
        application.setBtAddressSent(false);
    }

    /**
     * Only reached after startScanning has checked scanDisposable for null.
     */
    private boolean isScanning() {
        return !scanDisposable.isDisposed();
    }

    private void dispose() {
        scanDisposable.dispose();
    }

    @Override
    public void bleDisabled() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
            String[] perms = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
            EasyPermissions.requestPermissions(this, getString(R.string.bluetooth_rationale_with_app_name, getBaseContext().getString(R.string.app_name)),
                    REQUEST_CODE_PERMISSION_BLUETOOTH, perms);
            return;
        }

        if (showBleDialog) {
            if (btAdapter != null) {
                if (!btAdapter.isEnabled()) {
                    // Launch the Bluetooth enable intent
                    enableBluetoothLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                }
            }
        }

        showBleDialog = false;
    }

    @Override
    public void locationPermissionMissing() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(MainRegularActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainRegularActivity.this,
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_CODE_PERMISSION_BACKGROUND_LOCATION);
            }
        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_PERMISSION_COARSE_LOCATION);
        } else {
            Log.e(DEBUG_TAG, "LOCATION PERMISSION GRANTED");
        }

    }

    @Override
    public void locationServiceDisabled() {
        if (showLocationDialog) {
            buildAlertMessageNoGps();
        }

        showLocationDialog = false;
    }

    private void buildAlertMessageNoGps() {
        // The dialog cannot be dismissed with Back. "Yes" opens the system location settings, and
        // "No" closes the dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.location_service_need_to_be_enabled_message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes_btn_title), (dialog, id) ->
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                )
                .setNegativeButton(getString(R.string.no_btn_title), (dialog, id) -> dialog.cancel());
        final AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void bleNotAvailable() {

    }

    @Override
    public void showBleError(String msg) {
        Log.e(DEBUG_TAG, "showBleError - " + msg);
    }

    @Override
    public void addTelemetryData(List<TelemetryData> data) {
        for (int i = 0; i < data.size(); i++) {
            TelemetryData newTelemetryData = data.get(i);

            if (telemetryDataMap.containsKey(data.get(i).getBluetoothAddress())) {
                newTelemetryData.setBluetoothAddress(data.get(i).getBluetoothAddress());
                newTelemetryData.setPayload(data.get(i).getPayload());
                newTelemetryData.setOldPayload(telemetryDataMap.get(data.get(i).getBluetoothAddress()).getPayload());
            } else {
                newTelemetryData.setBluetoothAddress(data.get(i).getBluetoothAddress());
                newTelemetryData.setPayload(data.get(i).getPayload());
            }

            telemetryDataMap.put(newTelemetryData.getBluetoothAddress(), newTelemetryData);
        }

    }

    @Override
    public void showProgressDialog(boolean show) {

        progressDialog.setMessage(getString(progressMessageContainer == null ? R.string.loading : R.string.starting_machine_loading));

        runOnUiThread(() -> {
            if (show) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }

        });

    }

    @Override
    public void showMachineSelectedDialog(String message, boolean backToMachines) {
        // Any dialog still showing is dismissed first, so only one machine message is on screen.
        // When backToMachines is true, the positive button pops the platform fragment manager's
        // back stack (getFragmentManager), not the support manager used everywhere else.
        this.runOnUiThread(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = new AlertDialog.Builder(MainRegularActivity.this)
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                        if (backToMachines) {
                            getFragmentManager().popBackStack();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .create();
            dialog.show();
        });

    }

    @Override
    public void openStatusFragment() {
        // The payload is the tag string itself, so selectStatusTab stores that string as
        // deviceStatus.
        mBus.post("SHOW_SCREEN_STATUS_FRAGMENT_TAG",
                "SHOW_SCREEN_STATUS_FRAGMENT_TAG");
    }

    /**
     * Works on the last fragment in the support manager's list and does anything only when it is a
     * machine detail fragment. It starts that fragment's washing countdown, records the vend with
     * the rate helper, and may show the rating dialog, whose rate button opens the app's store
     * page.
     */
    private void startWashingCountDownProgress() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        Fragment baseFragment = fragmentList.get(fragmentList.size() - 1);

        if (baseFragment instanceof MachinesDetailFragment) {
            ((MachinesDetailContract.MachinesView) baseFragment).onWashingStarted();

            rateDialogHelper.onVendStart();

            if (rateDialogHelper.isNeedToShow()) {
                rateDialogHelper.showRateDialog(this, new RateDialogHelper.ClickListener() {
                    @Override
                    public void onRateClick() {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
            }

        }
    }

    @Override
    public void showSavings(VCardResponse data, boolean start) {
        if ((data.getMessageForUser() != null && data.getMessageForUser().contains(getString(R.string.congratulations))) || data.getStatus().contains("VendComplete")) {

            startWashingCountDownProgress();
            refreshUserInfo();


            dialog = new AlertDialog.Builder(MainRegularActivity.this)
                    .setMessage(data.getMessageForUser())
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> dialog.dismiss())
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .create();
            dialog.show();
            autoCloseSavingsDialog(dialog, 5000);
        } else if (start) {
            startWashingCountDownProgress();
        }
    }

    @Override
    public void showMachineError(String message) {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.contentContainer);

        if (currentFragment instanceof MachinesDetailFragment) {

            ((MachinesDetailFragment) currentFragment).showError(message);

        } else {

            final AlertDialog.Builder builder = new AlertDialog.Builder(MainRegularActivity.this);
            builder.setCancelable(true);
            builder.setMessage(message);
            builder.setPositiveButton(getString(R.string.ok_button_title),
                    (dialog, which) -> MainRegularActivity.start(MainRegularActivity.this, true));
            builder.create().show();

        }
    }

    private void refreshUserInfo() {
        usersRepository.refreshUserInfo();
    }

    /**
     * The Handler uses the looper of the thread that calls this method. Dismissing the dialog by
     * hand removes the pending runnable, so the timer never fires on a dialog that is already
     * closed. setOnDismissListener replaces any dismiss listener set earlier on this dialog.
     */
    private void autoCloseSavingsDialog(final AlertDialog dialog, long delayMillis) {
        final Handler handler  = new Handler();
        final Runnable runnable = () -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        };

        dialog.setOnDismissListener(dialog1 -> handler.removeCallbacks(runnable));

        handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public void disconnectMachine(String s) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (ActivityCompat.checkSelfPermission(this,Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
            String[] perms = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
            EasyPermissions.requestPermissions(this, getString(R.string.bluetooth_rationale_with_app_name, getBaseContext().getString(R.string.app_name)),
                    REQUEST_CODE_PERMISSION_BLUETOOTH, perms);
            return;
        }

        if (bluetoothGatt == null) return;
        bluetoothGatt.disconnect();
    }

    @Override
    public void connectBluetooth(ActionItem actionItem, BluetoothDevice device, boolean onServicesCalled) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (ActivityCompat.checkSelfPermission(this,Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
            String[] perms = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
            EasyPermissions.requestPermissions(this, getString(R.string.bluetooth_rationale_with_app_name, getBaseContext().getString(R.string.app_name)),
                    REQUEST_CODE_PERMISSION_BLUETOOTH, perms);
            return;
        }

        bluetoothGatt = device.connectGatt(MainRegularActivity.this, false, presenter.getBluetoothCallback(), BluetoothDevice.TRANSPORT_LE);
        presenter.startConnection(bluetoothGatt, onServicesCalled);
        if (actionItem != null) {
            presenter.scanBluetoothAdvertisement(actionItem.deviceFound.getScanRecord());
        }
    }

    @Override
    public void updateAdvertismentData(String identifier, int maxTryCount, int logLevel) {

        try {
            MachinesDetailFragment machinesDetailFragment = (MachinesDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentContainer);
            machinesDetailFragment.updateAdvertismentData(identifier, maxTryCount, logLevel);
        } catch (ClassCastException e) {
            Log.d(WARN_TAG, getString(R.string.warning_not_in_machine_fragment));
        }
    }

    @Override
    public void updateStatus(int status) {

        try {
            MachinesDetailFragment machinesDetailFragment = (MachinesDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentContainer);
            machinesDetailFragment.updateStatus(status);
        } catch (ClassCastException e) {
            Log.d(WARN_TAG, getString(R.string.warning_not_in_machine_fragment));
        }
    }

    @Override
    public void useMachinePressed(ActionItem actionItem, BluetoothDevice bluetoothDevice, String s) {
        presenter.useMachinePressed(actionItem, bluetoothDevice, s);

        if (!actionItem.isWasher()) {
            WDStartSaver.getInstance(this).saveStartedDryer(actionItem.title);
        }
        if (!CountHelper.getInstance(this).getShowNotification(actionItem.title)) {
            CountHelper.getInstance(this).setShowNotification(actionItem.title, localData.isNotifyLaundryCompleteEnabled());
        }
    }

    @Override
    public void vendStatus(final boolean vendStatus) {
        vendInProgress = vendStatus;

        if (!vendStatus && bluetoothDevice != null) {
            presenter.useMachinePressed(null, bluetoothDevice, null);
        }

        if (!vendStatus) {
            bluetoothDevice = null;
            addTime = false;
        }
    }

    @Override
    public void refreshMachinesList() {
        if (listener != null) {
            listener.refreshMachines();
        }
        bluetoothDevice = null;
    }

    @Override
    public void addMoreTime(BluetoothDevice bluetoothDevice) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (ActivityCompat.checkSelfPermission(this,Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
            String[] perms = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
            EasyPermissions.requestPermissions(this, getString(R.string.bluetooth_rationale_with_app_name, getBaseContext().getString(R.string.app_name)),
                    REQUEST_CODE_PERMISSION_BLUETOOTH, perms);
            return;
        }

        if (bluetoothDevice == null) {
            Log.w("MainRegularActivity", "addMoreTime: Bluetooth Device is null; aborting");
            return;
        }

        // Guard: the device name may be missing
        String deviceName = bluetoothDevice.getName();
        if (deviceName == null || deviceName.trim().isEmpty()) {
            Log.w("MainRegularActivity", "addMoreTime: Device name is missing; skipping");
            Toast.makeText(this, R.string.cannot_add_time_unknown_machine, Toast.LENGTH_LONG).show();
            return;
        }

        this.bluetoothDevice = bluetoothDevice;
        addTime = true;

        if (!vendInProgress) {
            Machine machine = new Machine();
            machine.setName(deviceName);

            // Keep it safe even if something throws
            try {
                machine.changeMachineNameIfNeed(machine);
            } catch (Throwable t) {
                Log.w("MainRegularActivity", "changeMachineNameIfNeed failed", t);
            }

            ActionItem actionItem = new ActionItem();
            actionItem.setWasher(deviceName.startsWith("W"));
            actionItem.deviceFound = new DeviceFound(bluetoothDevice, 0, new EmptyScanRecord(), 0, 0);

            presenter.useMachinePressed(actionItem, bluetoothDevice, null);
        } else {
            showProgressDialog(true);
        }
    }

    @Override
    public void turnOffBluetooth() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (ActivityCompat.checkSelfPermission(this,Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
            String[] perms = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
            EasyPermissions.requestPermissions(this, getString(R.string.bluetooth_rationale_with_app_name, getBaseContext().getString(R.string.app_name)),
                    REQUEST_CODE_PERMISSION_BLUETOOTH, perms);
            return;
        }

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.disable();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        Log.e(DEBUG_TAG, "LOCATION PERMISSION GRANTED");
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {

        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.location_rationale_with_app_name, getBaseContext().getString(R.string.app_name)))
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, REQUEST_CODE_PERMISSION_COARSE_LOCATION);
                    })
                    .setCancelable(false)
                    .show();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.location_rationale_with_app_name, getBaseContext().getString(R.string.app_name)))
                    .setPositiveButton(R.string.ok,
                            (dialog, which) -> locationPermissionMissing())
                    .setCancelable(false)
                    .show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(
                requestCode, permissions, grantResults, this);
    }

    /**
     * Each check opens the matching settings screen and returns at the first failure; the runnable
     * runs only when all three checks pass. Below API 33, a missing runtime grant returns without
     * any prompt.
     */
    private void ensureNotificationsThen(String channelIdToCheck, Runnable run) {

        final Context ctx = getApplicationContext();
        onNotificationsReady = run;
        channelToCheck = channelIdToCheck;

        // 1) Runtime permission (Android 13+)
        if (!NotificationPermissionHelper.isRuntimeGranted(ctx)) {
            if (Build.VERSION.SDK_INT >= 33) {
                requestNotifPerm.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
            return; // continues in the requestNotifPerm callback
        }

        // 2) App-level toggle (must be ON)
        if (!NotificationPermissionHelper.areNotificationsEnabled(ctx)) {
            NotificationPermissionHelper.openAppNotificationSettings(this);
            return;
        }

        // 3) Channel toggle (API 26+)
        if (Build.VERSION.SDK_INT >= 26 &&
                !NotificationPermissionHelper.isChannelEnabled(ctx, channelIdToCheck)) {
            NotificationPermissionHelper.openChannelSettings(this, channelIdToCheck);
            return;
        }

        // All good
        run.run();
    }

    /**
     * Only reports whether a session user exists; the callers start EntryActivity and finish.
     */
    private boolean ensureAuthenticatedOrFinish() {
        try {
            User u = mSessionManager.getUser();
            return u != null;                  // treat "null user" as not authenticated
        } catch (Throwable e) {
            // If TokenManager throws, treat as unauthenticated
            return false;
        }
    }

    /**
     * Returns null when there is no user or when the token manager throws; callers treat null as a
     * reason to skip navigation.
     */
    private User safeUser() {
        try {
            return mSessionManager.getUser();
        } catch (Throwable e) {
            return null;
        }
    }



}
