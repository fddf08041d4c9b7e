/*
 * Shows the login screen. It wires the email and password fields, the remember-me box, the server
 * radio group and the navigation buttons to LoginContract.Presenter, and renders whatever the
 * presenter asks for: field errors, progress, the PIN dialog or the language dialog. onCreate lets
 * the presenter apply stored state before the listeners are attached, and onResume lets it try a
 * login with saved credentials. onDestroy tells it to drop pending requests. The signed-out flag
 * travels as an intent extra, so the presenter can skip automatic login right after a sign-out.
 */
package com.sybetra.gpay.ui.entry.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseActivity;
import com.sybetra.gpay.databinding.ActivityLoginBinding;
import com.sybetra.gpay.ui.entry.pinverification.PinDialog;
import com.sybetra.gpay.ui.entry.recovery.RecoveryActivity;
import com.sybetra.gpay.ui.entry.signup.SignupActivity;
import com.sybetra.gpay.ui.language.SelectLanguageDialog;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;
import com.sybetra.gpay.ui.utils.UIUtils;

public class LoginActivity extends BaseActivity<LoginContract.View, LoginContract.Presenter> implements LoginContract.View {

    private ActivityLoginBinding screen;

    private ProgressDialog progressDialog;

    public static void start(Context context, boolean isSignedOut) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // This literal matches EntryActivity.IS_SIGNED_OUT_KEY, and isAfterSignOut reads it back
        // with false as the default.
        intent.putExtra("IS_SIGNED_OUT_KEY", isSignedOut);
        context.startActivity(intent);
    }

    @Override
    public void inject() {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);

        // The binding must exist before presenter.setupView, because the presenter immediately
        // calls view methods that touch screen.
        screen = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // Presenter state is applied before the listeners below exist, so restoring the stored
        // remember-me choice with setRememberMeChecked does not fire onRememberMeClick and save it
        // again.
        presenter.setupView();

        setupView();
    }

    private void setupView() {
        screen.loginButton.setOnClickListener(v -> onLoginClick());
        screen.forgotButton.setOnClickListener(v -> RecoveryActivity.start(v.getContext()));
        screen.signupButton.setOnClickListener(v -> SignupActivity.start(v.getContext()));

        screen.emailEditText.setHint(getString(R.string.lbl_email_hint));
        screen.passwordEditText.setHint(getString(R.string.lbl_password_hint));

        UIUtils.clearErrorWhenTyping(screen.emailEditTextLayout, screen.emailEditText);
        UIUtils.clearErrorWhenTyping(screen.passwordEditTextLayout, screen.passwordEditText);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.authenticating_dialog_message));

        screen.rememberMeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.onRememberMeClick(isChecked));

        // An unknown radio id throws, so every RadioButton added to the group needs a branch here
        // and in setServerTypeSelection.
        screen.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            LoginPresenter.ServerType serverType;
            if (checkedId == R.id.production_env) {
                serverType = LoginPresenter.ServerType.PRODUCTION;
            } else if (checkedId == R.id.test_env) {
                serverType = LoginPresenter.ServerType.TEST;
            } else {
                throw new UnsupportedOperationException();
            }
            presenter.onServerTypeClick(serverType);
        });
        // Production is chosen on every creation without checking any radio button; the presenter
        // has already hidden the group in setupView.
        presenter.onServerTypeClick(LoginPresenter.ServerType.PRODUCTION);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so coming back to this screen can start
        // another automatic login.
        presenter.loginAutomatically();
    }

    @Override
    public boolean isAfterSignOut() {
        return getIntent().getBooleanExtra("IS_SIGNED_OUT_KEY", false);
    }

    private void onLoginClick() {
        String email = screen.emailEditText.getText().toString();
        String password = screen.passwordEditText.getText().toString();
        // A null PIN means the first attempt carries no verification code.
        presenter.onLoginClick(email, password, null);
    }

    @Override
    public void setUserLogin(String login) {
        screen.emailEditText.setText(login);
    }

    @Override
    public void setUserPassword(String password) {
        screen.passwordEditText.setText(password);
    }

    @Override
    public void setServerTypeVisibility(boolean visible) {
        screen.radioGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRememberMeChecked(boolean checked) {
        screen.rememberMeCheckBox.setChecked(checked);
    }

    @Override
    public void setServerTypeSelection(LoginPresenter.ServerType type) {
        // An unmatched type falls back to the production button, so a button is always checked.
        RadioButton button;
        switch (type) {
            case PRODUCTION:
                button = screen.productionEnv;
                break;
            case TEST:
                button = screen.testEnv;
                break;
            default:
                button = screen.productionEnv;
                break;
        }
        button.setChecked(true);
    }

    @Override
    public void openMainScreen() {
        MainRegularActivity.start(this, true);
    }

    @Override
    public void restartScreen() {
        // The CLEAR_TASK flag in start replaces this instance with a new one. Passing false allows
        // automatic login on the new screen.
        LoginActivity.start(this, false);
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showVerificationPinDialog() {
        // The credentials are read when the dialog opens, and the callback repeats the login with
        // those captured values rather than the field contents at that later moment.
        String email = screen.emailEditText.getText().toString();
        String password = screen.passwordEditText.getText().toString();
        PinDialog.with(this, () -> presenter.onLoginClick(email, password, null)).show(email, password);
    }

    @Override
    public void showSelectLanguageDialog() {
        screen.loginCardView.setVisibility(View.GONE);
        // The login screen starts again in the chosen language, after the dialog has stored it.
        SelectLanguageDialog dialog = SelectLanguageDialog.newInstance(v -> restartScreen(), true);
        // Cancelling the dialog acts like a back press on this activity.
        dialog.setOnCancelListener(this.getOnBackPressedDispatcher()::onBackPressed);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // Removing any earlier fragment tagged "dialog" in the same transaction keeps a single
        // language dialog on screen.
        DialogFragment prev = (DialogFragment) getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }

        ft.addToBackStack(null);
        dialog.show(ft, "dialog");
    }

    @Override
    public void showEmailError(int messageResId) {
        screen.emailEditTextLayout.setError(getString(messageResId));
    }

    @Override
    public void showPasswordError(int messageResId) {
        screen.passwordEditTextLayout.setError(getString(messageResId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter disposes its pending login here, so no callback reaches a destroyed
        // screen.
        presenter.viewDestroyed();
    }
}
