/*
 * Drives the machine detail screen through its view. It decides whether to show a top-off selector
 * and builds that selector's labels from a machine looked up by Bluetooth address. It also loads
 * domestic patrons, sends service requests and loads recently started machines. Each request runs
 * on the IO scheduler, delivers to the main thread, toggles the view's progress dialog and joins
 * one CompositeDisposable, which viewDestroyed clears. topOffCost and minutesPerTopOff are written
 * only by setupTopOff.
 */
package com.sybetra.gpay.ui.regularUser.machinesDetail;

import android.text.TextUtils;
import android.util.Log;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.data.device.DeviceRepository;
import com.sybetra.gpay.data.device.models.RequestServicePostBody;
import com.sybetra.gpay.data.domestics.DomesticsApi;
import com.sybetra.gpay.interactor.MachinesInteractor;
import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

public class MachinesDetailPresenter extends MvpNullObjectBasePresenter<MachinesDetailContract.MachinesView> implements MachinesDetailContract.MachinesPresenter {

    /**
     * getDeviceAddress returns this value when any part of the address chain is missing.
     * loadCurrentMachine tests for it with equals, so it must not clash with a real address.
     */
    private final String BLUETOOTH_ADDRESS_IS_NULL = "BluetoothAddress is null";
    /**
     * RxJava passes onTimeout a retry count that starts at 1. A limit of 1 therefore allows one
     * resubscription after a timeout, for at most two attempts.
     */
    private static final int MAX_NUMBER_OF_RETRIES = 1;

    private MachinesInteractor machinesInteractor;
    private DeviceRepository deviceRepository;
    private DomesticsApi domesticsApi;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private float topOffCost;
    private int minutesPerTopOff;


    @Inject
    public MachinesDetailPresenter(MachinesInteractor machinesInteractor,
                                   DeviceRepository deviceRepository,
                                   DomesticsApi domesticsApi) {
        this.machinesInteractor = machinesInteractor;
        this.domesticsApi = domesticsApi;
        this.deviceRepository = deviceRepository;
    }

    @Override
    public void setupView(ActionItem actionItem) {
        setupTopOffSelector(actionItem);
    }

    private void setupTopOffSelector(ActionItem actionItem) {

        // Only items whose title starts with a capital D go on to the machine lookup. Any other
        // title hides the selector at once.
        if (!actionItem.title.startsWith("D")) {
            getView().setTopOffSelectorVisibility(false);
            return;
        }

        loadCurrentMachine(actionItem);
    }

    private void loadCurrentMachine(ActionItem actionItem) {
        String macAddress = getDeviceAddress(actionItem);

        // With no address, the code logs and returns without touching selector visibility, so the
        // view keeps whatever state it already had.
        if (macAddress.equals(BLUETOOTH_ADDRESS_IS_NULL)) {
            Log.e("MachinesDetailPresenter", BLUETOOTH_ADDRESS_IS_NULL);
            return;
        }

        getMachineByAddress(macAddress);
    }

    private void getMachineByAddress(final String macAddress) {
        // The dialog is hidden both in each callback and again after termination, so on every
        // outcome it is hidden twice. The subscription lives until it ends or viewDestroyed clears
        // it.
        compositeDisposable.add(machinesInteractor.getRoomMachineByAddress(macAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getView().showProgressDialog(true))
                .doAfterTerminate(() -> getView().showProgressDialog(false))
                .subscribe(machine -> {
                            getView().showProgressDialog(false);
                            setupTopOff(machine);
                        },
                        throwable -> {
                            getView().showProgressDialog(false);
                            throwable.printStackTrace();
                            getView().handleError(throwable);
                        }));
    }

    private String getDeviceAddress(ActionItem actionItem) {
        if (actionItem == null
                || actionItem.deviceFound == null
                || actionItem.deviceFound.getBluetoothDevice() == null
                || actionItem.deviceFound.getBluetoothDevice().getAddress() == null) {
            return BLUETOOTH_ADDRESS_IS_NULL;
        }

        // Colons are removed to give the address form used for the lookup. For example,
        // AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF.
        return actionItem.deviceFound.getBluetoothDevice().getAddress().replaceAll(":", "");
    }

    private void setupTopOff(RecentlyStartedMachine machine) {
        // Both top-off flags must be true. If either is false, the selector is hidden and the
        // stored cost and minutes keep their earlier values.
        if (!machine.isTopOffAvailable() || !machine.isMultiTopOffAvailable()) {
            getView().setTopOffSelectorVisibility(false);
            return;
        }

        getView().setTopOffSelectorVisibility(true);

        topOffCost = machine.getTopOffCost();
        minutesPerTopOff = machine.getMinutesPerTopOff();

        // The option count is the number of top-off blocks needed to reach 99 minutes. For
        // example, 15 minutes per block gives 99/15 = 6.6, which rounds up to 7 options.
        int numberOfTopOffOptions = (int) Math.ceil((float) 99 / minutesPerTopOff);

        String[] topOffSelectorOptionsStrings = new String[numberOfTopOffOptions];

        double fullAmount = 0;
        int currentMinutesToAdd = 0;

        // Each option adds one more block's cost and minutes, and the last option is capped at 99
        // minutes. With a cost of 1.50 and 15-minute blocks, the options run from $1.50 for 15 min
        // up to $10.50 for 99 min, replacing the 105 minutes that seven blocks would give.
        for (int i = 0; i < numberOfTopOffOptions; i++) {
            fullAmount += topOffCost;
            currentMinutesToAdd += minutesPerTopOff;
            if (i == numberOfTopOffOptions - 1) {
                // increase the time to the maximum
                currentMinutesToAdd = 99;
            }
            // Locale.UK fixes the decimal point as a period. The amount is left-justified in a
            // 20-character field, so the minute text lines up across options.
            topOffSelectorOptionsStrings[i] = String.format(Locale.UK, "$%-20.2f %s min", fullAmount, currentMinutesToAdd);
        }

        getView().setTopOffSelectorParams(topOffSelectorOptionsStrings);
    }

    @Override
    public void getDomesticPatrons() {
        getView().showProgressDialog(true);
        // The 60-second timeout sits after subscribeOn, so a slow response ends with a
        // TimeoutException that reaches handleError. doOnTerminate logs on both success and error.
        compositeDisposable.add(domesticsApi.getDomesticPatrons()
                .subscribeOn(Schedulers.io())
                .doOnTerminate(() -> Log.e("Calling to -> ", "domestic-patrons"))
                .timeout(60L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            getView().showProgressDialog(false);
                            getView().showCustomerNameDialog(response);
                        },
                        throwable -> {
                            getView().showProgressDialog(false);
                            throwable.printStackTrace();
                            getView().handleError(throwable);
                        }
                )
        );
    }


    @Override
    public void sentRequestService(String serviceDetails, String blueToothAddress) {
        RequestServicePostBody body = new RequestServicePostBody();
        // A null or empty address is replaced by the ten-zero placeholder, and any other address
        // has its colons stripped before it is sent.
        body.setBlueToothAddress(TextUtils.isEmpty(blueToothAddress) ? "0000000000" : blueToothAddress.replaceAll(":", ""));
        body.setServiceDetails(serviceDetails);
        getView().showProgressDialog(true);

        compositeDisposable.add(deviceRepository.requestService(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            getView().showProgressDialog(false);
                            getView().showRequestSentSuccessfully();
                        },
                        throwable -> {
                            getView().showProgressDialog(false);
                            Log.e("MachinesDetailPresenter", "Request Error", throwable);
                            getView().handleError(throwable);
                        }
                )
        );
    }

    @Override
    public void viewDestroyed() {
        // clear disposes every pending subscription but keeps the composite usable, so later calls
        // on this presenter can still add new work.
        compositeDisposable.clear();
    }

    @Override
    public void getRecentlyStartedMachine() {
        getView().showProgressDialog(true);
        // The timeout comes before retry, so only a timeout triggers the single retry. Any other
        // error, or a second timeout, only hides the dialog and prints the stack trace, and
        // handleError is not called.
        compositeDisposable.add(machinesInteractor.getRecentlyStartedMachineList()
                .subscribeOn(Schedulers.io())
                .timeout(60L, TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            getView().loadRecentlyStartedMachine(response);
                            getView().showProgressDialog(false);
                        },
                        throwable -> {
                            getView().showProgressDialog(false);
                            throwable.printStackTrace();
                        }
                )
        );
    }

    /**
     * Returning true resubscribes to the upstream list request. Non-timeout errors return false no
     * matter what the count is.
     */
    private boolean onTimeout(Integer integer, Throwable throwable) {
        return integer <= MAX_NUMBER_OF_RETRIES
            && throwable instanceof TimeoutException;
    }

}
