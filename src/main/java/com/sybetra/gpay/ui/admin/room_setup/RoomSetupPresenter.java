/*
 * Loads accounts and, per account, locations from AdminApi and hands the results to the view. Both
 * requests use the same pipeline: drop unsuccessful or empty responses, run the call on the io
 * scheduler, time out, retry once after a timeout, then deliver on the main thread. Every
 * subscription is held in one CompositeDisposable, which viewDestroyed disposes. getLocations also
 * keeps its latest request so that a new account choice cancels the previous one.
 */
package com.sybetra.gpay.ui.admin.room_setup;

import android.util.Log;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.data.admin.AdminApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

import retrofit2.Response;

public class RoomSetupPresenter extends MvpNullObjectBasePresenter<RoomSetupContract.View> implements RoomSetupContract.Presenter  {
    /**
     * Holds both the upstream disposables added on subscribe and the final subscriptions, so
     * disposing it cancels everything in flight.
     */
    private CompositeDisposable mCompositeDisposable;

    private Disposable mLocationsDisposable;

    private AdminApi adminApi;

    @Inject
    public RoomSetupPresenter(AdminApi adminApi) {
        this.adminApi = adminApi;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void getAccounts() {
        Log.e( "Calling to -> ", "admin/accounts" );

        // A response that fails isValidResponse is dropped, so addAccounts is not called and no
        // error reaches the view. A timeout that remains after the one retry goes to the error
        // handler, which reports it through handleError.
        mCompositeDisposable.add
                ( adminApi.getAccounts()
                        .doOnSubscribe(this::manageViewDisposables)
                        .filter(this::isValidResponse)
                        .subscribeOn(Schedulers.io())
                        .timeout(10L, TimeUnit.SECONDS)
                        .retry(this::onTimeout)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> Log.e("DEBUG ADMIN", "getAccounts()"))
                        .subscribe(r -> {
                            getView().addAccounts(r.body());
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            getView().handleError(throwable);
                        })

                );
    }

    @Override
    public void getLocations(String idAccount) {

        Log.e( "Calling to -> ", "admin/accounts/{account-id}/locations" );

        // remove both takes the previous request out of the composite and disposes it, cancelling
        // it before the request for the new account starts.
        if (mLocationsDisposable != null) {
            mCompositeDisposable.remove(mLocationsDisposable);
        }
        // Locations get a 60-second timeout against 10 seconds for accounts, and failures here are
        // only printed, so the view is not told and keeps its previous list.
        mCompositeDisposable.add
                ( mLocationsDisposable = adminApi.getLocations(idAccount)
                        .doOnSubscribe(this::manageViewDisposables)
                        .filter(this::isValidResponse)
                        .subscribeOn(Schedulers.io())
                        .timeout(60L, TimeUnit.SECONDS)
                        .retry(this::onTimeout)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> Log.e("DEBUG ADMIN", "getLocations()"))
                        .subscribe(r -> {
                            getView().addLocations(r.body());
                        },
                        Throwable::printStackTrace)

                );

    }


    @Override
    public void viewDestroyed() {
        // A disposed CompositeDisposable disposes anything added to it later right away, so this
        // presenter cannot run further requests once the view is destroyed.
        mCompositeDisposable.dispose();
    }

    // SPECIFIC METHODS

    private void manageViewDisposables( Disposable disposable ) {
        // Add all disposables so it can be disposed in viewDestroyed()
        mCompositeDisposable.add(disposable);
    }

    private boolean isValidResponse( Response response ) {
        // A successful status with a null body is still treated as invalid.
        return response.isSuccessful() && response.body() != null;
    }

    // Retries once, and only after a timeout
    private boolean onTimeout( Integer counter, Throwable error ) {
        // Example: a first timeout gives counter 1, so the call is resubscribed; a second timeout
        // gives counter 2, and the error is passed on. Errors other than a timeout are never
        // retried.
        return counter <= 1 && error instanceof TimeoutException;
    }
}
