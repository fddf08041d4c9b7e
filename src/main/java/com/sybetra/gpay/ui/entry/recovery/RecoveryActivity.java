/*
 * Runs the password-recovery screen. A data-bound email field feeds the reset button, which passes
 * non-empty input to the presenter. The presenter then drives the dialogs, the progress indicator
 * and the return navigation through the View callbacks this activity implements. The progress
 * dialog is built in onCreate, so it exists before any presenter callback can toggle it.
 */
package com.sybetra.gpay.ui.entry.recovery;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseActivity;
import com.sybetra.gpay.databinding.ActivityRecoveryBinding;

public class RecoveryActivity extends BaseActivity<RecoveryContract.View, RecoveryContract.Presenter> implements RecoveryContract.View {
    ActivityRecoveryBinding screen;
    private ProgressDialog progressDialog;

    /**
     * Starts with no extras, so the screen always opens with an empty email field.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, RecoveryActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = DataBindingUtil.setContentView(this, R.layout.activity_recovery);
        // Seeding the binding gives getEmail() a string to test before the user types anything.
        screen.setEmail("");
        screen.resetPasswordButton.setOnClickListener(view -> {
            // Only an empty field is rejected: a lone space, for example, still reaches doRecover.
            if (screen.getEmail().isEmpty()) {
                showMessageDialog(getString(R.string.enter_email_message));
                return;
            }
            presenter.doRecover(screen.getEmail());
        });

        screen.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        // Built once and reused by showProgressDialog, so show and dismiss act on the same
        // instance.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.loading));
    }

    @Override
    public void showMessageDialog(String message, DialogInterface.OnClickListener onClickListener) {
        // The dialog is cancelable, so closing it with back or an outside tap skips
        // onClickListener. On the success path, goBack then runs only when OK is pressed.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setNegativeButton(getString(R.string.ok_button_title), onClickListener)
                .setCancelable(true)
                .show();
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
    public void goBack() {
        // Goes through the dispatcher, like the back button, so any registered back callbacks
        // still run.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void inject() {
        activityComponent.inject(this);
    }

}
