/*
 * Supplies LoginValidator instances with no dependencies. create always returns the same factory,
 * held in a lazily initialised holder class. get builds a new validator on each call.
 */
package com.sybetra.gpay.ui.entry.login;

import dagger.internal.Factory;

public final class LoginValidator_Factory implements Factory<LoginValidator> {
  @Override
  public LoginValidator get() {
    return newInstance();
  }

  public static LoginValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginValidator newInstance() {
    return new LoginValidator();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on first access to create, which gives a single shared
     * factory without explicit locking.
     */
    private static final LoginValidator_Factory INSTANCE = new LoginValidator_Factory();
  }
}
