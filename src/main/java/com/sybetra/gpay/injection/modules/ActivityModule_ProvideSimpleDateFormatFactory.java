/*
 * Supplies the unqualified SimpleDateFormat binding by delegating to
 * ActivityModule.provideSimpleDateFormat.
 */
package com.sybetra.gpay.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class ActivityModule_ProvideSimpleDateFormatFactory
    implements Factory<SimpleDateFormat> {
  private final ActivityModule module;

  private ActivityModule_ProvideSimpleDateFormatFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SimpleDateFormat get() {
    // Returns a new SimpleDateFormat on every call. SimpleDateFormat keeps mutable state while
    // parsing and formatting, so an instance from here is shared only if something outside caches
    // it.
    return provideSimpleDateFormat(module);
  }

  public static ActivityModule_ProvideSimpleDateFormatFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSimpleDateFormatFactory(module);
  }

  public static SimpleDateFormat provideSimpleDateFormat(ActivityModule instance) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleDateFormat());
  }
}
