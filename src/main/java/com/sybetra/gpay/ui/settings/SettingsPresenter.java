/*
 * Drives the settings screen from three sources. LocalData holds the laundry-complete notification
 * flag. The user from TokenManager decides which options appear and which help URL opens.
 * UsersRepository uploads a logcat dump. Every result goes back to the view through getView(), and
 * setupView must run only after the view's layout exists.
 */
package com.sybetra.gpay.ui.settings;

import android.text.TextUtils;
import android.util.Log;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.R;
import com.sybetra.gpay.data.account.User;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.injection.scopes.FragmentScope;
import com.sybetra.gpay.ui.utils.ResourceHelper;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import javax.inject.Inject;

@FragmentScope
public class SettingsPresenter extends MvpNullObjectBasePresenter<SettingsContract.SettingsView> implements SettingsContract.SettingsPresenter {

    private UsersRepository usersRepository;
    private TokenManager tokenManager;
    private LocalData localData;
    private ResourceHelper resourceHelper;

    @Inject
    SettingsPresenter(UsersRepository usersRepository,
                      TokenManager tokenManager,
                      LocalData localData,
                      ResourceHelper resourceHelper) {
        this.usersRepository = usersRepository;
        this.tokenManager = tokenManager;
        this.localData = localData;
        this.resourceHelper = resourceHelper;
    }

    @Override
    public void setupView() {
        // The switch follows the stored local flag, while each optional entry's visibility comes
        // from a per-user flag.
        getView().setNotifyChecked(localData.isNotifyLaundryCompleteEnabled());
        User user = tokenManager.getUser();
        getView().setAutoReloadOptionVisibility(user.isAutoReloadAvailable());
        getView().setDomesticsOptionVisibility(user.isDomesticsEnabled());
        getView().setRequestRefundOptionVisibility(user.isRequestRefundEnabled());
    }

    @Override
    public void onNotifyLaundryCompleteClick() {
        // Toggles the stored value instead of reading the switch, then forces the switch to match
        // it; for example, stored true becomes false and the switch is set unchecked.
        boolean isNotify = !localData.isNotifyLaundryCompleteEnabled();
        localData.saveNotifyLaundryCompleteEnabled(isNotify);
        getView().setNotifyChecked(isNotify);
    }

    @Override
    public void onHelpClick() {
        // Admins get the help_url resource, and every other user gets help_url_user.
        int helpUrlRes = tokenManager.getUser().isAdmin() ? R.string.help_url : R.string.help_url_user;
        getView().openUrlInBrowser(resourceHelper.getString(helpUrlRes));
    }

    @Override
    public void onSignOutClick() {
        // The session is closed before the entry screen opens, so the next screen starts signed
        // out.
        tokenManager.closeSession();
        getView().openEntryActivity();
    }

    @Override
    public void onLogsClick() {
        // The logcat dump is read on the calling thread before any subscription, so the progress
        // dialog is already showing while it runs.
        getView().showProgressDialog(true);
        String logsString = getAppLogs();
        // A null result from a failed read counts as empty here, so the error message is shown and
        // no upload starts.
        if (TextUtils.isEmpty(logsString)){
            getView().showProgressDialog(false);
            getView().showMessageDialog(R.string.message_debug_log_getting_error);
        } else {
            // The upload runs on the io scheduler and its results come back on the main thread.
            // doAfterTerminate hides the progress dialog after either the success callback or the
            // error callback.
            usersRepository.sendAppLogs(logsString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> getView().showProgressDialog(false))
                    .subscribe(() ->
                            getView().showMessageDialog(R.string.message_debug_log_sent),
                            error -> {
                                getView().showMessageDialog(R.string.message_debug_log_was_not_sent);
                                Log.e("SettingsPresenter", "Error log sent -> " + error.getMessage());
                            });
        }
    }

    private String getAppLogs() {
        try {
            // logcat -d dumps the current buffer and exits, so the read loop ends. threadtime sets
            // the line format, and *:* takes every tag at every priority.
            Process process = Runtime.getRuntime().exec("logcat -d threadtime *:*");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            StringBuilder log=new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Each line is preceded by "\n \n"; for the lines "a" and "b" the result is "\n
                // \na\n \nb", with a leading separator.
                log.append("\n \n" +line);
            }
            return log.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
