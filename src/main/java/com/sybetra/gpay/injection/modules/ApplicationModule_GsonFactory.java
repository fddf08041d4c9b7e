/*
 * Supplies Gson by calling ApplicationModule.gson, which sets up Role subtype handling and lenient
 * parsing; each get builds a new Gson, and Preconditions throws on a null result.
 */
package com.sybetra.gpay.injection.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_GsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  private ApplicationModule_GsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static ApplicationModule_GsonFactory create(ApplicationModule module) {
    return new ApplicationModule_GsonFactory(module);
  }

  public static Gson gson(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.gson());
  }
}
