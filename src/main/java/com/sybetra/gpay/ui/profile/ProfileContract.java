/*
 * Declares the contract between the profile screen and its presenter. The view exposes setters for
 * the user's name, email, phone number and phone mask, per-field errors, a progress dialog,
 * opening a URL and the search-all-devices switch; the presenter receives lifecycle and click
 * events and drives those setters.
 */
package com.sybetra.gpay.ui.profile;

import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.data.profile.ProfileUpdateModel;

public class ProfileContract {

  interface ProfileView extends MvpContract.View {
    void setUserName(String userName);

    void setUserEmail(String userEmail);

    void setUserPhoneNumber(String userPhoneNumber);

    void setPhoneNumberMask(String phoneNumberMask);

    void updateSuccessful(boolean isAccountDeleted);

    /**
     * The int passed to the three error methods and to the second showProgressDialog is a string
     * resource id, because the fragment resolves it with getString.
     */
    void showInputUserNameError(int validationCode);

    void showInputEmailError(int validationCode);

    void showInputPhoneNumberError(int validationCode);

    void showProgressDialog(boolean show);

    void showProgressDialog(boolean show, int message);

    void openUrlInBrowser(String url);

    void removeLoginMode();

    void setSearchForAllDevicesChecked(boolean searchForAllChecked);
  }

  public interface ProfilePresenter extends MvpContract.Presenter<ProfileView> {

    void setupView();

    void refreshUserInfo();

    void onManageDataTokenClick();

    void updateProfileClick(ProfileUpdateModel profileUpdateModel, boolean removeLoginMode);

    void onSearchForAllClick();

    void viewDestroyed();
  }
}
