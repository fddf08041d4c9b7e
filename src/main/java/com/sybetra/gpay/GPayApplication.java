/*
 * Serves as the process-wide Application: it builds the dependency graph, applies the
 * LocaleManager's locale to the contexts it wraps, turns on crash reporting and owns one Bluetooth
 * LE client. attachBaseContext runs first and creates the LocaleManager; onCreate then builds and
 * injects the graph and creates the client. Static get methods reach this instance through any
 * context, and two flags hold state that other code reads and sets.
 */
package com.sybetra.gpay;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.polidea.rxandroidble2.LogOptions;
import com.polidea.rxandroidble2.RxBleClient;
import com.sybetra.gpay.injection.ComponentManager;
import com.sybetra.gpay.injection.component.AppComponent;
import com.sybetra.gpay.ui.language.LocaleManager;

public class GPayApplication extends Application {

    private AppComponent appComponent;

    private boolean isBtAddressSent;

    private boolean isUserInfoUpdated;

    private LocaleManager localeManager;

    private RxBleClient rxBleClient;

    /**
     * Casts the application context, so it throws ClassCastException if the running Application is
     * some other class.
     */
    public static GPayApplication get(Context context) {
        return (GPayApplication) context.getApplicationContext();
    }

    /**
     * Null until onCreate has run, as the client is only created there.
     */
    public static RxBleClient getRxBleClient(Context context) {
        GPayApplication application = (GPayApplication) context.getApplicationContext();
        return application.rxBleClient;
    }

    public LocaleManager getLocaleManager() {
        return localeManager;
    }

    public boolean isBtAddressSent() {
        return isBtAddressSent;
    }

    public void setBtAddressSent(boolean btAddressSent) {
        isBtAddressSent = btAddressSent;
    }

    public boolean isUserInfoUpdated() {
        return isUserInfoUpdated;
    }

    public void setUserInfoUpdated(boolean userInfoUpdated) {
        isUserInfoUpdated = userInfoUpdated;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so the LocaleManager is built here and is ready
        // for onConfigurationChanged and setNewLocale.
        localeManager = new LocaleManager(base);

        super.attachBaseContext(localeManager.setLocale(base));
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        localeManager.setLocale(this);
    }

    @Override
    public void onCreate() {
        // appComponent is set before anything else in onCreate; until then getAppComponent returns
        // null.
        buildAppComponent();
        super.onCreate();

        appComponent.inject(this);

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        this.rxBleClient = RxBleClient.create(this);
        RxBleClient.updateLogOptions(new LogOptions.Builder()
                .setLogLevel(Log.ERROR)
                .build());
    }

    public void setNewLocale(String lang) {
        localeManager.setNewLocale(getBaseContext(), lang);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    private void buildAppComponent() {
        appComponent = ComponentManager.buildAppComponentManager(this).getAppComponent();
    }
}
