/*
 * Supplies the @Named("GMT") SimpleDateFormat by delegating to
 * ActivityModule.provideSimpleDateFormatGMT; the qualifier sits on the module method, not on this
 * class.
 */
package com.sybetra.gpay.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class ActivityModule_ProvideSimpleDateFormatGMTFactory
    implements Factory<SimpleDateFormat> {
  private final ActivityModule module;

  private ActivityModule_ProvideSimpleDateFormatGMTFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SimpleDateFormat get() {
    // Each call yields a new formatter with the pattern yyyy-MM-dd'T'HH:mm:ssz, so parsing on one
    // instance does not disturb another caller's instance.
    return provideSimpleDateFormatGMT(module);
  }

  public static ActivityModule_ProvideSimpleDateFormatGMTFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSimpleDateFormatGMTFactory(module);
  }

  public static SimpleDateFormat provideSimpleDateFormatGMT(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleDateFormatGMT());
  }
}
