/*
 * Creates PinVerificationPresenter instances from a repository provider and an error-handler
 * provider. get resolves both on every call and passes them to newInstance, which invokes the
 * constructor, so each get yields a new presenter with its own CompositeDisposable.
 */
package com.sybetra.gpay.ui.entry.pinverification;

import com.sybetra.gpay.base.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PinVerificationPresenter_Factory implements Factory<PinVerificationPresenter> {
  private final Provider<PinVerificationRepository> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private PinVerificationPresenter_Factory(
      Provider<PinVerificationRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PinVerificationPresenter get() {
    // The arguments follow the constructor order: repository first, then error handler.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get());
  }

  public static PinVerificationPresenter_Factory create(
      Provider<PinVerificationRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new PinVerificationPresenter_Factory(repositoryProvider, errorHandlerProvider);
  }

  /**
   * Lets a caller holding both dependencies build a presenter without providers.
   */
  public static PinVerificationPresenter newInstance(
      PinVerificationRepository repository, ErrorHandler errorHandler) {
    return new PinVerificationPresenter(repository, errorHandler);
  }
}
