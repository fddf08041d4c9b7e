/*
 * Shows one laundry machine: its title, address, availability, a top-off picker and, once a run is
 * found, a countdown with a circular progress bar. The item comes from the fragment arguments in
 * onCreateView and is handed to the presenter in onViewCreated. The start button either hands the
 * machine to the host activity directly or, for domestic users, after a customer is picked.
 * onWashingStarted asks the presenter for recent runs, and loadRecentlyStartedMachine then
 * switches to the timer, schedules a completion notification and starts a WashingCounter, which is
 * cancelled in onPause and rebuilt in onResume. Notification scheduling runs through permission
 * and channel checks, using two result launchers from onCreate and the pending fields they share.
 */
package com.sybetra.gpay.ui.regularUser.machinesDetail;

import activitystarter.ActivityStarter;

import android.Manifest;
import android.app.AlarmManager;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hwangjr.rxbus.Bus;
import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.data.account.User;
import com.sybetra.gpay.data.admin.Account;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.databinding.FragmentMachinesDetailBinding;
import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.notification.NotificationPermissionHelper;
import com.sybetra.gpay.ui.notification.NotificationStarter;
import com.sybetra.gpay.ui.regularUser.machines.requestservice.WDStartSaver;
import com.sybetra.gpay.ui.regularUser.main.MachineProcessing;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;
import com.sybetra.gpay.ui.regularUser.main.ProgressMessageContainer;
import com.sybetra.gpay.ui.regularUser.status.CountHelper;
import com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine;
import com.sybetra.gpay.ui.utils.ConduitModeLifeCycleHelper;
import com.sybetra.gpay.ui.utils.DialogCreator;
import com.sybetra.gpay.ui.utils.MachineStatusEnum;
import com.sybetra.gpay.ui.utils.RequestCodeHelper;
import com.sybetra.gpay.ui.utils.TextUtils;
import com.sybetra.gpay.ui.utils.WashingCounter;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MachinesDetailFragment extends BaseFragment<MachinesDetailContract.MachinesView,
        MachinesDetailContract.MachinesPresenter> implements MachinesDetailContract.MachinesView,
        ProgressMessageContainer{

    public static final String SHOW_SCREEN_TAG = "SHOW_SCREEN_TAG_MACHINES_DETAIL";

    //constant for Unknown status of the machine
    private static final String UNKNOWN_STATUS = "Unknown";

    /**
     * Live countdown; stays null until loadRecentlyStartedMachine finds a Running or Completed
     * run, and is replaced by a fresh instance on every resume.
     */
    private WashingCounter washingCounter;

    /**
     * Run the counter was built from, kept so onResume can rebuild an identical counter.
     */
    private RecentlyStartedMachine countedMachine;

    private WashingCounter.TickListener tickListener;

    private FragmentMachinesDetailBinding screen;

    /**
     * Host activity; the cast in onCreateView throws ClassCastException unless the fragment sits
     * in MainRegularActivity.
     */
    private MainRegularActivity activity;

    /**
     * Same object as activity, used through its MachineProcessing interface to start a machine.
     */
    private MachineProcessing machineProcessing;

    /**
     * Package-private so MachinesDetailFragmentStarter.fill can assign it from the arguments; most
     * methods dereference it, several also its deviceFound.
     */
    ActionItem mActionItem;

    private User user;

    private ProgressDialog progressDialog;

    private NotificationStarter notificationStarter;

    private ActivityResultLauncher<Intent> exactAlarmLauncher;
    private ActivityResultLauncher<String> requestNotifPerm;

    /**
     * Arguments of a notification whose exact alarm could not be set; saved before opening the
     * exact-alarm settings and replayed by the exactAlarmLauncher callback.
     */
    private long pendingTriggerAtMillis;
    private int  pendingRequestCode;
    private String pendingMachineName;
    /**
     * Saved by ensureNotificationsThen so the requestNotifPerm callback can continue the same
     * action; each new call overwrites both fields, so only the latest pending action survives.
     */
    private Runnable onNotificationsReady;
    private String channelToCheck;

    @Inject Bus mBus;
    /**
     * Registered in onCreateView and unregistered in onDestroyView.
     */
    @Inject Bus bus;
    @Inject LocalData localData;
    @Inject SharedPreferences prefs;
    @Inject ConduitModeLifeCycleHelper conduitModeLifeCycleHelper;
    @Inject TokenManager mSessionManager;
    @Inject TextUtils textUtils;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both launchers must be registered here, before the fragment is started, as the Activity
        // Result API requires.
        super.onCreate(savedInstanceState);

        // check exact-alarm permission
        exactAlarmLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Runs when the user returns from the exact-alarm settings screen, so the
                    // permission is checked afresh.
                    AlarmManager am = (AlarmManager)
                            context.getSystemService(Context.ALARM_SERVICE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // From Android 12 on, if exact alarms are still not allowed, only a toast
                        // is shown and the saved notification is dropped; older versions skip this
                        // check.
                        if (am != null && !am.canScheduleExactAlarms()) {

                            Toast.makeText(
                                    requireContext(),
                                    R.string.enable_exact_alarms_toast,
                                    Toast.LENGTH_LONG
                            ).show();
                            return;
                        }
                    }
                    // Retries with the values saved by scheduleLaundryNotification; this local
                    // starter shadows the field of the same name.
                    NotificationStarter notificationStarter =
                            new NotificationStarter(
                                    requireContext(),
                                    am
                            );
                    notificationStarter.start(
                            pendingTriggerAtMillis,
                            pendingRequestCode,
                            pendingMachineName
                    );
                }
        );

        // check permission to send notifications
        requestNotifPerm = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                granted -> {

                    // Granting the runtime permission is not enough: the channel saved in
                    // channelToCheck must also be enabled.
                    if (granted) {

                        //check permission to send for specific channel
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                                !NotificationPermissionHelper.isChannelEnabled(
                                        requireContext(),
                                        channelToCheck
                                )) {
                            NotificationPermissionHelper.openChannelSettings(
                                    requireActivity(),
                                    channelToCheck
                            );
                            // The pending action is not run here; nothing below reruns it after
                            // the user changes the channel settings.
                            return;
                        }
                        //channel is enabled
                        if (onNotificationsReady != null) {
                            onNotificationsReady.run();
                        }
                    } else {
                        //access denied to send notifications
                        NotificationPermissionHelper.
                                openAppNotificationSettings(requireActivity());
                    }
                }
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        screen = DataBindingUtil.inflate(inflater,R.layout.fragment_machines_detail, container, false);

        // Reads the fragment arguments into mActionItem, as MachinesDetailFragmentStarter.fill
        // does; this must happen before mActionItem is read below.
        ActivityStarter.fill(this);

        activity = (MainRegularActivity) getActivity();
        machineProcessing = activity;

        // The signed-in user is bound to the layout and later decides whether starting needs a
        // customer choice.
        this.user = mSessionManager.getUser();

        screen.setUser(this.user);

        screen.okButton.setOnClickListener(v -> activity.goToStatusScreen());

        screen.allMachinesTextView.setOnClickListener(v -> activity.goToMachinesScreen());

        screen.machineTitleTextView.setText(mActionItem.title);

        screen.startLaundryButton.setOnClickListener(v -> startLaundry(user));

        // With no address the view is removed from the layout rather than left empty.
        if(mActionItem.address != null){
            screen.addressTextView.setText(mActionItem.address);
        } else {
            screen.addressTextView.setVisibility(View.GONE);
        }

        // Shows the availability from the scanned device right away, before any presenter callback
        // arrives.
        if (mActionItem.deviceFound !=  null) {
            updateStatus(mActionItem.deviceFound.getMachineStatus());
        }

        setupView();
        initializeProgressDialog();

        // Registered after the views exist, since bus events may update them.
        bus.register(this);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Field starter; the scheduling paths create their own instances instead of using this
        // one.
        notificationStarter = new NotificationStarter(context, am);
        return screen.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hands the item to the presenter only once the view exists, because the presenter answers
        // through view callbacks.
        if (mActionItem != null) {
            presenter.setupView(mActionItem);
        }
    }

    private void setupView() {
        // Only the lower bound is set here; setTopOffSelectorParams sets the upper bound once the
        // values are known.
        screen.topOffPicker.setWrapSelectorWheel(true);
        screen.topOffPicker.setMinValue(1);
    }

    @Override
    public void setTopOffSelectorVisibility(boolean userTopOffVisible) {
        // Stores the flag on the item too, so it travels with the item when the machine is
        // started.
        mActionItem.setTopOffPulseEnabled(userTopOffVisible);
        screen.layoutTopOffSelection.setVisibility(userTopOffVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTopOffSelectorParams(String[] values) {
        // A NumberPicker needs exactly max minus min plus one displayed values; with min 1 and
        // three values the picker holds 1, 2 and 3, showing values[0] to values[2].
        screen.topOffPicker.setMaxValue(values.length);
        screen.topOffPicker.setDisplayedValues(values);
    }

    private void startLaundry(User user) {
        // While conduit mode is running the start is refused and the user is told to retry in a
        // few seconds.
        if(!conduitModeLifeCycleHelper.isConduitModeInProgress()) {
            startLaundryProcess(user);
        } else {
            DialogCreator.createInfoDialog(getContext(), R.string.try_again_in_few_sec_message);
        }
    }

    private void startLaundryProcess(User user) {
        // The machine is saved as running before the start is even attempted.
        localData.saveRunningMachine(mActionItem);

        // Records the picker value, which is the 1-based position in the displayed top-off values.
        mActionItem.setTopOffCount(screen.topOffPicker.getValue());

        // Clears any stored dryer start for this title, so an earlier run does not leak into this
        // one.
        WDStartSaver.getInstance(context).removeDryer(mActionItem.title);
        // Non-domestic users start with no customer name; domestic users first get the patron list
        // from the presenter.
        if (!user.isDomestic()) {
            useMachinePressed(mActionItem,
                    mActionItem.deviceFound.getBluetoothDevice(), null);
        } else {
            presenter.getDomesticPatrons();
        }
    }

    private void initializeProgressDialog(){
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.loading));
    }

    @Override
    public void showCustomerNameDialog(ArrayList<Account> accounts) {
        // Lists every account's email plus a final Bypass Domestic entry, and starts only once the
        // user picks one.
        View userInputDialogEditText = LayoutInflater.from(activity).inflate(R.layout.customer_name_dialog, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);


        alertDialogBuilder.setView(userInputDialogEditText);

        ArrayList<String> stringArray = new ArrayList<String>();
        for(int i = 0; i < accounts.size(); i++){
            stringArray.add(accounts.get(i).getEmail());
        }
        // This literal entry is recognised below by string equality and starts the machine without
        // a customer.
        stringArray.add("Bypass Domestic");

        Object[] objectArray = stringArray.toArray();
        // Converts the Object[] from toArray into the String[] the adapter needs.
        String[] stringArr = Arrays.copyOf(objectArray, objectArray.length, String[].class);

        final ListView listView = (ListView)userInputDialogEditText.findViewById(R.id.userInputList);
        // One-element array so the click lambda can record the choice; it stays null until an item
        // is tapped.
        final String[] option = new String[1];
        final ArrayAdapter adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_multiple_choice, stringArr);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            option[0] = (String) adapter.getItem(position);
        });
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton(getString(R.string.ok_button_title),
                        (dialog, id) -> {})
                .setNegativeButton(getString(R.string.cancel_button_title), (dialog, id) -> dialog.cancel());

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // getButton returns the button only after show has been called.
        Button positive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positive.setOnClickListener(v -> {
            if ((option[0]) != null) {
                Log.e("DEBUG", option[0]);
                if (!option[0].equals("Bypass Domestic")) {
                    // The chosen email goes on as the customer name; the bypass entry passes null,
                    // the same as a non-domestic start.
                    useMachinePressed(mActionItem, mActionItem.deviceFound.getBluetoothDevice(), option[0]);
                } else {
                    useMachinePressed(mActionItem, mActionItem.deviceFound.getBluetoothDevice(), null);
                }
                alertDialog.dismiss();
            } else {
                showMessageDialog(getString(R.string.select_option_message));
            }
        });
    }

    @Override
    public void useMachinePressed(ActionItem actionItem, BluetoothDevice bluetoothDevice, String customerName) {
        // Marks the conduit helper as preparing before delegating; updateStatus clears the flag
        // again when the machine reports ERROR_MACHINE.
        conduitModeLifeCycleHelper.setPreparingToStart(true);
        machineProcessing.useMachinePressed(actionItem, bluetoothDevice, customerName);
    }

    //show machine error
    private void showErrorPage(RecentlyStartedMachine recentlyStartedMachine) {
        Log.e("MachinesDetailsFragment", "showErrorPage");
        // A null run still renders: the address becomes empty and the label shows UNKNOWN_STATUS.
        if (recentlyStartedMachine == null) {
            Log.e("MachinesDetailsFragment", "recentlyStartedMachine is null");
        }
        screen.startLaundryButton.setBackground(getResources().getDrawable(R.drawable.error_laundry_button));
        screen.addressTextView.setText(recentlyStartedMachine == null ?
                "" : recentlyStartedMachine.getLocationName());
        screen.startLaundryButton.setEnabled(false);
        screen.whiteCircleImageView.setVisibility(View.VISIBLE);
        screen.errorTitleTextView.setVisibility(View.VISIBLE);
        screen.loadLaundryMessageTextView.setText(getString(R.string.connection_trouble_message));
        screen.selectDifferentMachineButton.setVisibility(View.VISIBLE);
        screen.tryAgainMachineButton.setVisibility(View.VISIBLE);
        screen.machineAvailabilityImageView.setText(recentlyStartedMachine == null ?
                UNKNOWN_STATUS : recentlyStartedMachine.getStatus());
        screen.machineAvailabilityImageView.setChecked(false);

        screen.selectDifferentMachineButton.setOnClickListener(v -> activity.goToMachinesScreen());
        // Try again reruns startLaundry, so the conduit-mode check applies again.
        screen.tryAgainMachineButton.setOnClickListener(v -> startLaundry(user));
    }

    /**
     * Same error layout as showErrorPage, but it also hides the top-off picker, formats the
     * message through textUtils and labels the machine with the generic error string.
     */
    public void showError(String error) {
        screen.layoutTopOffSelection.setVisibility(View.GONE);
        screen.startLaundryButton.setBackground(getResources().getDrawable(R.drawable.error_laundry_button));
        screen.startLaundryButton.setEnabled(false);
        screen.whiteCircleImageView.setVisibility(View.VISIBLE);
        screen.errorTitleTextView.setVisibility(View.VISIBLE);
        screen.loadLaundryMessageTextView.setText(textUtils.getErrorSpannable(error));
        screen.selectDifferentMachineButton.setVisibility(View.VISIBLE);
        screen.tryAgainMachineButton.setVisibility(View.VISIBLE);
        screen.machineAvailabilityImageView.setText(getString(R.string.error_message));
        screen.machineAvailabilityImageView.setChecked(false);

        screen.selectDifferentMachineButton.setOnClickListener(v -> activity.goToMachinesScreen());
        screen.tryAgainMachineButton.setOnClickListener(v -> startLaundry(user));
    }

    //hide error design
    private void hideErrorView() {
        // Restores the start button and hides the error widgets; the message text and availability
        // label are left as they are.
        screen.startLaundryButton.setBackground(getResources().getDrawable(R.drawable.go_laundry_button));
        screen.startLaundryButton.setEnabled(true);
        screen.whiteCircleImageView.setVisibility(View.INVISIBLE);
        screen.errorTitleTextView.setVisibility(View.INVISIBLE);
        screen.selectDifferentMachineButton.setVisibility(View.INVISIBLE);
        screen.tryAgainMachineButton.setVisibility(View.INVISIBLE);

    }

    //update progress bar
    private void updateProgress(int value, String time) {
        // Expects a percentage, which the tick listener derives from the raw counter value.
        screen.circularProgressbar.setProgress(value);
        screen.timerTextView.setText(time);
    }

    //show request service dialog
    public void showRequestServiceDialog(){
        View userInputDialogEditText = LayoutInflater.from(activity).inflate(R.layout.request_service_dialog, null);
        EditText userInput = userInputDialogEditText.findViewById(R.id.request_service_box);
        userInput.setHint(getString(R.string.add_error_code_or_describe_problem_message));

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        alertDialogBuilder.setView(userInputDialogEditText);

        // OK sends the typed text with the scanned device's Bluetooth address, so
        // mActionItem.deviceFound must not be null.
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton(getString(R.string.ok_button_title),
                        (dialog, id) -> presenter.sentRequestService(userInput.getText().toString(),
                                mActionItem.deviceFound.getBluetoothDevice().getAddress()))
                .setNegativeButton(getString(R.string.cancel_button_title), (dialog, id) -> dialog.cancel());

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void loadRecentlyStartedMachine(List<RecentlyStartedMachine> recentlyStartedMachines) {
        RecentlyStartedMachine recentlyStartedMachine = null;
        // Takes the first entry whose name exactly equals this item's title and whose status is
        // Running or Completed; other statuses for the same machine are skipped.
        for (RecentlyStartedMachine machine : recentlyStartedMachines) {
            if (machine.getMachineName().equals(mActionItem.title)) {
                String status = machine.getStatus();
                if (status.equals("Running") ||
                        status.equals("Completed")) {
                    recentlyStartedMachine = machine;
                    break;
                }
            }
        }

        // Dryers are recorded as started even when no matching run was found.
        if (!mActionItem.isWasher()) {
            WDStartSaver.getInstance(getContext()).saveStartedDryer(mActionItem.title);
        }

        // With no matching run the screen stays unchanged and no counter starts.
        if (recentlyStartedMachine != null) {
            // Absolute completion time; used for the notification alarm and stored in CountHelper.
            long laundryScheduleTimeInMillis = WashingCounter.getAbsoluteEstimatedDateInMillis(recentlyStartedMachine);
            String machineName = recentlyStartedMachine.getMachineName();

            if(localData.isNotifyLaundryCompleteEnabled()) {
                // The request code is derived from the machine name, so each machine gets its own
                // alarm code.
                scheduleLaundryNotification(laundryScheduleTimeInMillis,
                        RequestCodeHelper.stableRequestCode(machineName),
                        machineName);
            }
            setTimerViews(recentlyStartedMachine);

            CountHelper countHelper = CountHelper.getInstance(activity);
            countHelper.setShowNotification(machineName, false);
            // CountHelper keeps both the run length and the absolute end time under the machine
            // name.
            countHelper.setActionEstimatedTimeInMillis(machineName,
                    WashingCounter.getEstimatedTimeInMillis(recentlyStartedMachine));
            countHelper.setAbsoluteEstimatedTimeInMillis(machineName, laundryScheduleTimeInMillis);
            countedMachine = recentlyStartedMachine;
            tickListener = new WashingCounter.TickListener() {
                @Override
                public String timeFormatter() {
                    // Three integer fields with minutes and seconds padded to two digits; for
                    // example 1, 2 and 5 format as 1:02:05.
                    return "%d:%02d:%02d";
                }

                @Override
                public void onTick(long value, String time) {
                    updateProgress(WashingCounter.getPercentFromNumber(value), time);
                }

                @Override
                public void onFinish() {
                    // Navigates back to the machine list only if the fragment is still attached
                    // and this class is the last fragment in the manager's list; a navigation
                    // failure is only printed.
                    FragmentManager fm = getFragmentManager();
                    if (activity == null || fm == null) {
                        return;
                    }
                    List<Fragment> fragmentList = fm.getFragments();
                    if (!(fragmentList.get(fragmentList.size() - 1) instanceof MachinesDetailFragment)){
                        return;
                    }
                    try {
                        activity.goToMachinesScreen();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            washingCounter = new WashingCounter(recentlyStartedMachine, tickListener);
            // Cancelled in onPause and recreated from the same machine in onResume.
            washingCounter.start();
        }
    }

    /**
     * Switches from the start layout to the countdown layout: it closes both the activity's and
     * this fragment's progress dialogs and disables start.
     */
    private void setTimerViews(RecentlyStartedMachine recentlyStartedMachine) {
        hideErrorView();
        ((MainRegularActivity) getActivity()).showProgressDialog(false);
        showProgressDialog(false);
        screen.startLaundryButton.setEnabled(false);
        screen.layoutTopOffSelection.setVisibility(View.GONE);
        screen.circularProgressbar.setVisibility(View.VISIBLE);
        screen.whiteCircleImageView.setVisibility(View.VISIBLE);
        screen.hrTimerTitleTextView.setVisibility(View.VISIBLE);
        screen.minTimerTitleTextView.setVisibility(View.VISIBLE);
        screen.secTimerTitleTextView.setVisibility(View.VISIBLE);
        screen.timerTextView.setVisibility(View.VISIBLE);
        screen.okButton.setVisibility(View.VISIBLE);
        screen.machineAvailabilityImageView.setVisibility(View.GONE);
        screen.addressTextView.setText(recentlyStartedMachine.getLocationName());
        // The message depends on machine type: a washer shows the cleaning text, anything else the
        // drying text.
        screen.loadLaundryMessageTextView.setText(mActionItem.isWasher() ? R.string.cleaning_clothes_message :
                R.string.drying_clothes_message);
    }
    @Override
    public void onWashingStarted() {
        // Reloads the recent runs; loadRecentlyStartedMachine is the view callback that receives
        // that list.
        presenter.getRecentlyStartedMachine();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the countdown that onPause cancelled.
        if (washingCounter != null && countedMachine != null) {
            // The old instance is cancelled before it is replaced, so two counters never tick at
            // once.
            washingCounter.cancel();
            washingCounter = new WashingCounter(countedMachine, tickListener);
            washingCounter.start();
        }
    }

    @Override
    public void onPause() {
        // Cancelled before super.onPause so no tick reaches the views while the fragment is
        // paused.
        if (washingCounter != null) {
            washingCounter.cancel();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView; the dialog is dismissed so it does not
        // outlive the view.
        bus.unregister(this);
        progressDialog.dismiss();
        if (presenter != null) {
            presenter.viewDestroyed();
        }
        super.onDestroyView();
    }

    @Override
    public void showProgressDialog(boolean show) {
        if(show){
            progressDialog.show();
        } else{
            progressDialog.dismiss();
        }
    }

    @NonNull
    @Override
    public String getMessage() {
        // Loading text the host activity shows while the machine is starting.
        return getString(R.string.starting_machine_loading);
    }

    @Override
    public void updateAdvertismentData(String machineName, int status, int availableStatus) {

        Log.e("Status", String.valueOf(status));

        // Statuses are compared by MachineStatusEnum ordinal, so reordering that enum changes
        // these ranges.
        if (status == MachineStatusEnum.IDLE.ordinal()) {
            updateStatus(status);
        }

        // A status strictly between IDLE and ERROR_MACHINE means the machine is in use: the user
        // is told, and the screen is popped off the back stack; ERROR_MACHINE and above are
        // ignored here.
        if(status > MachineStatusEnum.IDLE.ordinal() && status < MachineStatusEnum.ERROR_MACHINE.ordinal()){
            updateStatus(status);
            showProgressDialog(false);
            showMessageDialog(getString(R.string.machine_not_available_message));
            activity.getSupportFragmentManager().popBackStack();
        }
    }
    @Override
    public void updateStatus(int status) {
        // An error only clears the preparing flag and leaves the availability label as it is.
        if (status == MachineStatusEnum.ERROR_MACHINE.ordinal()) {
            conduitModeLifeCycleHelper.setPreparingToStart(false);
            return;
        }
        // Any status at or below the ACTIVE ordinal counts as available.
        boolean available = status <= MachineStatusEnum.ACTIVE.ordinal();
        // Posted to the UI thread so callers on other threads can use this method.
        activity.runOnUiThread(() -> {
            screen.machineAvailabilityImageView.setText(available ?
                    R.string.available_machine_text : R.string.unavailable_machine_text);
            screen.machineAvailabilityImageView.setChecked(available);
        });
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }
    
    private void scheduleLaundryNotification(
            long triggerAtMillis,
            int requestCode,
            String machineName
    ) {

        // Scheduling waits until notifications are allowed for the app channel; if a permission or
        // settings screen opens first, this action may never run.
        ensureNotificationsThen(
                getString(R.string.notification_channel_id),
                () -> {
                    AlarmManager am = (AlarmManager)
                            context.getSystemService(Context.ALARM_SERVICE);

                    NotificationStarter notificationStarter =
                            new NotificationStarter(
                                    requireContext(),
                                    am
                            );
                    boolean started = notificationStarter.start(
                            triggerAtMillis,
                            requestCode,
                            machineName
                    );

                    // A failed start is retried only on Android 12 and later, after the user
                    // visits the exact-alarm settings; on older versions the failure is silently
                    // dropped.
                    if (!started && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        pendingTriggerAtMillis = triggerAtMillis;
                        pendingRequestCode = requestCode;
                        pendingMachineName = machineName;

                        Intent intent = new Intent(
                                Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                        ).setData(Uri.fromParts(
                                "package",
                                requireContext().getPackageName(),
                                null
                        ));

                        exactAlarmLauncher.launch(intent);
                    }
                }
        );
    }

    /**
     * Three gates in order: runtime permission, app-level notifications and, from Android 8, the
     * channel. The action runs at once only when all three pass.
     */
    private void ensureNotificationsThen(String channelToCheck, Runnable onReady) {
        Context context = requireContext();
        this.onNotificationsReady = onReady;
        this.channelToCheck = channelToCheck;

        if (!NotificationPermissionHelper.isRuntimeGranted(context)) {
            // Asynchronous: the requestNotifPerm callback continues with the saved callback and
            // channel.
            requestNotifPerm
                    .launch(Manifest.permission.POST_NOTIFICATIONS);
            return;
        }

        if (!NotificationPermissionHelper.areNotificationsEnabled(context)) {
            // Only the settings screen is opened; onReady is not run on this path.
            NotificationPermissionHelper.
                    openAppNotificationSettings(requireActivity());
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                !NotificationPermissionHelper.
                        isChannelEnabled(context, channelToCheck)) {
            NotificationPermissionHelper.
                    openChannelSettings(requireActivity(), channelToCheck);
            return;
        }

        onReady.run();
    }
}
