/*
 * Fills the dialog's package-visible presenter field with a value taken from the Provider on each
 * injectMembers call.
 */
package com.sybetra.gpay.ui.settings.request_refund;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RequestRefundDialog_MembersInjector implements MembersInjector<RequestRefundDialog> {
  private final Provider<RequestRefundContract.Presenter> presenterProvider;

  private RequestRefundDialog_MembersInjector(Provider<RequestRefundContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RequestRefundDialog instance) {
    // Each call takes one value from the Provider. Whether that is a new presenter depends on the
    // Provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<RequestRefundDialog> create(
          Provider<RequestRefundContract.Presenter> presenterProvider) {
    return new RequestRefundDialog_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(RequestRefundDialog instance, RequestRefundContract.Presenter presenter) {
    // Writes the field directly, which is why the dialog's presenter field is not private.
    instance.presenter = presenter;
  }
}
