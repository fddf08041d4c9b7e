/*
 * Injects a BaseFragment by handing the provided presenter to setPresenter, which attaches the
 * fragment as its view.
 */
package com.sybetra.gpay.base;

import com.sybetra.core.base.MvpContract;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("rawtypes")
public final class BaseFragment_MembersInjector<V extends MvpContract.View, P extends MvpContract.Presenter<V>> implements MembersInjector<BaseFragment<V, P>> {

  private final Provider<P> presenterProvider;

  private BaseFragment_MembersInjector(Provider<P> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseFragment<V,P> instance) {
    // Only the presenter is set; BaseFragment has no NetworkManager field and leaves network
    // checks to its host activity through showErrorMessageDialog.
    injectSetPresenter(instance, presenterProvider.get());
  }

  public static <V extends MvpContract.View, P extends MvpContract.Presenter<V>>  MembersInjector<BaseFragment<V,P>> create(
      Provider<P> presenterProvider) {

    return new BaseFragment_MembersInjector(presenterProvider);
  }

  public static <V extends MvpContract.View, P extends MvpContract.Presenter<V>> void injectSetPresenter(BaseFragment<V,P> instance, P presenter) {
    instance.setPresenter(presenter);
  }
}
