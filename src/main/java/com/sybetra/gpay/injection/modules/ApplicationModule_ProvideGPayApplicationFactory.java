/*
 * Supplies the GPayApplication that was passed to the ApplicationModule constructor, returned
 * unchanged on every get. Preconditions throws if the module was built with a null application, so
 * the failure shows up at injection rather than at first use.
 */
package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.GPayApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGPayApplicationFactory implements Factory<GPayApplication> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideGPayApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GPayApplication get() {
    return provideGPayApplication(module);
  }

  public static ApplicationModule_ProvideGPayApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGPayApplicationFactory(module);
  }

  public static GPayApplication provideGPayApplication(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGPayApplication());
  }
}
