/*
 * Lists the user's running machines with live countdowns. Loading starts in onViewCreated and
 * again whenever MainRegularActivity calls refreshMachines. Each showMachines call cancels the old
 * WashingCounters, rebuilds every row, stores each machine's end time in CountHelper and starts a
 * new counter that writes the time and progress into its row. The top-off button passes the
 * machine's Bluetooth device to the activity, and onDestroyView undoes the listener, counters,
 * dialog and load in turn.
 */
package com.sybetra.gpay.ui.regularUser.status;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.hwangjr.rxbus.Bus;
import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.databinding.FragmentStatusBinding;
import com.sybetra.gpay.databinding.StatusItemLayoutBinding;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;
import com.sybetra.gpay.ui.utils.BluetoothManagerUtils;
import com.sybetra.gpay.ui.utils.ConduitModeLifeCycleHelper;
import com.sybetra.gpay.ui.utils.DialogCreator;
import com.sybetra.gpay.ui.utils.WashingCounter;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * First page of the status tabs: one row per running machine of the user, with the time left, a
 * progress bar and, where the machine offers it, a button that adds time.
 */
public class StatusFragment extends BaseFragment<StatusContract.StatusView, StatusContract.StatusPresenter>
        implements StatusContract.StatusView, RefreshMachinesInterface {

    @Inject TokenManager mSessionManager;
    @Inject Bus mBus;
    /**
     * Decides whether a top-off may start now.
     */
    @Inject ConduitModeLifeCycleHelper conduitModeLifeCycleHelper;
    @Inject LocalData localData;

    private FragmentStatusBinding screen;

    /**
     * Held from onCreateView on; it is used to build the progress dialog, to run top-offs and to
     * register this fragment as the activity's listener.
     */
    private MainRegularActivity activity;

    /**
     * Built once per view, on the activity's window; it is shown and hidden only through
     * showProgressDialog and onDestroyView.
     */
    private ProgressDialog progressDialog;

    /**
     * One countdown per shown row; all are cancelled before the rows are replaced.
     */
    private List<WashingCounter> washingCounters = new ArrayList<>();

    public static StatusFragment newInstance() {
        return new StatusFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_status, container, false);

        // The host must be MainRegularActivity. It calls refreshMachines when a vend ends, so time
        // added here shows up once the machine has taken it.
        activity = (MainRegularActivity) getActivity();
        // Undone in onDestroyView, so the activity stops calling into this fragment once it has no
        // view.
        activity.setListener(this);

        // This must come after the activity is assigned, because the dialog is built on activity.
        initializeProgressDialog();
        return screen.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is the same load that refreshMachines starts, begun once the binding is in place.
        presenter.getRecentlyStartedMachines();
    }

    private void initializeProgressDialog() {
        progressDialog = new ProgressDialog(activity);
        // Touches outside the dialog do not close it, so it stays until showProgressDialog(false)
        // or onDestroyView.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.loading));
    }

    @Override
    public void refreshMachines() {
        presenter.getRecentlyStartedMachines();
    }

    @Override
    public void showMachines(List<RecentlyStartedMachine> machines) {
        // The old counters stop first; otherwise they would keep writing into the rows that
        // removeAllViews drops.
        cancelWashingCounters();
        screen.machinesContainer.removeAllViews();
        // An empty list shows the message and leaves the container empty.
        screen.noMachinesTextView.setVisibility(machines.isEmpty() ? View.VISIBLE : View.GONE);

        LayoutInflater inflater = LayoutInflater.from(context);
        CountHelper countHelper = CountHelper.getInstance(context);

        for (RecentlyStartedMachine machine : machines) {
            // attachToRoot is true, so each row is added to the container in list order.
            StatusItemLayoutBinding item = StatusItemLayoutBinding.inflate(inflater, screen.machinesContainer, true);
            String machineName = machine.getMachineName();

            item.setMachine(machine);
            // Any name not starting with W gets the dryer icon, so a WD machine shows the wash
            // icon.
            item.setIcon(ContextCompat.getDrawable(context, machineName.startsWith("W") ? R.drawable.wash : R.drawable.dry));

            // Added time moves the end; storing it lets the alarm receiver reschedule to it.
            countHelper.setAbsoluteEstimatedTimeInMillis(machineName, WashingCounter.getAbsoluteEstimatedDateInMillis(machine));
            // The bar shows the share of the cycle left. The cycle length is the one stored at the
            // start, or the time left now if the machine was started elsewhere or has been
            // extended past it.
            long cycleInMillis = Math.max(countHelper.getActionEstimatedTimeInMillis(machineName),
                    WashingCounter.getEstimatedTimeInMillis(machine));

            // The button shows only where the machine offers a top-off; onFinish hides it again
            // when the time runs out.
            item.topOffButton.setVisibility(machine.isTopOffAvailable() ? View.VISIBLE : View.GONE);
            // The lambda captures this row's machine, so each button tops off its own machine.
            item.topOffButton.setOnClickListener(v -> addMoreTime(machine));

            // cycleInMillis is fixed when the row is built. With a stored 45-minute cycle and 10
            // minutes left, the bar is scaled to 45 minutes; after a top-off leaves 50 minutes,
            // Math.max picks 50.
            WashingCounter washingCounter = new WashingCounter(machine, new WashingCounter.TickListener() {
                @Override
                public String timeFormatter() {
                    // Three integers, the last two padded to two digits, so the values 1, 5 and 9
                    // print as 1:05:09.
                    return "%d:%02d:%02d";
                }

                @Override
                public void onTick(long value, String time) {
                    item.setTime(time);
                    // value is the number WashingCounter reports on each tick, scaled against this
                    // row's cycleInMillis to set the bar.
                    item.activeProgress.setProgress(WashingCounter.getPercentFromNumber(cycleInMillis, value));
                }

                @Override
                public void onFinish() {
                    // A finished row stays on screen with the finished text until the next load
                    // replaces it.
                    item.setTime(getString(R.string.status_cycle_finished));
                    item.activeProgress.setProgress(0);
                    item.topOffButton.setVisibility(View.GONE);
                }
            });
            washingCounters.add(washingCounter);
            washingCounter.start();
        }
    }

    /**
     * Runs a new vend on the machine through the activity, as starting it did. The machine is
     * reached by the Bluetooth address the server keeps for it.
     */
    private void addMoreTime(RecentlyStartedMachine machine) {
        // As on the detail screen, a vend cannot start while the last one is still talking to a
        // machine.
        if (conduitModeLifeCycleHelper.isConduitModeInProgress()) {
            // The top-off is refused rather than queued, so the user has to tap again.
            DialogCreator.createInfoDialog(getContext(), R.string.try_again_in_few_sec_message);
            return;
        }
        // The server keeps the address as 12 hex digits; the adapter wants AA:BB:CC:DD:EE:FF.
        String address = BluetoothManagerUtils.formatBTAddress(
                machine.getBluetoothAddress().replace(":", "").toUpperCase(), ":", 2);
        // For example, aa:bb:cc:dd:ee:ff and aabbccddeeff both become AABBCCDDEEFF and then
        // AA:BB:CC:DD:EE:FF; getRemoteDevice throws IllegalArgumentException for any address that
        // is not in that shape.
        BluetoothDevice device = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter().getRemoteDevice(address);
        // The activity runs the vend itself; this fragment only supplies the device.
        activity.addMoreTime(device);
    }

    private void cancelWashingCounters() {
        for (WashingCounter washingCounter : washingCounters) {
            washingCounter.cancel();
        }
        // The list is emptied so the next call does not cancel the same counters again or keep
        // references to them.
        washingCounters.clear();
    }

    @Override
    public void showProgressDialog(boolean visible) {
        if (visible) {
            progressDialog.show();
        } else {
            // dismiss does nothing on a dialog that is not showing, so false may arrive without an
            // earlier true.
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Nothing may reach the rows once the view is gone: the activity stops calling back, the
        // countdowns stop and a pending load is dropped.
        activity.setListener(null);
        cancelWashingCounters();
        // Left open, the dialog would outlive its window and keep the activity referenced.
        progressDialog.dismiss();
        presenter.viewDestroyed();
        // Unbinding comes after everything that could still write to the binding has been stopped.
        screen.unbind();
        super.onDestroyView();
    }

    @Override
    public void inject() {
        // Fills the four @Inject fields from the fragment component.
        fragmentComponent.inject(this);
    }
}
