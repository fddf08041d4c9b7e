/*
 * Fills a BaseActivity's injected members from two providers: it writes the NetworkManager field
 * directly and passes the presenter to setPresenter, which attaches the activity's view.
 */
package com.sybetra.gpay.base;

import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.ui.utils.networkmanager.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("rawtypes")
public final class BaseActivity_MembersInjector<V extends MvpContract.View, P extends MvpContract.Presenter<V>> implements MembersInjector<BaseActivity<V, P>> {

  private final Provider<NetworkManager> networkManagerProvider;
  private final Provider<P> presenterProvider;

  private BaseActivity_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<P> presenterProvider) {

    this.networkManagerProvider = networkManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseActivity<V,P> instance) {
    // The network manager is set first, so isNetworkAvailable already works if attaching the
    // presenter leads to an error dialog.
    injectNetworkManager(instance, networkManagerProvider.get());
    injectSetPresenter(instance, presenterProvider.get());
  }

  public static <V extends MvpContract.View, P extends MvpContract.Presenter<V>> MembersInjector<BaseActivity<V,P>> create(Provider<NetworkManager> networkManagerProvider,
      Provider<P> presenterProvider) {

    // Built with the raw type, so the generic check is skipped and the result is an unchecked
    // MembersInjector.
    return new BaseActivity_MembersInjector(networkManagerProvider,
    presenterProvider);
  }

  public static <V extends MvpContract.View, P extends MvpContract.Presenter<V>> void injectNetworkManager(BaseActivity<V,P> instance,
      NetworkManager networkManager) {
    // A direct field write, possible because networkManager is package-private and this class
    // shares its package.
    instance.networkManager = networkManager;
  }

  public static <V extends MvpContract.View, P extends MvpContract.Presenter<V>> void injectSetPresenter(BaseActivity<V,P> instance, P presenter) {
    instance.setPresenter(presenter);
  }
}
