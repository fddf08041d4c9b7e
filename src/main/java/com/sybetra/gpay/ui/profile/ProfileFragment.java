/*
 * Hosts the profile screen inside MainRegularActivity and implements the view side of the profile
 * contract. onCreateView reconfigures the activity's shared header and bottom bar, inflates the
 * form and wires its clicks to the presenter; onViewCreated then asks the presenter to fill the
 * form. The presenter calls back through the setters, the field-error methods and one reused
 * progress dialog. After a successful update the fragment either returns to the previous screen
 * or, when the account was deleted, ends the session and restarts at login.
 */
package com.sybetra.gpay.ui.profile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.data.profile.ProfileUpdateModel;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.databinding.ActivityMainUserBinding;
import com.sybetra.gpay.databinding.FragmentProfileBinding;
import com.sybetra.gpay.navigation.Router;
import com.sybetra.gpay.ui.entry.login.LoginActivity;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;
import com.sybetra.gpay.ui.utils.SwitchToggleHelper;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import javax.inject.Inject;

import ru.tinkoff.decoro.MaskDescriptor;
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser;
import ru.tinkoff.decoro.watchers.DescriptorFormatWatcher;

public class ProfileFragment extends BaseFragment<ProfileContract.ProfileView, ProfileContract.ProfilePresenter>
    implements ProfileContract.ProfileView {

  public static final String SHOW_SCREEN_TAG = "START_SCREEN_TAG_PROFILE_FRAGMENT";
  private MainRegularActivity activity;
  private ProgressDialog progressDialog;

  @Inject
  TokenManager mSessionManager;
  @Inject
  Router router;

  private FragmentProfileBinding screen;
  @Inject
  LocalData localData;

  /**
   * Kept in a field so setSearchForAllDevicesChecked can detach and reattach the same instance; it
   * ignores isChecked and lets the presenter flip the stored setting.
   */
  private CompoundButton.OnCheckedChangeListener searchForAllChangeListener = (buttonView,
      isChecked) -> presenter.onSearchForAllClick();

  public static ProfileFragment newInstance() {
    Bundle args = new Bundle();

    ProfileFragment fragment = new ProfileFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The cast throws ClassCastException if any other activity hosts this fragment, since the
    // header views come from MainRegularActivity's binding.
    activity = (MainRegularActivity) requireActivity();
    ActivityMainUserBinding screenActivity = activity.screen;
    screenActivity.logoImageView.setVisibility(View.INVISIBLE);
    screenActivity.backButton.setVisibility(View.VISIBLE);
    screenActivity.backButton.setText(R.string.settings_page_title);
    screenActivity.accountImageView.setVisibility(View.GONE);
    screenActivity.pageTitleTextView.setVisibility(View.VISIBLE);
    screenActivity.pageTitleTextView.setText(R.string.profile_page_title);
    screenActivity.pageTitleTextView.setGravity(Gravity.CENTER);
    // Makes menu group 0 non-checkable, so no bottom-bar item shows as selected on this screen.
    screenActivity.bottomBar.getMenu().setGroupCheckable(0, false, true);

    screenActivity.backButton.setOnClickListener(v -> activity.getOnBackPressedDispatcher().onBackPressed());

    screen = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
    screen.manageDataTextView.setOnClickListener(v -> presenter.onManageDataTokenClick());
    screen.updateButton.setOnClickListener(v -> onUpdateProfileClick());
    screen.searchAllDevicesSwitchButton.setOnCheckedChangeListener(searchForAllChangeListener);
    screen.tvDescriptionInProfile.setText(
        context.getString(R.string.description_in_profile,
            context.getString(R.string.app_name)));

    // Created once per view and reused for every show and dismiss; touching outside does not
    // cancel it, so it stays until the presenter hides it.
    progressDialog = new ProgressDialog(activity);
    progressDialog.setCanceledOnTouchOutside(false);

    return screen.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Must run after onCreateView has assigned screen, because setupView immediately calls setters
    // that write into the binding.
    presenter.setupView();
  }

  @Override
  public void setUserName(String userName) {
    screen.userNameEditText.setText(userName);
  }

  @Override
  public void setUserEmail(String userEmail) {
    screen.emailEditText.setText(userEmail);
  }

  @Override
  public void setUserPhoneNumber(String userPhoneNumber) {
    screen.inputPhoneNumber.setText(userPhoneNumber);
  }

  @Override
  public void setPhoneNumberMask(String phoneNumberMask) {
    // Builds a formatter from the raw mask, with underscores as input slots, and attaches it to
    // the phone field so typed digits are laid out by the mask.
    MaskDescriptor descriptor = MaskDescriptor.ofRawMask(phoneNumberMask);
    DescriptorFormatWatcher watcher = new DescriptorFormatWatcher(
        new PhoneNumberUnderscoreSlotsParser(), descriptor);
    watcher.installOn(screen.inputPhoneNumber);

    // The hint shows the mask with every underscore turned into '#': a mask '___-__' is hinted as
    // '###-##'.
    String maskString = phoneNumberMask.replaceAll("_", "#");
    screen.inputPhoneNumber.setHint(maskString);
  }

  /**
   * Sends the fields as displayed, phone text still formatted, and always passes false for
   * removeLoginMode, so an update from this button takes the non-deletion path of
   * updateSuccessful.
   */
  private void onUpdateProfileClick() {
    String name = screen.userNameEditText.getText().toString();
    String email = screen.emailEditText.getText().toString();
    String phoneNumber = screen.inputPhoneNumber.getText().toString();

    ProfileUpdateModel model = new ProfileUpdateModel(name, email, phoneNumber);
    presenter.updateProfileClick(model, false);
  }

  @Override
  public void removeLoginMode() {
    localData.removeLoginData();
    localData.saveRememberMeSelection(false);
  }

  @Override
  public void setSearchForAllDevicesChecked(boolean searchForAllChecked) {
    // Detached while the switch is set from code; otherwise setChecked could fire
    // onSearchForAllClick, which would flip the stored setting a second time.
    screen.searchAllDevicesSwitchButton.setOnCheckedChangeListener(null);
    screen.searchAllDevicesSwitchButton.setChecked(searchForAllChecked);
    SwitchToggleHelper.setButtonCheckedBackGround(screen.searchAllDevicesSwitchButton,
        searchForAllChecked);
    screen.searchAllDevicesSwitchButton.setOnCheckedChangeListener(searchForAllChangeListener);
  }

  @Override
  public void onDestroyView() {
    // The binding is unbound before super, and screen must not be touched after this point.
    screen.unbind();
    super.onDestroyView();
  }

  @Override
  public void inject() {
    fragmentComponent.inject(this);
  }

  @Override
  public void updateSuccessful(boolean isAccountDeleted) {
    // false: show the success toast, refresh the user through the presenter, and go back. true:
    // close the session, start LoginActivity with CLEAR_TOP and NEW_TASK, and finish the host
    // activity so no signed-in screen remains behind login.
    if (!isAccountDeleted) {
      Toast.makeText(activity, getString(R.string.update_success_message),
          Toast.LENGTH_LONG).show();
      presenter.refreshUserInfo();
      activity.getOnBackPressedDispatcher().onBackPressed();
    } else {
      Toast.makeText(activity, getString(R.string.account_deleted_message),
          Toast.LENGTH_LONG).show();
      mSessionManager.closeSession();
      Intent intent = new Intent(activity, LoginActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
      activity.finish();
    }
  }

  @Override
  public void showInputUserNameError(int validationCode) {
    screen.userNameEditText.setError(getString(validationCode));
  }

  @Override
  public void showInputEmailError(int validationCode) {
    screen.emailEditText.setError(getString(validationCode));
  }

  @Override
  public void showInputPhoneNumberError(int validationCode) {
    screen.inputPhoneNumber.setError(getString(validationCode));
  }

  @Override
  public void showProgressDialog(boolean isLoading) {
    // Default message used by the profile update flow.
    showProgressDialog(isLoading, R.string.updating_dialog_message);
  }

  @Override
  public void showProgressDialog(boolean isLoading, int message) {
    // Each presenter flow that shows the dialog hides it again on both success and error.
    if (isLoading) {
      progressDialog.setMessage(getString(message));
      progressDialog.show();
    } else {
      progressDialog.dismiss();
    }
  }

  @Override
  public void openUrlInBrowser(String url) {
    router.openUrlInBrowser(context, url);
  }
}
