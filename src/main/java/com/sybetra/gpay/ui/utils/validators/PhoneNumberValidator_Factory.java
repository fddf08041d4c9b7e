/*
 * Dagger factory for PhoneNumberValidator: create() stores a Provider of PhoneNumberManager, and
 * each get() pulls a manager from it and passes it to newInstance, which builds a new validator.
 */
package com.sybetra.gpay.ui.utils.validators;

import com.sybetra.gpay.ui.utils.PhoneNumberManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhoneNumberValidator_Factory implements Factory<PhoneNumberValidator> {
  private final Provider<PhoneNumberManager> phoneNumberManagerProvider;

  private PhoneNumberValidator_Factory(Provider<PhoneNumberManager> phoneNumberManagerProvider) {
    this.phoneNumberManagerProvider = phoneNumberManagerProvider;
  }

  @Override
  public PhoneNumberValidator get() {
    // The provider is asked on every get(), so whether validators share one manager depends on how
    // that provider is scoped.
    return newInstance(phoneNumberManagerProvider.get());
  }

  public static PhoneNumberValidator_Factory create(
      Provider<PhoneNumberManager> phoneNumberManagerProvider) {
    return new PhoneNumberValidator_Factory(phoneNumberManagerProvider);
  }

  public static PhoneNumberValidator newInstance(PhoneNumberManager phoneNumberManager) {
    return new PhoneNumberValidator(phoneNumberManager);
  }
}
