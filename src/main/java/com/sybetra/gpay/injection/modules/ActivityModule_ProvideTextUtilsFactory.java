/*
 * Builds TextUtils by pulling a Context from another provider and passing it to
 * ActivityModule.provideTextUtils.
 */
package com.sybetra.gpay.injection.modules;

import android.content.Context;

import com.sybetra.gpay.ui.utils.TextUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityModule_ProvideTextUtilsFactory implements Factory<TextUtils> {
  private final ActivityModule module;

  /**
   * The Context is looked up only when get runs, not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  private ActivityModule_ProvideTextUtilsFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TextUtils get() {
    // Each call fetches the Context and then constructs a new TextUtils around it. The static
    // method below rejects a null result from the module.
    return provideTextUtils(module, contextProvider.get());
  }

  public static ActivityModule_ProvideTextUtilsFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideTextUtilsFactory(module, contextProvider);
  }

  public static TextUtils provideTextUtils(ActivityModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTextUtils(context));
  }
}
