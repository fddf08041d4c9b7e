/*
 * Fills the injected fields of an EntryActivity. The network manager and presenter that
 * BaseActivity holds are set through BaseActivity_MembersInjector, and then mSessionManager is
 * assigned directly. Each injectMembers call takes a fresh value from every provider.
 */
package com.sybetra.gpay.ui.entry;

import com.sybetra.gpay.base.BaseActivity_MembersInjector;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.ui.utils.networkmanager.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EntryActivity_MembersInjector implements MembersInjector<EntryActivity> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<EntryContract.EntryPresenter> presenterProvider;

  private final Provider<TokenManager> mSessionManagerProvider;

  private EntryActivity_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<EntryContract.EntryPresenter> presenterProvider,
      Provider<TokenManager> mSessionManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.presenterProvider = presenterProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<EntryActivity> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<EntryContract.EntryPresenter> presenterProvider,
      Provider<TokenManager> mSessionManagerProvider) {
    return new EntryActivity_MembersInjector(
        networkManagerProvider, presenterProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(EntryActivity instance) {
    BaseActivity_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    // The session manager is injected last, after the base class fields.
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  public static void injectMSessionManager(
      EntryActivity instance, TokenManager mSessionManager) {
    // The field is written directly, which is why mSessionManager in EntryActivity cannot be
    // private.
    instance.mSessionManager = mSessionManager;
  }
}
