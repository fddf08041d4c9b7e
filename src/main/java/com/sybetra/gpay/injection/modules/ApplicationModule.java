/*
 * Declares how application-wide objects are built for injection: the application and its context,
 * system services, shared preferences, the event bus and the networking stack. The network chain
 * runs from LocalData, built on two preference files, to a HostSelectionInterceptor chosen by the
 * stored server type, into an OkHttpClient, and finally into a Retrofit whose base URL also comes
 * from LocalData and whose JSON goes through the Gson set up here. Methods marked @Singleton are
 * built once per component, while the unscoped ones (Token, the lifecycle helper and the Bluetooth
 * objects) run again on every injection.
 */
package com.sybetra.gpay.injection.modules;

import android.app.AlarmManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.util.Log;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.RxBus;
import com.sybetra.gpay.GPayApplication;
import com.sybetra.gpay.base.utils.HostSelectionInterceptor;
import com.sybetra.gpay.base.utils.host.DebugHostStrategy;
import com.sybetra.gpay.base.utils.host.HostStrategy;
import com.sybetra.gpay.base.utils.host.ProductionHostStrategy;
import com.sybetra.gpay.base.utils.host.TestHostStrategy;
import com.sybetra.gpay.data.account.Admin;
import com.sybetra.gpay.data.account.Regular;
import com.sybetra.gpay.data.account.Role;
import com.sybetra.gpay.data.session.Token;
import com.sybetra.gpay.data.session.TokenInterceptor;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.data.utils.RuntimeTypeAdapterFactory;
import com.sybetra.gpay.ui.entry.login.LoginPresenter;
import com.sybetra.gpay.ui.language.LocaleManager;
import com.sybetra.gpay.ui.notification.NotificationStarter;
import com.sybetra.gpay.ui.utils.ConduitModeLifeCycleHelper;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import dagger.Module;
import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApplicationModule {

    public static final String NAME_PRODUCTION_STRATEGY = "nameprodstrategy";
    public static final String NAME_TEST_STRATEGY = "nameteststrategy";
    public static final String NAME_DEBUG_STRATEGY = "namedebugstrategy";

    public static final String APP_PREFS = "appPrefs";
    private static final String APP_PREFS_NAME = "prefs.app";
    private static final String LOGIN_PREFS = "LOGIN_PREFS";
    private static final String LOGIN_PREFS_NAME = "prefs.login";

    private GPayApplication application;

    public ApplicationModule(GPayApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public GPayApplication provideGPayApplication() {
        return this.application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return this.application;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        // Returns the base context wrapped by the application, not the application itself, so
        // Context and Application injections are different objects.
        return this.application.getBaseContext();
    }

    @Provides
    @Singleton
    public NotificationStarter notificationStarter() {
        return new NotificationStarter(application, (AlarmManager)application.getSystemService(Context.ALARM_SERVICE));
    }

    @Provides
    @Singleton
    public ConnectivityManager connectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides
    @Singleton
    public OkHttpClient okHttpClient(TokenInterceptor tokenInterceptor, HostSelectionInterceptor hostSelectionInterceptor) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, so headers and bodies are not written to
        // the log.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Cookies are cached in memory and persisted through SharedPreferences, so server cookies
        // survive an app restart.
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(application.getBaseContext()));

        // Application interceptors run in the order added: host selection acts first, so logging
        // and the token interceptor see the request as host selection left it. Connect and read
        // each wait up to five minutes before failing.
        return new OkHttpClient.Builder().addInterceptor(hostSelectionInterceptor).addInterceptor(logging).addInterceptor(tokenInterceptor).
                connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES).cookieJar(cookieJar).build();
    }

    @Provides
    @Singleton
    public HostSelectionInterceptor provideHostInterceptor(LocalData localData) {
        // The server type is read once, when this singleton is first built; a later change in
        // LocalData does not reach an interceptor that already exists. A null value makes the
        // switch throw a NullPointerException.
        LoginPresenter.ServerType serverType = localData.getServerType();

        HostStrategy hostPath;
        switch (serverType) {
            case PRODUCTION:
                // Calls the provider method directly, so this is a fresh strategy object, not the
                // @Named singleton the graph hands to other injection sites.
                hostPath = productionHostStrategy();
                break;

            case TEST:
                hostPath = testHostStrategy();
                break;

            // Any server type other than PRODUCTION or TEST fails the injection with this
            // exception.
            default:
                throw new UnsupportedOperationException("Unknown server type " + serverType);

        }
        return new HostSelectionInterceptor(hostPath);
    }

    @Provides
    @Singleton
    @Named(NAME_PRODUCTION_STRATEGY)
    public HostStrategy productionHostStrategy() {
        return new ProductionHostStrategy();
    }

    @Provides
    @Singleton
    @Named(NAME_TEST_STRATEGY)
    public HostStrategy testHostStrategy() {
        return new TestHostStrategy();
    }

    @Provides
    @Singleton
    @Named(NAME_DEBUG_STRATEGY)
    public HostStrategy debugHostStrategy() {
        return new DebugHostStrategy();
    }

    @Provides
    @Singleton
    public Gson gson() {
        // Registers Regular and Admin as the concrete forms of Role, so Role-typed values can be
        // serialized and deserialized as either subtype.
        RuntimeTypeAdapterFactory<Role> roleARuntimeTypeAdapterFactory =
                RuntimeTypeAdapterFactory.of(Role.class)
                        .registerSubtype(Regular.class)
                        .registerSubtype(Admin.class);
        // Lenient parsing accepts JSON that strict mode rejects, such as unquoted names; pretty
        // printing only changes Gson's output.
        return new GsonBuilder()
                .setPrettyPrinting()
                .setLenient()
                .registerTypeAdapterFactory(roleARuntimeTypeAdapterFactory)
                .create();
    }

    @Provides
    @Singleton
    public Retrofit retrofit(LocalData localData, Gson gson, OkHttpClient okHttpClient) {
        Log.e("Calling to -> ", "https://" + localData.getServerHost());
        return new Retrofit.Builder()
                .baseUrl("https://" + localData.getServerHost())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    @Provides
    @Singleton
    public SharedPreferences appPreferences() {
        // The unqualified SharedPreferences binding is the appPrefs file; the login file is
        // reachable only through its @Named qualifier.
        return application.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    @Named(LOGIN_PREFS_NAME)
    public SharedPreferences loginPreferences() {
        return application.getSharedPreferences(LOGIN_PREFS, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    public LocalData provideLocalData(SharedPreferences appPreferences, @Named(LOGIN_PREFS_NAME) SharedPreferences loginPreferences) {
        return new LocalData(appPreferences, loginPreferences);
    }

    @Provides
    @Singleton
    public Bus provideBus() {
        return RxBus.get();
    }

    @Provides
    public Token userSession(TokenManager tokenManager) {
        // Unscoped, so each injection asks TokenManager for its current session instead of reusing
        // the first one seen.
        return tokenManager.getSession();
    }

    @Provides
    public ConduitModeLifeCycleHelper сonduitModeLifeCycleHelper() {
        return ConduitModeLifeCycleHelper.getInstance();
    }

    @Provides
    public BluetoothManager bluetoothManager() {
        return (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    @Provides
    public BluetoothAdapter bluetoothAdapter() {
        // Calls bluetoothManager directly rather than injecting it; getAdapter returns null on
        // devices without Bluetooth, and the factory's null check then fails the injection.
        return bluetoothManager().getAdapter();
    }

    @Provides
    @Singleton
    public LocaleManager localeManager() {
        return new LocaleManager(application);
    }
}
