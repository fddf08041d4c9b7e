/*
 * Sets the presenter on a SelectLanguageDialog from a presenter Provider. create wraps the
 * provider, and injectMembers asks it for a presenter and assigns the dialog's package-private
 * field directly, which works because both classes share a package.
 */
package com.sybetra.gpay.ui.language;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SelectLanguageDialog_MembersInjector implements MembersInjector<SelectLanguageDialog> {
  private final Provider<SelectLanguagePresenter> selectLanguagePresenterProvider;

  private SelectLanguageDialog_MembersInjector(
      Provider<SelectLanguagePresenter> selectLanguagePresenterProvider) {
    this.selectLanguagePresenterProvider = selectLanguagePresenterProvider;
  }

  @Override
  public void injectMembers(SelectLanguageDialog instance) {
    // Calls get on every injection, so whether dialogs share one presenter depends on what the
    // provider returns.
    injectSelectLanguagePresenter(instance, selectLanguagePresenterProvider.get());
  }

  public static MembersInjector<SelectLanguageDialog> create(
      Provider<SelectLanguagePresenter> selectLanguagePresenterProvider) {
    return new SelectLanguageDialog_MembersInjector(selectLanguagePresenterProvider);
  }

  public static void injectSelectLanguagePresenter(SelectLanguageDialog instance,
      SelectLanguagePresenter selectLanguagePresenter) {
    instance.selectLanguagePresenter = selectLanguagePresenter;
  }
}
