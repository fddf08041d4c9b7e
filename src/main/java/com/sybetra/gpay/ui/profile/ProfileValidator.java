/*
 * Validates the three editable profile fields as one Completable by chaining the name, email and
 * phone-number validators.
 */
package com.sybetra.gpay.ui.profile;

import com.sybetra.gpay.ui.utils.validators.EmailValidator;
import com.sybetra.gpay.ui.utils.validators.PhoneNumberValidator;
import com.sybetra.gpay.ui.utils.validators.UserNameValidator;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProfileValidator {

  private UserNameValidator userNameValidator;
  private EmailValidator emailValidator;
  private PhoneNumberValidator phoneNumberValidator;

  @Inject
  public ProfileValidator(UserNameValidator userNameValidator,
      EmailValidator emailValidator,
      PhoneNumberValidator phoneNumberValidator) {
    this.userNameValidator = userNameValidator;
    this.emailValidator = emailValidator;
    this.phoneNumberValidator = phoneNumberValidator;
  }

  /**
   * Checks run in order (name, then email, then phone) and stop at the first error, so at most one
   * field error is reported per attempt; completion means all three passed.
   */
  public Completable validate(String userName, String email, String phoneNumber) {
    return checkUserName(userName)
        .andThen(checkEmail(email))
        .andThen(checkPhoneNumber(phoneNumber));
  }

  private Completable checkUserName(String userName) {
    return userNameValidator.validate(userName);
  }

  private Completable checkEmail(String email) {
    return emailValidator.validate(email);
  }

  private Completable checkPhoneNumber(String phoneNumber) {
    return phoneNumberValidator.validate(phoneNumber);
  }
}
