/*
 * Sets PinDialog's presenter field from a provider. injectMembers fetches one presenter per call
 * and assigns it through injectPresenter. The field is package-visible, which is what lets the
 * direct assignment compile from this class.
 */
package com.sybetra.gpay.ui.entry.pinverification;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PinDialog_MembersInjector implements MembersInjector<PinDialog> {
  private final Provider<PinVerificationPresenter> presenterProvider;

  private PinDialog_MembersInjector(Provider<PinVerificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PinDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<PinDialog> create(
      Provider<PinVerificationPresenter> presenterProvider) {
    return new PinDialog_MembersInjector(presenterProvider);
  }

  /**
   * Static, so a caller that already has a presenter can set the field without going through a
   * provider.
   */
  public static void injectPresenter(
      PinDialog instance, PinVerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
