/*
 * Creates DomesticsPresenter instances from a DomesticsApi provider. get() queries the provider
 * and builds a new presenter on every call, and newInstance builds one from a DomesticsApi that is
 * already at hand. The constructor is private, so create is the only way to obtain a factory.
 */
package com.sybetra.gpay.ui.regularUser.domestics;

import com.sybetra.gpay.data.domestics.DomesticsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DomesticsPresenter_Factory implements Factory<DomesticsPresenter> {
  private final Provider<DomesticsApi> domesticsApiProvider;

  private DomesticsPresenter_Factory(Provider<DomesticsApi> domesticsApiProvider) {
    this.domesticsApiProvider = domesticsApiProvider;
  }

  @Override
  public DomesticsPresenter get() {
    return newInstance(domesticsApiProvider.get());
  }

  public static DomesticsPresenter_Factory create(Provider<DomesticsApi> domesticsApiProvider) {
    return new DomesticsPresenter_Factory(domesticsApiProvider);
  }

  public static DomesticsPresenter newInstance(DomesticsApi domesticsApi) {
    return new DomesticsPresenter(domesticsApi);
  }
}
