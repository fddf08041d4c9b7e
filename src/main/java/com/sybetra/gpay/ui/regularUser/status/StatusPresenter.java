/*
 * Loads the user's recently started machines for the status screen and hands the view only those
 * whose status is "Running". The request runs on the io scheduler, is cut off after 60 seconds, is
 * retried once on a timeout, and is delivered on the main thread. There the progress dialog is
 * hidden before either the list or the error reaches the view. The subscription sits in a
 * CompositeDisposable that viewDestroyed clears, so a reply arriving after that is dropped.
 */
package com.sybetra.gpay.ui.regularUser.status;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.data.device.DeviceRepository;
import com.sybetra.gpay.interactor.MachinesInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

public class StatusPresenter extends MvpNullObjectBasePresenter<StatusContract.StatusView> implements StatusContract.StatusPresenter {

    /**
     * onTimeout allows a retry while the count is at most 1, so there are two attempts in all. A
     * first timeout (count 1) retries; a second (count 2) goes on to handleError.
     */
    private static final int MAX_NUMBER_OF_RETRIES = 1;
    private static final String RUNNING = "Running";

    private MachinesInteractor machinesInteractor;
    private DeviceRepository deviceRepository;
    /**
     * clear() disposes the current subscriptions but leaves the container usable, so
     * getRecentlyStartedMachines still works after viewDestroyed.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public StatusPresenter(MachinesInteractor machinesInteractor, DeviceRepository deviceRepository) {
        this.machinesInteractor = machinesInteractor;
        this.deviceRepository = deviceRepository;
    }

    @Override
    public void getRecentlyStartedMachines() {
        // Shown before subscribing, and both subscribe branches hide it again, so every outcome
        // closes it.
        getView().showProgressDialog(true);
        // user/machines also lists machines whose cycle is over; only the running ones are shown.
        compositeDisposable.add(machinesInteractor.getRecentlyStartedMachineList()
                .subscribeOn(Schedulers.io())
                .timeout(60L, TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        machines -> {
                            // The filtering runs on the main thread after observeOn. An empty
                            // reply, or one with no running machine, still reaches showMachines as
                            // an empty list.
                            List<RecentlyStartedMachine> runningMachines = new ArrayList<>();
                            for (RecentlyStartedMachine machine : machines) {
                                if (RUNNING.equals(machine.getStatus())) {
                                    runningMachines.add(machine);
                                }
                            }
                            getView().showProgressDialog(false);
                            getView().showMachines(runningMachines);
                        },
                        throwable -> {
                            getView().showProgressDialog(false);
                            getView().handleError(throwable);
                        }
                )
        );
    }

    @Override
    public void viewDestroyed() {
        compositeDisposable.clear();
    }

    /**
     * The count starts at 1 on the first failure. Any error other than a timeout returns false and
     * ends the chain at once.
     */
    private boolean onTimeout(Integer integer, Throwable throwable) {
        return integer <= MAX_NUMBER_OF_RETRIES
                && throwable instanceof TimeoutException;
    }
}
