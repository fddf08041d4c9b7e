/*
 * Hosts the change-password form inside MainRegularActivity, reconfigures that activity's shared
 * toolbar and bottom bar, and forwards input to the presenter. Each edit of the new-password field
 * clears its error and asks the presenter to re-check the rules. The presenter answers through
 * setPasswordQualifierPassed, which looks up the matching TextView in a map that is built once per
 * view. The update button sends both fields to the presenter, which then calls back to show field
 * errors, progress or success.
 */
package com.sybetra.gpay.ui.password;

import static com.sybetra.gpay.ui.password.ChangePasswordPresenter.PasswordQualifier.DIGIT;
import static com.sybetra.gpay.ui.password.ChangePasswordPresenter.PasswordQualifier.LOWERCASE_LETTER;
import static com.sybetra.gpay.ui.password.ChangePasswordPresenter.PasswordQualifier.MIN_LENGTH;
import static com.sybetra.gpay.ui.password.ChangePasswordPresenter.PasswordQualifier.NO_WHITESPACE;
import static com.sybetra.gpay.ui.password.ChangePasswordPresenter.PasswordQualifier.SPECIAL_CHAR;
import static com.sybetra.gpay.ui.password.ChangePasswordPresenter.PasswordQualifier.UPPERCASE_LETTER;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.databinding.ActivityMainUserBinding;
import com.sybetra.gpay.databinding.FragmentChangePasswordBinding;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;
import com.sybetra.gpay.ui.utils.AppUtils;
import com.sybetra.gpay.ui.utils.PasswordValidationHelper;
import com.sybetra.gpay.ui.utils.TextChangesWatcher;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordFragment extends BaseFragment<ChangePasswordContract.ChangePasswordView, ChangePasswordContract.ChangePasswordPresenter> implements
        ChangePasswordContract.ChangePasswordView {

    /**
     * Host activity, whose shared binding this fragment edits. The cast means the fragment only
     * works when hosted by MainRegularActivity; any other host throws ClassCastException in
     * onCreateView.
     */
    private MainRegularActivity activity;
    private FragmentChangePasswordBinding screen;
    /**
     * Maps each reported rule to the TextView that shows whether it passed. The key set must match
     * what the presenter reports, or setPasswordQualifierPassed throws.
     */
    private Map<ChangePasswordPresenter.PasswordQualifier, TextView> passwordQualifierMap = new HashMap<>();

    private ProgressDialog progressDialog;

    /**
     * Passes an empty arguments bundle; the screen needs no input.
     */
    public static ChangePasswordFragment newInstance() {
        Bundle args = new Bundle();
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (MainRegularActivity) requireActivity();
        ActivityMainUserBinding mainActivityView = activity.screen;

        // Reconfigures the shared activity toolbar for this page: it hides the logo and account
        // image, shows a back button labelled with the settings title, and shows a centered page
        // title.
        mainActivityView.logoImageView.setVisibility(View.INVISIBLE);
        mainActivityView.backButton.setVisibility(View.VISIBLE);
        mainActivityView.backButton.setText(R.string.settings_page_title);
        mainActivityView.accountImageView.setVisibility(View.GONE);
        mainActivityView.pageTitleTextView.setVisibility(View.VISIBLE);
        mainActivityView.pageTitleTextView.setText(R.string.password_page_title);
        mainActivityView.pageTitleTextView.setGravity(Gravity.CENTER);

        // Makes menu group id 0 non-checkable, so the bottom bar shows no selected item while this
        // screen is open.
        mainActivityView.bottomBar.getMenu().setGroupCheckable(0, false, true);

        // Routes through the OnBackPressedDispatcher so registered back callbacks and the back
        // stack decide where to go, the same path updateSuccessful uses.
        mainActivityView.backButton.setOnClickListener(view -> activity.getOnBackPressedDispatcher().onBackPressed());

        // Inflates without attaching; the fragment manager adds the returned root to the
        // container.
        this.screen = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);

        // A new dialog is built for each view. Outside touches don't dismiss it, so only
        // showProgressDialog(false) closes it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.updating_dialog_message));

        // Must run after screen is assigned, because setupView reads views from the binding.
        setupView();

        return screen.getRoot();
    }

    private void setupView() {
        // The map is filled once per view and cleared in onDestroyView. Its keys follow the same flavor check
        // that the presenter uses when reporting qualifiers.
        if (passwordQualifierMap.isEmpty()) {
            createPasswordQualifierMap();
        }

        setupPasswordDescription();

        screen.passEditText.setHint(R.string.lbl_password_hint);
        screen.confirmPasswordEditText.setHint(R.string.lbl_confirm_password_hint);

        // The watcher's value is passed on as the current password. The old error is cleared
        // first, so a stale message doesn't stay next to the freshly updated indicators.
        screen.passEditText.addTextChangedListener(new TextChangesWatcher(count -> {
            clearInputError(screen.passEditTextLayout);
            presenter.onPasswordInputChange(count);
        }));
        // The confirm field only clears its own error; matching is checked only when the update
        // button is pressed.
        screen.confirmPasswordEditText.addTextChangedListener(new TextChangesWatcher(count -> clearInputError(screen.confirmPasswordEditTextLayout)));
        screen.updateButton.setOnClickListener(view -> onUpdatePasswordClick());
    }

    /**
     * Does nothing when no error is enabled. Disabling the error also gives back the space
     * reserved for the message.
     */
    private void clearInputError(TextInputLayout inputLayout) {
        if (inputLayout.isErrorEnabled()) {
            inputLayout.setError(null);
            inputLayout.setErrorEnabled(false);
        }
    }

    private void setupPasswordDescription() {
        // In the Pronto flavor only the minimum-length row stays visible, and its text switches to
        // the Pronto wording; the other five rule rows are hidden.
        int visibility = AppUtils.isProntoFlavor() ? View.GONE : View.VISIBLE;
        screen.passwordUppercaseLetterTextView.setVisibility(visibility);
        screen.passwordLowercaseLetterTextView.setVisibility(visibility);
        screen.passwordSpecialCharacterTextView.setVisibility(visibility);
        screen.passwordDigitTextView.setVisibility(visibility);
        screen.passwordWhitespaceTextView.setVisibility(visibility);
        screen.passwordMinElementsTextView.setText(getString(AppUtils.isProntoFlavor() ?
                R.string.minimum_characters_pronto : R.string.minimum_alphanumeric_characters));
    }

    /**
     * Always adds MIN_LENGTH and adds the other five rules only outside Pronto, the same split the
     * presenter uses when it fills its own map.
     */
    private void createPasswordQualifierMap() {
        passwordQualifierMap.put(MIN_LENGTH, screen.passwordMinElementsTextView);
        if (!AppUtils.isProntoFlavor()) {
            passwordQualifierMap.put(UPPERCASE_LETTER, screen.passwordUppercaseLetterTextView);
            passwordQualifierMap.put(LOWERCASE_LETTER, screen.passwordLowercaseLetterTextView);
            passwordQualifierMap.put(SPECIAL_CHAR, screen.passwordSpecialCharacterTextView);
            passwordQualifierMap.put(DIGIT, screen.passwordDigitTextView);
            passwordQualifierMap.put(NO_WHITESPACE, screen.passwordWhitespaceTextView);
        }
    }

    private void onUpdatePasswordClick() {
        final String password = screen.passEditText.getText().toString();
        final String confirmPassword = screen.confirmPasswordEditText.getText().toString();

        // Validation of both fields happens in the presenter; the fragment sends the raw text,
        // including an empty string.
        presenter.onUpdatePasswordClick(password, confirmPassword);
    }

    @Override
    public void onDestroyView() {
        // Clearing the map drops TextViews from the old binding, so the next onCreateView rebuilds
        // it from the new views.
        screen.unbind();
        passwordQualifierMap.clear();
        super.onDestroyView();
    }

    @Override
    public void showPasswordInputError(int errMsgId) {
        // getText keeps any styling in the string resource, while the confirm field below uses
        // plain getString.
        screen.passEditTextLayout.setError(getText(errMsgId));
    }

    @Override
    public void showConfirmPasswordInputError(int errMsgId) {
        screen.confirmPasswordEditTextLayout.setError(getString(errMsgId));
    }

    @Override
    public void updateSuccessful() {
        Toast.makeText(getActivity(), getString(R.string.update_success_message), Toast.LENGTH_LONG).show();
        // Leaves the screen after the toast, using the same back path as the toolbar button.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void showProgressDialog(boolean visible) {
        if (visible) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setPasswordQualifierPassed(final ChangePasswordPresenter.PasswordQualifier qualifier, final boolean passed) {
        // A missing entry means the presenter reported a rule this view never mapped, for example
        // if the flavor checks in the two classes differed.
        final TextView textView = passwordQualifierMap.get(qualifier);

        if (textView == null) {
            throw new IllegalArgumentException("TextView for qualifier " + qualifier + " is null");
        }

        PasswordValidationHelper.setPasswordQualificationPassed(textView, passed);
    }

    @Override
    public void inject() {
        // Asks fragmentComponent to inject this fragment's dependencies.
        fragmentComponent.inject(this);
    }
}
