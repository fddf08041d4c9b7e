/*
 * Returns the ConduitModeLifeCycleHelper produced by the module's helper method, with no
 * dependencies beyond the module instance. Each get() calls the module method again and rejects a
 * null result.
 */
package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.ui.utils.ConduitModeLifeCycleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_u441onduitModeLifeCycleHelperFactory
    implements Factory<ConduitModeLifeCycleHelper> {
  private final ApplicationModule module;

  private ApplicationModule_u441onduitModeLifeCycleHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ConduitModeLifeCycleHelper get() {
    // The module method's name is spelled exactly as written here, and both this call and the
    // static proxy below depend on that spelling; renaming the module method means renaming both
    // call sites.
    return Preconditions.checkNotNullFromProvides(module.сonduitModeLifeCycleHelper());
  }

  public static ApplicationModule_u441onduitModeLifeCycleHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_u441onduitModeLifeCycleHelperFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#сonduitModeLifeCycleHelper()}.
   */
  public static ConduitModeLifeCycleHelper сonduitModeLifeCycleHelper(
      ApplicationModule instance) {
    // Static counterpart of get(); it keeps the module method's exact name so the two stay in
    // step.
    return Preconditions.checkNotNullFromProvides(instance.сonduitModeLifeCycleHelper());
  }
}
