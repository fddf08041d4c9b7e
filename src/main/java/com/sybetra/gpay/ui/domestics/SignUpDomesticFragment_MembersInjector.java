/*
 * Fills SignUpDomesticFragment's presenter and session manager from two providers, asking each
 * once per injectMembers call; the presenter goes through BaseFragment's injector and the session
 * manager through the static setter here.
 */
package com.sybetra.gpay.ui.domestics;

import com.sybetra.gpay.base.BaseFragment_MembersInjector;
import com.sybetra.gpay.data.session.TokenManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SignUpDomesticFragment_MembersInjector implements MembersInjector<SignUpDomesticFragment> {
  private final Provider<SignUpDomesticContract.SignUpDomesticPresenter> presenterProvider;

  private final Provider<TokenManager> mSessionManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private SignUpDomesticFragment_MembersInjector(
      Provider<SignUpDomesticContract.SignUpDomesticPresenter> presenterProvider,
      Provider<TokenManager> mSessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  @Override
  public void injectMembers(SignUpDomesticFragment instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  public static MembersInjector<SignUpDomesticFragment> create(
      Provider<SignUpDomesticContract.SignUpDomesticPresenter> presenterProvider,
      Provider<TokenManager> mSessionManagerProvider) {
    return new SignUpDomesticFragment_MembersInjector(presenterProvider, mSessionManagerProvider);
  }

  /**
   * Assigns the package-private field directly, which is why mSessionManager in the fragment
   * cannot be private.
   */
  public static void injectMSessionManager(SignUpDomesticFragment instance,
      TokenManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
