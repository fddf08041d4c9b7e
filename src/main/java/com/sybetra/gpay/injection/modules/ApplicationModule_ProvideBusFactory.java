/*
 * Supplies the event Bus by calling ApplicationModule.provideBus, which returns RxBus's shared
 * bus, so each get yields that same object. Preconditions throws if it is ever null.
 */
package com.sybetra.gpay.injection.modules;

import com.hwangjr.rxbus.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBusFactory implements Factory<Bus> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideBusFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    return provideBus(module);
  }

  public static ApplicationModule_ProvideBusFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBusFactory(module);
  }

  public static Bus provideBus(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBus());
  }
}
