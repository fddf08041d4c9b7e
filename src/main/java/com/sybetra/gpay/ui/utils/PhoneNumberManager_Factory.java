/*
 * Dagger factory for PhoneNumberManager: create returns one shared factory, built lazily through
 * the holder class, while get builds a new manager on every call.
 */
package com.sybetra.gpay.ui.utils;

import dagger.internal.Factory;

public final class PhoneNumberManager_Factory implements Factory<PhoneNumberManager> {
  @Override
  public PhoneNumberManager get() {
    return newInstance();
  }

  public static PhoneNumberManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumberManager newInstance() {
    return new PhoneNumberManager();
  }

  private static final class InstanceHolder {
    static final PhoneNumberManager_Factory INSTANCE = new PhoneNumberManager_Factory();
  }
}
