/*
 * Loads the room's machines from MachinesInteractor and reports them to the view. Each load's
 * subscription is added to one CompositeDisposable, which viewDestroyed clears.
 */
package com.sybetra.gpay.ui.regularUser.roomView;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.interactor.MachinesInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RoomViewPresenter extends MvpNullObjectBasePresenter<RoomViewContract.RoomViewView> implements RoomViewContract.RoomViewPresenter {

    private MachinesInteractor machinesInteractor;
    /**
     * clear, unlike dispose, leaves the container usable, so getMachines works again after
     * viewDestroyed.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public RoomViewPresenter(MachinesInteractor machinesInteractor) {
        this.machinesInteractor = machinesInteractor;
    }

    @Override
    public void getMachines() {
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // where the view is updated. doFinally unblocks the view after success, after an error and
        // after disposal alike.
        compositeDisposable.add(machinesInteractor.getRoomMachineList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getView().blockUserInterface(true))
                .doFinally(() -> getView().blockUserInterface(false))
                .subscribe(
                        machines -> {
                            // An empty list never reaches addMachines, so the lists keep whatever
                            // they showed before.
                            if (machines.isEmpty()) {
                                getView().showNoMachinesMessage();
                            } else {
                                getView().addMachines(machines);
                            }
                        },
                        throwable -> getView().showError(throwable)
                )
        );
    }

    @Override
    public void viewDestroyed() {
        compositeDisposable.clear();
    }
}
