/*
 * Shows a form to register the signed-in user as a domestic, filled from the session user and sent
 * to the presenter as an Account. onCreateView reshapes the activity's header and hides the bottom
 * bar, and onDestroyView reverses part of that before the view goes away. A tap on the update
 * button shows the progress dialog, validates both fields and sends the account. Success arrives
 * in registerDomestic, which saves the user's new flag and goes back, while failure arrives in
 * handleError; both cancel the dialog.
 */
package com.sybetra.gpay.ui.domestics;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.data.account.User;
import com.sybetra.gpay.data.admin.Account;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.databinding.ActivityMainUserBinding;
import com.sybetra.gpay.databinding.FragmentSignUpDomesticsBinding;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import javax.inject.Inject;

public class SignUpDomesticFragment extends BaseFragment<SignUpDomesticContract.SignUpDomesticView, SignUpDomesticContract.SignUpDomesticPresenter> implements
        SignUpDomesticContract.SignUpDomesticView {

    public static final String SHOW_SCREEN_TAG = "START_SCREEN_TAG_SIGN_UP_DOMESTIC_FRAGMENT";

    @Inject
    TokenManager mSessionManager;

    private User user;
    private MainRegularActivity activity;
    private FragmentSignUpDomesticsBinding screen;
    private ProgressDialog progressDialog;
    private ActivityMainUserBinding activityScreen;

    public static SignUpDomesticFragment newInstance() {
        return new SignUpDomesticFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The user is read first because the prefill below and registerDomestic both use it.
        user = mSessionManager.getUser();
        activity = (MainRegularActivity) requireActivity();
        activityScreen = activity.screen;
        activityScreen.logoImageView.setVisibility(View.INVISIBLE);
        activityScreen.pageTitleTextView.setVisibility(View.VISIBLE);
        activityScreen.accountImageView.setVisibility(View.GONE);
        activityScreen.bottomBar.setVisibility(View.GONE);
        activityScreen.closePageImageView.setVisibility(View.VISIBLE);
        activityScreen.backButton.setVisibility(View.INVISIBLE);
        activityScreen.pageTitleTextView.setVisibility(View.VISIBLE);
        activityScreen.pageTitleTextView.setText(R.string.sign_up_as_domestic_text_view);
        activityScreen.pageTitleTextView.setGravity(Gravity.START);
        activityScreen.closePageImageView.setOnClickListener(view -> activity.getOnBackPressedDispatcher().onBackPressed());
        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_domestics, container, false);
        // The dialog is shown before validation, so the validator must dismiss it itself when a
        // field is empty.
        screen.updateButton.setOnClickListener(view -> {
            progressDialog.show();
            Account account = getAccountIfNameAndEmailExistsOrNull();
            if (account != null) {
                presenter.registerDomestic(account);
            }
        });
        // Known values are filled in and locked, so the user can only type a field the session
        // user lacks.
        if (user.getName() != null) {
            screen.domesticsNameEditText.setText(user.getName());
            screen.domesticsNameEditText.setEnabled(false);
        }
        if (user.getEmailAddress() != null) {
            screen.domesticsEmailEditText.setText(user.getEmailAddress());
            screen.domesticsEmailEditText.setEnabled(false);
        }
        // Created after the click listener is set but before any click can happen, since clicks
        // only come once the view is shown.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getResources().getString(R.string.updating_dialog_message));
        return screen.getRoot();
    }

    /**
     * Returns an account only when both fields are non-empty; otherwise it dismisses the dialog,
     * shows a message and returns null, so the caller sends nothing. Whitespace counts as content,
     * so a name of one space passes.
     */
    private Account getAccountIfNameAndEmailExistsOrNull() {
        Account account = new Account();
        String name = screen.domesticsNameEditText.getText().toString();
        String email = screen.domesticsEmailEditText.getText().toString();
        if (!name.isEmpty() && !email.isEmpty()) {
            account.setName(name);
            account.setEmail(email);
        } else {
            progressDialog.dismiss();
            account = null;
            showMessageDialog(getString(R.string.enter_name_or_email_message));
        }
        return account;
    }

    @Override
    public void onDestroyView() {
        // Hides the title and close icon and shows the account icon and bottom bar again,
        // reversing onCreateView.
        activityScreen.pageTitleTextView.setVisibility(View.GONE);
        activityScreen.closePageImageView.setVisibility(View.GONE);
        activityScreen.accountImageView.setVisibility(View.VISIBLE);
        activityScreen.bottomBar.setVisibility(View.VISIBLE);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Lets the presenter stop its pending work before the fragment itself is destroyed.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void registerDomestic() {
        // The flag is set and saved through the session manager because DomesticFragment takes its
        // user from mSessionManager.getUser() when it builds its view.
        user.setDomestic(true);
        mSessionManager.saveUser(user);
        closeDialogAndBackToPreviousFragment();
        Toast.makeText(getActivity(), getString(R.string.registered_domestic_message), Toast.LENGTH_LONG).show();
    }

    private void closeDialogAndBackToPreviousFragment() {
        progressDialog.cancel();
        // Triggers back navigation, which pops the back-stack entry that opened this page.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void handleError(Throwable throwable) {
        progressDialog.cancel();
        super.handleError(throwable);
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }
}
