/*
 * Declares the settings screen's MVP pair. The presenter handles the initial setup and the user's
 * taps. It drives the view through the notify toggle, the option visibility switches, opening a
 * URL or the entry screen, and a progress indicator.
 */
package com.sybetra.gpay.ui.settings;

import com.sybetra.core.base.MvpContract;

public interface SettingsContract {

    interface SettingsView extends MvpContract.View {
        void setNotifyChecked(boolean isChecked);

        void setAutoReloadOptionVisibility(boolean visible);

        void setDomesticsOptionVisibility(boolean visible);

        void setRequestRefundOptionVisibility(boolean visible);

        void openUrlInBrowser(String url);

        void openEntryActivity();

        void showProgressDialog(boolean visible);
    }

    interface SettingsPresenter extends MvpContract.Presenter<SettingsView>{
        void setupView();

        void onNotifyLaundryCompleteClick();

        void onHelpClick();

        void onSignOutClick();

        void onLogsClick();
    }

}
