/*
 * Dagger factory for ResourceHelper: get fetches a Context from the provider and builds a new
 * helper each time it is called, while newInstance takes the Context directly.
 */
package com.sybetra.gpay.ui.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResourceHelper_Factory implements Factory<ResourceHelper> {
  private final Provider<Context> contextProvider;

  private ResourceHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ResourceHelper_Factory create(Provider<Context> contextProvider) {
    return new ResourceHelper_Factory(contextProvider);
  }

  public static ResourceHelper newInstance(Context context) {
    return new ResourceHelper(context);
  }
}
