/*
 * Shows a non-cancelable dialog where the user enters a verification PIN for a given email and
 * password, and acts as the view for PinVerificationPresenter. The constructor injects and
 * attaches the presenter. show stores the credentials, builds the layout and opens the dialog,
 * whose show listener displays the PIN-sent message. The send and resend buttons forward to the
 * presenter with the stored credentials. Results come back through the view methods, which update
 * the inline message, the PIN field error and the progress bar. On success the dialog is
 * cancelled, which detaches the presenter, and then the caller's callback runs.
 */
package com.sybetra.gpay.ui.entry.pinverification;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.InjectableActivity;
import com.sybetra.gpay.ui.commons.BaseTextWatcher;

import javax.inject.Inject;

public class PinDialog implements PinVerificationContract.PinVerificationView, View.OnClickListener {

    public interface PinDialogCallback {
        void onEmailVerifiedSuccess();
    }

    @Inject
    PinVerificationPresenter presenter;

    private Context context;
    private PinDialogCallback callback;

    private AlertDialog dialog;
    private EditText inputPin;
    private TextView pinMessage;
    private ProgressBar loadingView;

    private String userEmail;
    private String userPassword;


    public static PinDialog with(Activity activity, PinDialogCallback callback) {
        return new PinDialog(activity, callback);
    }

    private PinDialog(Activity activity, PinDialogCallback callback) {
        ((InjectableActivity) activity).getComponent().inject(this);
        presenter.attachView(this);

        this.context = activity;
        this.callback = callback;
    }

    /**
     * Must run before any button click, because onClick reads the credentials stored here and the
     * presenter's callbacks write to the views that createView assigns.
     */
    public void show(String userEmail, String userPassword) {
        this.userEmail = userEmail;
        this.userPassword = userPassword;

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(createView());
        alertDialogBuilder.setCancelable(false);

        dialog = alertDialogBuilder.create();
        // Cancelling, as onEmailVerifiedSuccess does, detaches the presenter, which disposes any
        // pending resend or verify request.
        dialog.setOnCancelListener(dialogInterface -> presenter.detachView());
        dialog.setOnShowListener(dialogInterface -> showMessage(R.string.text_pin_sent));
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendPinButton:
                onSendPinClick();
                break;

            case R.id.resendPinButton:
                presenter.resendPin(userEmail, userPassword);
                break;
        }
    }

    private View createView() {
        // Inflated with a null parent because the dialog, not a view group, hosts this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pin_verification, null);

        // The lambda reads dialog only when the button is clicked, after show has assigned it.
        view.findViewById(R.id.btnClose).setOnClickListener(v -> dialog.dismiss());
        inputPin = view.findViewById(R.id.pinEditText);
        pinMessage = view.findViewById(R.id.textPinMessage);
        loadingView = view.findViewById(R.id.loadingView);

        inputPin.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing hides any earlier inline message and clears the field error, so stale
                // feedback disappears as soon as the PIN is edited.
                if (pinMessage.getVisibility() == View.VISIBLE) {
                    pinMessage.setVisibility(View.GONE);
                }
                inputPin.setError(null);
            }
        });
        view.findViewById(R.id.sendPinButton).setOnClickListener(this);
        view.findViewById(R.id.resendPinButton).setOnClickListener(this);

        return view;
    }

    private void onSendPinClick() {
        String pin = inputPin.getText().toString();
        // The raw text is passed on unchecked; the presenter's validator decides whether it is
        // acceptable.
        presenter.verifyPin(userEmail, userPassword, pin);
    }

    @Override
    public void showPinInputErrorMessage(int messageResId) {
        inputPin.setError(context.getString(messageResId));
    }

    @Override
    public void showMessage(int messageResId) {
        pinMessage.setText(context.getString(messageResId));
        pinMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        pinMessage.setText(message);
        pinMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmailVerifiedSuccess() {
        // Uses cancel rather than dismiss so that the cancel listener detaches the presenter
        // before the caller's callback runs.
        dialog.cancel();
        callback.onEmailVerifiedSuccess();
    }

    @Override
    public void showMessageDialog(int messageResId) {
        // Messages meant as dialogs are shown inline in the same text view as ordinary messages,
        // so a later message replaces an earlier one.
        showMessageDialog(context.getString(messageResId));
    }

    @Override
    public void showMessageDialog(String message) {
        showMessage(message);
    }

    @Override
    public void showErrorMessageDialog(String message) {
        showMessage(message);
    }

    @Override
    public void showProgressVisibility(boolean isVisible) {
        loadingView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void handleError(Throwable throwable) {
    }
}
