/*
 * Hands out the HostStrategy returned by ApplicationModule.testHostStrategy, needing no other
 * dependencies than the module instance itself.
 */
package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.base.utils.host.HostStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_TestHostStrategyFactory implements Factory<HostStrategy> {
  private final ApplicationModule module;

  private ApplicationModule_TestHostStrategyFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public HostStrategy get() {
    // Calls the module method on every get(); a null return is rejected with an exception instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(module.testHostStrategy());
  }

  public static ApplicationModule_TestHostStrategyFactory create(ApplicationModule module) {
    return new ApplicationModule_TestHostStrategyFactory(module);
  }

  /** Proxies {@link ApplicationModule#testHostStrategy()}. */
  public static HostStrategy testHostStrategy(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.testHostStrategy());
  }
}
