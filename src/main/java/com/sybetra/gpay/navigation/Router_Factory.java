/*
 * Dagger factory for Router, which has no dependencies. create always returns the one factory held
 * lazily in InstanceHolder, while get and newInstance build a new Router on every call.
 */
package com.sybetra.gpay.navigation;

import dagger.internal.Factory;

public final class Router_Factory implements Factory<Router> {
  @Override
  public Router get() {
    return newInstance();
  }

  public static Router_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Router newInstance() {
    return new Router();
  }

  private static final class InstanceHolder {
    static final Router_Factory INSTANCE = new Router_Factory();
  }
}
