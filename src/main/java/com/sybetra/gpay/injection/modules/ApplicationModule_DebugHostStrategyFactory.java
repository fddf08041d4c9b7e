/*
 * Supplies the HostStrategy bound under the debug qualifier by calling
 * ApplicationModule.debugHostStrategy, which builds a new DebugHostStrategy on each call. Keeping
 * a single instance is left to the component's scoping, not this factory, and Preconditions
 * rejects a null result.
 */
package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.base.utils.host.HostStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_DebugHostStrategyFactory implements Factory<HostStrategy> {
  private final ApplicationModule module;

  private ApplicationModule_DebugHostStrategyFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public HostStrategy get() {
    return debugHostStrategy(module);
  }

  public static ApplicationModule_DebugHostStrategyFactory create(ApplicationModule module) {
    return new ApplicationModule_DebugHostStrategyFactory(module);
  }

  public static HostStrategy debugHostStrategy(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.debugHostStrategy());
  }
}
