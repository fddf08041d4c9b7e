/*
 * Dagger factory returning a new UserNameValidator from each get(), while create() always returns
 * the single factory kept in a lazily loaded holder class.
 */
package com.sybetra.gpay.ui.utils.validators;

import dagger.internal.Factory;

public final class UserNameValidator_Factory implements Factory<UserNameValidator> {
  @Override
  public UserNameValidator get() {
    return newInstance();
  }

  public static UserNameValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserNameValidator newInstance() {
    return new UserNameValidator();
  }

  private static final class InstanceHolder {
    static final UserNameValidator_Factory INSTANCE = new UserNameValidator_Factory();
  }
}
