/*
 * Dagger members injector that fills NotificationReceiver's three @Inject fields. create wraps the
 * three providers. Each injectMembers call takes one instance from every provider and assigns it
 * through the static setters, which can also be called on their own. The setters write the
 * receiver's package-visible fields directly, so this class has to sit in the same package.
 */
package com.sybetra.gpay.ui.notification;

import android.content.SharedPreferences;

import com.sybetra.gpay.ui.utils.localdata.LocalData;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationReceiver_MembersInjector implements MembersInjector<NotificationReceiver> {
  // Providers are queried on every injectMembers call, so whether instances are shared depends on
  // their bindings' scopes.
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<NotificationStarter> notificationStarterProvider;

  private final Provider<LocalData> localDataProvider;

  // Private; instances come only from create.
  private NotificationReceiver_MembersInjector(Provider<SharedPreferences> prefsProvider,
      Provider<NotificationStarter> notificationStarterProvider,
      Provider<LocalData> localDataProvider) {
    this.prefsProvider = prefsProvider;
    this.notificationStarterProvider = notificationStarterProvider;
    this.localDataProvider = localDataProvider;
  }

  @Override
  public void injectMembers(NotificationReceiver instance) {
    // Fields are set in the order prefs, starter, local data, and each get() may build a new
    // object depending on the binding's scope.
    injectPrefs(instance, prefsProvider.get());
    injectNotificationStarter(instance, notificationStarterProvider.get());
    injectLocalData(instance, localDataProvider.get());
  }

  public static MembersInjector<NotificationReceiver> create(
      Provider<SharedPreferences> prefsProvider,
      Provider<NotificationStarter> notificationStarterProvider,
      Provider<LocalData> localDataProvider) {
    return new NotificationReceiver_MembersInjector(prefsProvider, notificationStarterProvider, localDataProvider);
  }

  // Records the fully qualified field this setter writes, as metadata for Dagger.
  @InjectedFieldSignature("com.sybetra.gpay.ui.notification.NotificationReceiver.prefs")
  public static void injectPrefs(NotificationReceiver instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.sybetra.gpay.ui.notification.NotificationReceiver.notificationStarter")
  public static void injectNotificationStarter(NotificationReceiver instance,
      NotificationStarter notificationStarter) {
    instance.notificationStarter = notificationStarter;
  }

  @InjectedFieldSignature("com.sybetra.gpay.ui.notification.NotificationReceiver.localData")
  public static void injectLocalData(NotificationReceiver instance, LocalData localData) {
    instance.localData = localData;
  }
}
