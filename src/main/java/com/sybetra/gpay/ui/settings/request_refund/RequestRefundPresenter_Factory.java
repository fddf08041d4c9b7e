/*
 * Dagger factory that builds a RequestRefundPresenter from a repository Provider.
 */
package com.sybetra.gpay.ui.settings.request_refund;

import com.sybetra.gpay.data.refund.RequestRefundRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestRefundPresenter_Factory implements Factory<RequestRefundPresenter> {
  private final Provider<RequestRefundRepository> requestRefundRepositoryProvider;

  private RequestRefundPresenter_Factory(Provider<RequestRefundRepository> requestRefundRepositoryProvider) {
    this.requestRefundRepositoryProvider = requestRefundRepositoryProvider;
  }

  @Override
  public RequestRefundPresenter get() {
    // Builds a new presenter on every call; nothing in this class caches it.
    return newInstance(requestRefundRepositoryProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to obtain a factory.
   */
  public static RequestRefundPresenter_Factory create(
          Provider<RequestRefundRepository> requestRefundRepositoryProvider) {
    return new RequestRefundPresenter_Factory(requestRefundRepositoryProvider);
  }

  /**
   * Static so a presenter can be built without a factory instance, taking the repository directly.
   */
  public static RequestRefundPresenter newInstance(
      RequestRefundRepository requestRefundRepository) {
    return new RequestRefundPresenter(requestRefundRepository);
  }
}
