/*
 * Produces ErrorHandler instances for the injection graph, each get taking a Gson from the
 * provider and calling the constructor.
 */
package com.sybetra.gpay.base;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorHandler_Factory implements Factory<ErrorHandler> {

  private final Provider<Gson> gsonProvider;

  private ErrorHandler_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ErrorHandler get() {
    return newInstance(gsonProvider.get());
  }

  public static ErrorHandler_Factory create(Provider<Gson> gsonProvider) {
    return new ErrorHandler_Factory(gsonProvider);
  }

  /**
   * Builds an ErrorHandler without a provider, given the Gson directly.
   */
  public static ErrorHandler newInstance(Gson gson) {
    return new ErrorHandler(gson);
  }
}
