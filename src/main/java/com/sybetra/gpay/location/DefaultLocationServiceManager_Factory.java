/*
 * Dagger factory that builds a DefaultLocationServiceManager from an Activity provider. Each get
 * call asks the provider for the activity and passes it to newInstance, so every call creates a
 * new manager.
 */
package com.sybetra.gpay.location;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultLocationServiceManager_Factory implements Factory<DefaultLocationServiceManager> {
  private final Provider<Activity> activityProvider;

  private DefaultLocationServiceManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DefaultLocationServiceManager get() {
    // The activity is fetched when get is called rather than when the factory is created.
    return newInstance(activityProvider.get());
  }

  public static DefaultLocationServiceManager_Factory create(Provider<Activity> activityProvider) {
    return new DefaultLocationServiceManager_Factory(activityProvider);
  }

  public static DefaultLocationServiceManager newInstance(Activity activity) {
    return new DefaultLocationServiceManager(activity);
  }
}
