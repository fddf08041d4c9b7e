/*
 * Builds ProfilePresenter instances from six providers, one for each constructor argument and in
 * the constructor's order.
 */
package com.sybetra.gpay.ui.profile;

import com.sybetra.gpay.data.account.UsersApi;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.ui.utils.PhoneNumberManager;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * Providers are kept instead of values, so each get() resolves its dependencies at call time.
   */
  private final Provider<UsersApi> usersApiProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<LocalData> localDataProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<PhoneNumberManager> phoneNumberManagerProvider;

  private final Provider<ProfileValidator> profileValidatorProvider;

  /**
   * Private; obtained through create, which only stores the providers.
   */
  private ProfilePresenter_Factory(Provider<UsersApi> usersApiProvider,
      Provider<UsersRepository> usersRepositoryProvider, Provider<LocalData> localDataProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<PhoneNumberManager> phoneNumberManagerProvider,
      Provider<ProfileValidator> profileValidatorProvider) {
    this.usersApiProvider = usersApiProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.localDataProvider = localDataProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.phoneNumberManagerProvider = phoneNumberManagerProvider;
    this.profileValidatorProvider = profileValidatorProvider;
  }

  @Override
  public ProfilePresenter get() {
    return newInstance(usersApiProvider.get(), usersRepositoryProvider.get(), localDataProvider.get(), tokenManagerProvider.get(), phoneNumberManagerProvider.get(), profileValidatorProvider.get());
  }

  public static ProfilePresenter_Factory create(Provider<UsersApi> usersApiProvider,
      Provider<UsersRepository> usersRepositoryProvider, Provider<LocalData> localDataProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<PhoneNumberManager> phoneNumberManagerProvider,
      Provider<ProfileValidator> profileValidatorProvider) {
    return new ProfilePresenter_Factory(usersApiProvider, usersRepositoryProvider, localDataProvider, tokenManagerProvider, phoneNumberManagerProvider, profileValidatorProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build a presenter without providers.
   */
  public static ProfilePresenter newInstance(UsersApi usersApi, UsersRepository usersRepository,
      LocalData localData, TokenManager tokenManager, PhoneNumberManager phoneNumberManager,
      ProfileValidator profileValidator) {
    return new ProfilePresenter(usersApi, usersRepository, localData, tokenManager, phoneNumberManager, profileValidator);
  }
}
