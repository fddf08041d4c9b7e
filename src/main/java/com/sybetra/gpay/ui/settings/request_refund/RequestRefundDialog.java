/*
 * Dialog where the user enters a refund amount and a reason and sends them through an injected
 * presenter. onAttach builds the fragment component from the host activity and injects the
 * presenter before onViewCreated wires the views. There the presenter supplies the amount input
 * filter and is then attached. Each text change asks the presenter whether to enable the send
 * button. A send click shows a progress dialog, hides the keyboard, disables the button and passes
 * both texts on. Dismissing the dialog tells the presenter to drop its pending work.
 */
package com.sybetra.gpay.ui.settings.request_refund;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseActivity;
import com.sybetra.gpay.base.BaseDialog;
import com.sybetra.gpay.base.InjectableActivity;
import com.sybetra.gpay.databinding.RequestRefundDialogBinding;
import com.sybetra.gpay.injection.Injectable;
import com.sybetra.gpay.injection.component.FragmentComponent;
import com.sybetra.gpay.injection.modules.FragmentModule;
import com.sybetra.gpay.ui.commons.BaseTextWatcher;

import javax.inject.Inject;

public class RequestRefundDialog extends BaseDialog implements RequestRefundContract.View,  Injectable {

    @Inject
    RequestRefundContract.Presenter presenter;

    private FragmentComponent fragmentComponent;
    private RequestRefundDialogBinding screen;

    private ProgressDialog progressDialog;


    public static RequestRefundDialog newInstance() {
        return new RequestRefundDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be an InjectableActivity or this cast fails. Injection has to
        // finish here because onViewCreated already uses the presenter.
        fragmentComponent = ((InjectableActivity)getActivity())
                .getComponent()
                .with(new FragmentModule(this));
        inject();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.request_refund_dialog;
    }

    @Override
    protected int getCustomStyle() {
        return R.style.SelectLanguageDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        screen = (RequestRefundDialogBinding) getScreen();

        screen.cancelButton.setOnClickListener(v -> dismissDialog());
        screen.close.setOnClickListener(v -> dismissDialog());

        // progressDialog is assigned further down in onViewCreated, but this listener only reads
        // it on a click, after setup has finished.
        screen.sendRequestButton.setOnClickListener(v -> {
            progressDialog.show();
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // Disabling the button blocks a second send while the request is running.
            screen.sendRequestButton.setEnabled(false);
            presenter.onSendRequestClicked(screen.amountBox.getText().toString(),  screen.reasonBox.getText().toString());
        });

        screen.amountBox.addTextChangedListener(mTextWatcher);
        screen.reasonBox.addTextChangedListener(mTextWatcher);
        // Replaces any filters the amount field had with the presenter's filter, which rejects
        // edits that would produce an invalid amount.
        screen.amountBox.setFilters(new InputFilter[] {presenter.getAmountInputFilter()});

        // Back and outside touches do not cancel the dialog, so it closes only through
        // dismissDialog.
        setCancelable(false);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.loading));

        // Attached last, once the views and the progress dialog exist.
        presenter.attachView(this);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Disposes the presenter's pending request before the dialog goes away, so a late result
        // or error no longer reaches this view.
        presenter.viewDestroyed();

        super.onDismiss(dialogInterface);
    }

    /**
     * Both fields share this watcher. Each edit sends the current text of both fields, so the
     * presenter can judge them together.
     */
    private TextWatcher mTextWatcher = new BaseTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            String amount = screen.amountBox.getText().toString();
            String reason = screen.reasonBox.getText().toString();
            presenter.onInputTextChange(amount, reason);
        }
    };

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    @Override
    public void showMessageDialog(@StringRes int messageId) {
        showMessageDialog(getString(messageId));
    }

    @Override
    public void showMessageDialog(String message) {
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setNegativeButton(getString(R.string.ok_button_title), null)
                .setCancelable(true)
                .show();
    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {
        ((BaseActivity)getActivity()).showErrorMessageDialog(errorMessage);
    }

    @Override
    public void handleError(Throwable error) {
        progressDialog.dismiss();
        // Shows the error's localized message briefly and then closes the whole dialog.
        Toast.makeText(getContext(), error.getLocalizedMessage(),Toast.LENGTH_SHORT).show();

        dismissDialog();
    }

    @Override
    public void showSuccessToast() {
        progressDialog.dismiss();
        Toast.makeText(getContext(), getString(R.string.request_refund_sent), Toast.LENGTH_LONG).show();
    }

    @Override
    public void setRequestButtonEnabled(boolean isEnabled) {
        screen.sendRequestButton.setEnabled(isEnabled);
    }

    @Override
    public void dismissDialog() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getRootView().getWindowToken(), 0);

        // dismiss() is called only while the fragment is resumed. Otherwise the keyboard is hidden
        // but the dialog stays open.
        if (isResumed())
            dismiss();
    }
}
