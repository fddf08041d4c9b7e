/*
 * Supplies a NotificationStarter by calling ApplicationModule.notificationStarter, which builds
 * one from the application and the alarm system service each time get runs. The factory keeps only
 * the module, and Preconditions throws instead of passing on a null result.
 */
package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.ui.notification.NotificationStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_NotificationStarterFactory implements Factory<NotificationStarter> {
  private final ApplicationModule module;

  private ApplicationModule_NotificationStarterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NotificationStarter get() {
    return notificationStarter(module);
  }

  public static ApplicationModule_NotificationStarterFactory create(ApplicationModule module) {
    return new ApplicationModule_NotificationStarterFactory(module);
  }

  public static NotificationStarter notificationStarter(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.notificationStarter());
  }
}
