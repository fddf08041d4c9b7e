/*
 * Creates ProfileValidator objects from providers of the three field validators.
 */
package com.sybetra.gpay.ui.profile;

import com.sybetra.gpay.ui.utils.validators.EmailValidator;
import com.sybetra.gpay.ui.utils.validators.PhoneNumberValidator;
import com.sybetra.gpay.ui.utils.validators.UserNameValidator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileValidator_Factory implements Factory<ProfileValidator> {
  private final Provider<UserNameValidator> userNameValidatorProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  /**
   * Private; built only through create, which stores the providers unchanged.
   */
  private ProfileValidator_Factory(Provider<UserNameValidator> userNameValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    this.userNameValidatorProvider = userNameValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
  }

  @Override
  public ProfileValidator get() {
    return newInstance(userNameValidatorProvider.get(), emailValidatorProvider.get(), phoneNumberValidatorProvider.get());
  }

  public static ProfileValidator_Factory create(
      Provider<UserNameValidator> userNameValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    return new ProfileValidator_Factory(userNameValidatorProvider, emailValidatorProvider, phoneNumberValidatorProvider);
  }

  /**
   * Lets callers that already hold the three validators build one without providers.
   */
  public static ProfileValidator newInstance(UserNameValidator userNameValidator,
      EmailValidator emailValidator, PhoneNumberValidator phoneNumberValidator) {
    return new ProfileValidator(userNameValidator, emailValidator, phoneNumberValidator);
  }
}
