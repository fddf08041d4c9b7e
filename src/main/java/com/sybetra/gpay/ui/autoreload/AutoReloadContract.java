/*
 * Declares the view and presenter interfaces for the auto-reload settings screen. The presenter
 * pushes switch state, reload values, hints and progress to the view, and the view reports switch
 * toggles and save clicks back.
 */
package com.sybetra.gpay.ui.autoreload;

import com.sybetra.core.base.MvpContract;

public class AutoReloadContract {

  interface AutoReloadView extends MvpContract.View {
    void setAutoReloadSwitchChecked(boolean value);
    void setReloadValues(String amount, String threshold);
    void setSaveButtonEnabled(boolean enabled);
    void showProgressDialog(boolean visible);
    void setInputFieldsHint(String hint);
    void updateSuccessful();
  }

  public interface AutoReloadPresenter extends MvpContract.Presenter<AutoReloadView> {
    void refreshUserInfo();
    void onSaveButtonClick(boolean autoReloadEnabled);
    void setupView();
    void onAutoReloadEnabledClick(boolean value);
  }

}
