/*
 * Wraps ActivityModule.locationServiceManager as a Dagger Factory, so the graph can ask for a
 * LocationServiceManager on demand.
 */
package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.location.LocationServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_LocationServiceManagerFactory
    implements Factory<LocationServiceManager> {
  private final ActivityModule module;

  private ActivityModule_LocationServiceManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LocationServiceManager get() {
    // Caches nothing. Each call reruns the module method, which constructs a new
    // DefaultLocationServiceManager, so any sharing has to happen outside this class.
    return locationServiceManager(module);
  }

  public static ActivityModule_LocationServiceManagerFactory create(ActivityModule module) {
    return new ActivityModule_LocationServiceManagerFactory(module);
  }

  public static LocationServiceManager locationServiceManager(ActivityModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because a
    // @Provides method without @Nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.locationServiceManager());
  }
}
