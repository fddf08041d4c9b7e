/*
 * Base class for MVP activities: it fixes portrait orientation and edge-to-edge light system bars,
 * registers itself as the presenter's view, and turns errors into dialogs. onCreate stores a weak
 * reference to this before super.onCreate, where the graph is built and injected, and injection
 * calls setPresenter with that reference. handleError sends failures through ErrorHandler: HTTP
 * errors with a readable message go to a plain dialog, and all others go to a dialog whose title
 * and text depend on the injected NetworkManager.
 */
package com.sybetra.gpay.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowCompat;

import com.google.gson.Gson;
import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.R;
import com.sybetra.gpay.injection.Injectable;
import com.sybetra.gpay.ui.language.LocaleManager;
import com.sybetra.gpay.ui.utils.networkmanager.NetworkManager;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public abstract class BaseActivity<V extends MvpContract.View, P extends MvpContract.Presenter<V>>
        extends InjectableActivity
        implements Injectable, MvpContract.View {

    private final String NETWORK_INFO = "activeNetworkInfo";

    protected P presenter;

    @Inject
    NetworkManager networkManager;

    private LocaleManager localeManager;

    private WeakReference<V> view;

    /**
     * Each activity builds its own ErrorHandler with a new Gson rather than taking one from the
     * graph.
     */
    private ErrorHandler errorHandler = new ErrorHandler(new Gson());

    public AlertDialog errorAlert;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        WindowCompat.enableEdgeToEdge(getWindow());

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);

        // Must run before super.onCreate, which injects and so calls setPresenter; without it view
        // would still be null there and view.get() would throw. The cast is unchecked, so a
        // subclass that is not a V fails only where the presenter uses it.
        view = new WeakReference<>((V) this);

        super.onCreate(savedInstanceState);
    }

    @Inject
    public void setPresenter(P presenter) {
        this.presenter = presenter;
        presenter.attachView(view.get());
    }

    @Override
    protected void attachBaseContext(Context base) {
        localeManager = new LocaleManager(base);

        super.attachBaseContext(localeManager.setLocale(base));
    }

    @Override
    public void showMessageDialog(int messageId) {
        showMessageDialog(getString(messageId));
    }

    @Override
    public void showMessageDialog(String message) {
        // Showing a dialog on a finishing or destroyed activity fails, so the message is dropped
        // instead.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        new AlertDialog.Builder(this)
                .setMessage(message)
                .setNegativeButton(getString(R.string.ok_button_title), null)
                .setCancelable(true)
                .show();
    }

    @Override
    public void showErrorMessageDialog(String message) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // Online, the given message is shown under a bad-connection title; offline, it is replaced
        // by the turn-on-internet text, so the caller's message is not shown.
        if (isNetworkAvailable()){
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.bad_network_connection))
                    .setMessage(message)
                    .setNegativeButton(getString(R.string.ok_button_title), null)
                    .setCancelable(true)
                    .show();
        } else{
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.no_internet_connection_button))
                    .setMessage(getString(R.string.turn_on_inet_connection_message))
                    .setNegativeButton(getString(R.string.ok_button_title), null)
                    .setCancelable(true)
                    .show();
        }


    }

    /**
     * False while networkManager is not yet injected, so errors raised before injection get the
     * offline dialog.
     */
    public boolean isNetworkAvailable() {
        if (networkManager != null) {
            return networkManager.hasConnection();
        }

        return false;
    }

    @Override
    public void handleError(Throwable throwable) {
        errorHandler.handleError(throwable, new ErrorHandler.OnErrorMessageListener() {

            @Override
            public void onErrorMessage(String message) {
                Log.d("BaseActivity ", "onErrorMessage - " + message);
                showErrorMessageDialog(message);
            }

            @Override
            public void onHttpErrorMessage(String message) {
                Log.d("BaseActivity ", "onHttpErrorMessage - " + message);
                showMessageDialog(message);
            }
        });
    }
}
