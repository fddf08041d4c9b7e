/*
 * Shows the auto-reload settings screen inside MainRegularActivity and forwards user input to the
 * presenter. onCreateView reconfigures the host activity's shared header and bottom bar, inflates
 * the fragment layout, asks the presenter to fill the view, then attaches listeners and builds the
 * progress dialog. The presenter then drives the screen through the AutoReloadView methods. A
 * successful save shows a toast, requests a user refresh and closes the screen with a back press.
 */
package com.sybetra.gpay.ui.autoreload;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.databinding.ActivityMainUserBinding;
import com.sybetra.gpay.databinding.FragmentAutoReloadBinding;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

public class AutoReloadFragment extends BaseFragment<AutoReloadContract.AutoReloadView, AutoReloadContract.AutoReloadPresenter> implements AutoReloadContract.AutoReloadView {

  private FragmentAutoReloadBinding screen;
  private ActivityMainUserBinding activityScreen;
  private MainRegularActivity activity;
  private ProgressDialog progressDialog;

  public static AutoReloadFragment newInstance() {
    AutoReloadFragment fragment = new AutoReloadFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void inject() {
    fragmentComponent.inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The cast throws if the fragment is hosted by any other activity, because the header views
    // come from that activity's binding.
    activity = (MainRegularActivity) requireActivity();
    activityScreen = activity.screen;
    activityScreen.logoImageView.setVisibility(View.INVISIBLE);
    activityScreen.backButton.setVisibility(View.VISIBLE);
    activityScreen.backButton.setText(R.string.settings_page_title);
    activityScreen.accountImageView.setVisibility(View.GONE);
    activityScreen.pageTitleTextView.setVisibility(View.VISIBLE);
    activityScreen.pageTitleTextView.setText(R.string.auto_reload_page_title);
    activityScreen.pageTitleTextView.setGravity(Gravity.CENTER);
    // Makes menu group 0 non-checkable, so no bottom-bar item shows as selected while this screen
    // is open.
    activityScreen.bottomBar.getMenu().setGroupCheckable(0, false, true);

    activityScreen.backButton.setOnClickListener(view -> activity.getOnBackPressedDispatcher().onBackPressed());

    // screen must exist before presenter.setupView, because the presenter immediately calls view
    // setters that write into it.
    screen = DataBindingUtil.inflate(inflater, R.layout.fragment_auto_reload, container, false);

    presenter.setupView();
    // Listeners are attached after the presenter sets the initial switch state, so that initial
    // setChecked does not fire onAutoReloadEnabledClick through the listener.
    setupView();

    // Created after presenter.setupView. showProgressDialog needs it, and that method is only
    // reached later, from a save click.
    progressDialog = new ProgressDialog(activity);
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.setMessage(getString(R.string.updating_dialog_message));

    return screen.getRoot();
  }

  private void setupView() {
    screen.reloadAmountSwitchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
      presenter.onAutoReloadEnabledClick(isChecked);
    });

    screen.updateButton.setOnClickListener(view -> {
      presenter.onSaveButtonClick(screen.reloadAmountSwitchButton.isChecked());
    });
  }

  /**
   * Puts the circle drawable at the right end of the switch when checked and at the left end
   * otherwise, which sets the toggle's knob position.
   */
  private void setButtonCheckedBackground(boolean isChecked) {
    if (isChecked) {
      screen.reloadAmountSwitchButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.white_circle, 0);
    } else {
      screen.reloadAmountSwitchButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.white_circle, 0, 0, 0);
    }
  }

  @Override
  public void setAutoReloadSwitchChecked(boolean checked) {
    screen.reloadAmountSwitchButton.setChecked(checked);
  }

  @Override
  public void setReloadValues(String amount, String threshold) {
    screen.reloadAmountEditText.setText(amount);
    screen.reloadThresholdEditText.setText(threshold);
  }

  @Override
  public void setSaveButtonEnabled(boolean value) {
    setButtonCheckedBackground(value);
  }

  @Override
  public void showProgressDialog(boolean visible) {
    if(visible){
      progressDialog.show();
    } else {
      progressDialog.dismiss();
    }
  }

  @Override
  public void setInputFieldsHint(String hint) {
    screen.reloadAmountEditText.setHint(hint);
    screen.reloadThresholdEditText.setHint(hint);
  }

  @Override
  public void updateSuccessful() {
    Toast.makeText(activity, getString(R.string.update_success_message), Toast.LENGTH_LONG).show();
    presenter.refreshUserInfo();
    activity.getOnBackPressedDispatcher().onBackPressed();
  }
}
