/*
 * Dagger MembersInjector that fills MainRegularActivity's injected members from ten providers.
 * create stores the providers, and injectMembers takes one value from each and hands it on. The
 * first two values go to BaseActivity_MembersInjector's static helpers. The rest are written
 * straight into the activity's fields by the static inject methods here, which can also be called
 * on their own.
 */
package com.sybetra.gpay.ui.regularUser.main;

import android.content.SharedPreferences;

import com.hwangjr.rxbus.Bus;
import com.sybetra.gpay.base.BaseActivity_MembersInjector;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.location.LocationServiceManager;
import com.sybetra.gpay.navigation.Router;
import com.sybetra.gpay.ui.utils.RateDialogHelper;
import com.sybetra.gpay.ui.utils.localdata.LocalData;
import com.sybetra.gpay.ui.utils.networkmanager.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainRegularActivity_MembersInjector implements MembersInjector<MainRegularActivity> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<MainRegularContract.Presenter> presenterProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<TokenManager> mSessionManagerProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<LocalData> localDataProvider;

  private final Provider<Router> routerProvider;

  private final Provider<RateDialogHelper> rateDialogHelperProvider;

  private final Provider<LocationServiceManager> locationServiceManagerProvider;

  /**
   * Private, so instances come only from create; the providers must arrive in the same order as
   * these parameters.
   */
  private MainRegularActivity_MembersInjector(Provider<NetworkManager> networkManagerProvider, Provider<MainRegularContract.Presenter> presenterProvider, Provider<Bus> mBusProvider, Provider<TokenManager> mSessionManagerProvider, Provider<UsersRepository> usersRepositoryProvider, Provider<SharedPreferences> prefsProvider, Provider<LocalData> localDataProvider, Provider<Router> routerProvider, Provider<RateDialogHelper> rateDialogHelperProvider, Provider<LocationServiceManager> locationServiceManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.presenterProvider = presenterProvider;
    this.mBusProvider = mBusProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.localDataProvider = localDataProvider;
    this.routerProvider = routerProvider;
    this.rateDialogHelperProvider = rateDialogHelperProvider;
    this.locationServiceManagerProvider = locationServiceManagerProvider;
  }

  @Override
  public void injectMembers(MainRegularActivity instance) {
    // Base-class members are set first, then the activity's own fields. Each call to injectMembers
    // calls get() on every provider again, so whether the same objects come back depends on how
    // the providers are bound.
    BaseActivity_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectMBus(instance, mBusProvider.get());
    // mSessionManager is typed TokenManager, so this field receives the token manager from
    // mSessionManagerProvider.
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectUsersRepository(instance, usersRepositoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectLocalData(instance, localDataProvider.get());
    injectRouter(instance, routerProvider.get());
    injectRateDialogHelper(instance, rateDialogHelperProvider.get());
    injectLocationServiceManager(instance, locationServiceManagerProvider.get());
  }

  /**
   * Static entry point for building the injector; it only forwards to the private constructor, so
   * the ten providers must be passed in the constructor's order.
   */
  public static MembersInjector<MainRegularActivity> create(Provider<NetworkManager> networkManagerProvider, Provider<MainRegularContract.Presenter> presenterProvider, Provider<Bus> mBusProvider, Provider<TokenManager> mSessionManagerProvider, Provider<UsersRepository> usersRepositoryProvider, Provider<SharedPreferences> prefsProvider, Provider<LocalData> localDataProvider, Provider<Router> routerProvider, Provider<RateDialogHelper> rateDialogHelperProvider, Provider<LocationServiceManager> locationServiceManagerProvider) {
    return new MainRegularActivity_MembersInjector(networkManagerProvider, presenterProvider, mBusProvider, mSessionManagerProvider, usersRepositoryProvider, prefsProvider, localDataProvider, routerProvider, rateDialogHelperProvider, locationServiceManagerProvider);
  }

  /**
   * Assigns the field directly, so mBus, and each field set by the methods below, must not be
   * private in MainRegularActivity for this class to compile.
   */
  public static void injectMBus(MainRegularActivity instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMSessionManager(MainRegularActivity instance, TokenManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectUsersRepository(MainRegularActivity instance, UsersRepository usersRepository) {
    instance.usersRepository = usersRepository;
  }

  public static void injectPrefs(MainRegularActivity instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectLocalData(MainRegularActivity instance, LocalData localData) {
    instance.localData = localData;
  }

  public static void injectRouter(MainRegularActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectRateDialogHelper(MainRegularActivity instance,
      RateDialogHelper rateDialogHelper) {
    instance.rateDialogHelper = rateDialogHelper;
  }

  /**
   * Like the other field setters, it stores the value exactly as given, with no null check, so a
   * null from a provider ends up in the field.
   */
  public static void injectLocationServiceManager(MainRegularActivity instance,
      LocationServiceManager locationServiceManager) {
    instance.locationServiceManager = locationServiceManager;
  }
}
