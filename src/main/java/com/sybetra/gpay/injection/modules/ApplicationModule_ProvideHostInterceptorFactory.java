/*
 * Builds the HostSelectionInterceptor binding: get fetches LocalData from its provider and passes
 * it to ApplicationModule.provideHostInterceptor, which picks the production or test host strategy
 * from the stored server type. Preconditions rejects a null interceptor.
 */
package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.base.utils.HostSelectionInterceptor;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvideHostInterceptorFactory implements Factory<HostSelectionInterceptor> {
  private final ApplicationModule module;

  private final Provider<LocalData> localDataProvider;

  private ApplicationModule_ProvideHostInterceptorFactory(ApplicationModule module,
      Provider<LocalData> localDataProvider) {
    this.module = module;
    this.localDataProvider = localDataProvider;
  }

  @Override
  public HostSelectionInterceptor get() {
    // An unsupported or null server type throws from the module method here, so the failure
    // appears wherever this interceptor is first injected.
    return provideHostInterceptor(module, localDataProvider.get());
  }

  public static ApplicationModule_ProvideHostInterceptorFactory create(ApplicationModule module,
      Provider<LocalData> localDataProvider) {
    return new ApplicationModule_ProvideHostInterceptorFactory(module, localDataProvider);
  }

  public static HostSelectionInterceptor provideHostInterceptor(ApplicationModule instance,
      LocalData localData) {
    return Preconditions.checkNotNullFromProvides(instance.provideHostInterceptor(localData));
  }
}
