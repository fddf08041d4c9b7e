/*
 * Fills SignupActivity's injected fields from three providers. The network manager and presenter
 * are set through BaseActivity's injector helpers, and localData is set directly. create wraps the
 * providers, and each injectMembers call takes one fresh value from each of them.
 */
package com.sybetra.gpay.ui.entry.signup;

import com.sybetra.gpay.base.BaseActivity_MembersInjector;
import com.sybetra.gpay.ui.utils.localdata.LocalData;
import com.sybetra.gpay.ui.utils.networkmanager.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<SignupContract.SignupPresenterContract> presenterProvider;

  private final Provider<LocalData> localDataProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private SignupActivity_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<SignupContract.SignupPresenterContract> presenterProvider, Provider<LocalData> localDataProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.presenterProvider = presenterProvider;
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<SignupActivity> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<SignupContract.SignupPresenterContract> presenterProvider,
      Provider<LocalData> localDataProvider) {
    return new SignupActivity_MembersInjector(networkManagerProvider, presenterProvider, localDataProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    BaseActivity_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The presenter goes in through the base-class setter, before localData is assigned.
    BaseActivity_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectLocalData(instance, localDataProvider.get());
  }

  public static void injectLocalData(SignupActivity instance, LocalData localData) {
    // The field is package-private, so this class in the same package can assign it directly.
    instance.localData = localData;
  }
}
