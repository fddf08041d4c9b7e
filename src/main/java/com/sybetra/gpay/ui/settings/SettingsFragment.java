package com.sybetra.gpay.ui.settings;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.databinding.ActivityMainUserBinding;
import com.sybetra.gpay.databinding.FragmentSettingsBinding;
import com.sybetra.gpay.navigation.Router;
import com.sybetra.gpay.ui.entry.EntryActivity;
import com.sybetra.gpay.ui.language.SelectLanguageDialog;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;
import com.sybetra.gpay.ui.settings.request_refund.RequestRefundDialog;
import com.sybetra.gpay.ui.utils.SwitchToggleHelper;

import javax.inject.Inject;

/**
 * Shows the settings page inside MainRegularActivity. onCreateView rewrites the activity's header
 * and bottom bar, inflates the layout, asks the presenter to fill in the switch state and option
 * visibility, and sends every tap to one onClick. Navigation goes to Router. The help link,
 * sign-out, log upload and the notify switch go to the presenter, which answers through the
 * SettingsView methods. The ProgressDialog built in onCreate and the shared notifyChangeListener
 * are reused across those callbacks.
 */
public class SettingsFragment extends BaseFragment<SettingsContract.SettingsView, SettingsContract.SettingsPresenter> implements SettingsContract.SettingsView, View.OnClickListener {

    private FragmentSettingsBinding screen;
    private MainRegularActivity activity;

    private ProgressDialog progressDialog;

    @Inject
    Router router;

    /**
     * Kept in a field so setNotifyChecked can detach and reattach this same instance. The switch's
     * new state is ignored, because the presenter toggles its stored value instead.
     */
    private CompoundButton.OnCheckedChangeListener notifyChangeListener =
            (buttonView, isChecked) -> presenter.onNotifyLaundryCompleteClick();

    public SettingsFragment() {
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once here because it needs a context; showProgressDialog only shows or dismisses
        // this same instance.
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage(getString(R.string.please_wait));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast throws ClassCastException if the host is any other activity, and the header
        // changes below depend on its binding.
        activity = (MainRegularActivity) requireActivity();
        ActivityMainUserBinding activityScreen = activity.screen;
        activityScreen.logoImageView.setVisibility(View.INVISIBLE);
        activityScreen.appVersion.setVisibility(View.INVISIBLE);
        activityScreen.backButton.setVisibility(View.VISIBLE);
        activityScreen.backButton.setText(R.string.back_button_title);
        activityScreen.accountImageView.setVisibility(View.GONE);
        activityScreen.pageTitleTextView.setVisibility(View.VISIBLE);
        activityScreen.pageTitleTextView.setText(R.string.settings_page_title);
        activityScreen.pageTitleTextView.setGravity(Gravity.CENTER);
        // Makes the bottom bar's first menu group non-checkable, so no tab appears selected while
        // settings is open.
        activityScreen.bottomBar.getMenu().setGroupCheckable(0, false, true);

        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        // This call must follow the inflate above, because the presenter at once calls
        // setNotifyChecked and the visibility setters, and each of them uses screen.
        presenter.setupView();
        // The back button belongs to the activity, so this fragment takes over its click listener
        // while it is shown.
        activityScreen.backButton.setOnClickListener(this);
        screen.updateProfileTextView.setOnClickListener(this);
        screen.changePasswordTextView.setOnClickListener(this);
        screen.autoReloadTextView.setOnClickListener(this);
        screen.domesticsTextView.setOnClickListener(this);
        screen.requestRefundTextView.setOnClickListener(this);
        screen.languageTextView.setOnClickListener(this);
        screen.privacyPolicyTextView.setOnClickListener(this);
        screen.helpTextView.setOnClickListener(this);
        screen.signOutButton.setOnClickListener(this);
        screen.notifyMeSwitchButton.setOnCheckedChangeListener(notifyChangeListener);
        screen.logsTextView.setOnClickListener(this);
        screen.showLogsTV.setOnClickListener(this);
        return screen.getRoot();
    }

    @Override
    public void setNotifyChecked(boolean isChecked) {
        // Detaching the listener stops this programmatic setChecked from calling the presenter.
        // That call would toggle the stored value again and call back here in a loop.
        screen.notifyMeSwitchButton.setOnCheckedChangeListener(null);
        screen.notifyMeSwitchButton.setChecked(isChecked);
        SwitchToggleHelper.setButtonCheckedBackGround(screen.notifyMeSwitchButton, isChecked);
        screen.notifyMeSwitchButton.setOnCheckedChangeListener(notifyChangeListener);
    }

    @Override
    public void setAutoReloadOptionVisibility(boolean visible) {
        screen.autoReloadTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDomesticsOptionVisibility(boolean visible) {
        screen.domesticsTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRequestRefundOptionVisibility(boolean visible) {
        screen.requestRefundTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; an id that is not listed does nothing.
        switch (v.getId()) {
            case R.id.autoReloadTextView:
                router.openAutoReloadFragment(activity);
                break;
            case R.id.backButton:
                // Shows again the version label that onCreateView hid, because the activity's
                // header stays after this fragment is gone.
                activity.screen.appVersion.setVisibility(View.VISIBLE);
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case R.id.changePasswordTextView:
                router.openChangePasswordFragment(activity);
                break;
            case R.id.domesticsTextView:
                router.openDomesticFragment(activity);
                break;
            case R.id.helpTextView:
                presenter.onHelpClick();
                break;
            case R.id.showLogsTV:
                router.openLogsActivity(activity);
                break;
            case R.id.logsTextView: {
                // The log upload runs only after the user confirms; the negative button just
                // closes the dialog.
                new AlertDialog.Builder(requireContext())
                        .setMessage(R.string.message_debug_log_confirmation)
                        .setPositiveButton(R.string.btn_yes_submit, (dialog, which) -> {
                            presenter.onLogsClick();
                        })
                        .setNegativeButton(R.string.btn_not_now, null)
                        .show();
                break;
            }
            case R.id.languageTextView:
                showLanguageDialog();
                break;
            case R.id.privacyPolicyTextView:
                // The privacy link is a fixed string resource, whereas for help the presenter
                // picks the URL by user role.
                openUrlInBrowser(getString(R.string.policy_url));
                break;
            case R.id.requestRefundTextView:
                showRequestRefundDialog();
                break;
            case R.id.signOutButton:
                presenter.onSignOutClick();
                break;
            case R.id.updateProfileTextView:
                router.openProfileFragment(activity);
                break;
        }
    }

    @Override
    public void openUrlInBrowser(String url) {
        // Delegates to Router, passing the context field inherited from the base fragment.
        router.openUrlInBrowser(context, url);
    }

    @Override
    public void openEntryActivity() {
        EntryActivity.start(context, true);
    }

    @Override
    public void showProgressDialog(boolean visible) {
        // Showing or dismissing always acts on the single dialog built in onCreate.
        if (visible) progressDialog.show();
        else progressDialog.dismiss();
    }

    private void showRequestRefundDialog() {
        RequestRefundDialog requestRefundDialog = RequestRefundDialog.newInstance();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Any fragment already held under the tag "dialog" is removed in the same transaction, so
        // repeated taps leave a single refund dialog; the cast expects that fragment to be a
        // DialogFragment.
        DialogFragment prev = (DialogFragment) fragmentManager.findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // With the transaction on the back stack, pressing Back undoes it and closes the dialog.
        ft.addToBackStack(null);
        requestRefundDialog.show(ft, "dialog");
    }

    private void showLanguageDialog() {
        // The main screen starts again in the chosen language, after the dialog has stored it.
        SelectLanguageDialog.newInstance(view -> MainRegularActivity.start(activity, true),
                false).show(getFragmentManager(), "dialog");
    }
}
