/*
 * Dependency factory for RequestRefundRepository: create wraps an API provider, and get() builds a
 * new repository on each call.
 */
package com.sybetra.gpay.data.refund;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestRefundRepository_Factory
    implements Factory<RequestRefundRepository> {
  private final Provider<RequestRefundApi> refundApiProvider;

  private RequestRefundRepository_Factory(Provider<RequestRefundApi> refundApiProvider) {
    this.refundApiProvider = refundApiProvider;
  }

  @Override
  public RequestRefundRepository get() {
    // The provider is asked again on every get(), so each repository receives whatever instance it
    // hands out.
    return newInstance(refundApiProvider.get());
  }

  public static RequestRefundRepository_Factory create(
      Provider<RequestRefundApi> refundApiProvider) {
    return new RequestRefundRepository_Factory(refundApiProvider);
  }

  public static RequestRefundRepository newInstance(RequestRefundApi refundApi) {
    return new RequestRefundRepository(refundApi);
  }
}
