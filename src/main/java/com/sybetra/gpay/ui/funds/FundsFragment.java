/*
 * Shows the add-funds screen inside MainRegularActivity. On creation it reshapes the host's
 * header, inflates its layout, asks the presenter to fill in the balance, picker and checkbox,
 * then wires its own listeners. onDestroyView puts the header back. The picker's selected index is
 * kept in fundsIndex and passed to addFundsClick, together with the checkbox state, when the card
 * button is pressed. The presenter then drives the progress dialog and ends with the payment
 * browser, an error dialog or a success message.
 */
package com.sybetra.gpay.ui.funds;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.databinding.ActivityMainUserBinding;
import com.sybetra.gpay.databinding.FragmentFundsBinding;
import com.sybetra.gpay.navigation.Router;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import javax.inject.Inject;

public class FundsFragment extends BaseFragment<FundsContract.FundsView, FundsContract.FundsPresenter> implements FundsContract.FundsView {
    private static final String TAG = "gPay Funds";
    @Inject
    Router router;

    private ActivityMainUserBinding activityScreen;
    FragmentFundsBinding screen;
    private ProgressDialog progressDialog;
    /**
     * Index into the user's preset list. It starts at 0 and stays between 0 and maxValue because
     * the picker is bounded to that range.
     */
    private int fundsIndex;

    public static FundsFragment newInstance() {
        Bundle args = new Bundle();
        FundsFragment fragment = new FundsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the host to be MainRegularActivity; any other host throws
        // ClassCastException here.
        activityScreen = ((MainRegularActivity) requireActivity()).screen;

        activityScreen.logoImageView.setVisibility(View.INVISIBLE);
        activityScreen.pageTitleTextView.setVisibility(View.VISIBLE);

        activityScreen.accountImageView.setVisibility(View.GONE);
        activityScreen.bottomBar.setVisibility(View.GONE);
        activityScreen.closePageImageView.setVisibility(View.VISIBLE);
        activityScreen.backButton.setVisibility(View.INVISIBLE);

        activityScreen.pageTitleTextView.setVisibility(View.VISIBLE);
        activityScreen.pageTitleTextView.setText(R.string.add_value_page_title);
        activityScreen.pageTitleTextView.setGravity(Gravity.LEFT);

        activityScreen.closePageImageView.setOnClickListener(v -> requireActivity().onBackPressed());

        // Must come before presenter.setupView, because the view callbacks it triggers write into
        // screen's widgets.
        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_funds, container, false);

        presenter.setupView();

        setupView();

        // Created after setupView, so it exists only once onCreateView has run; the presenter
        // toggles it only from the click path.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.loading));

        return screen.getRoot();
    }

    private void setupView() {
        // With displayed values set, the picker's value is the preset index rather than an amount,
        // so it can go straight to addFundsClick.
        screen.amountNumberPicker.setOnValueChangedListener((numberPicker, oldPos, newPos) ->
                fundsIndex = numberPicker.getValue());

        screen.creditCardButton.setOnClickListener(v ->
                presenter.addFundsClick(fundsIndex, screen.repeatSale.isChecked()));
    }

    @Override
    public void onDestroyView() {
        // Reverses the header changes from onCreateView, so the activity's own pages get their
        // logo, account icon and bottom bar back.
        activityScreen.pageTitleTextView.setVisibility(View.GONE);
        activityScreen.logoImageView.setVisibility(View.VISIBLE);
        activityScreen.closePageImageView.setVisibility(View.GONE);
        activityScreen.accountImageView.setVisibility(View.VISIBLE);
        activityScreen.bottomBar.setVisibility(View.VISIBLE);
        super.onDestroyView();
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    @Override
    public void setUserBalance(String balance) {
        screen.dollarsTextView.setText(balance);
    }

    @Override
    public void setRepeatSaleCheckVisibility(boolean isVisible, String message) {
        screen.repeatSale.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        screen.repeatSale.setText(message);
    }

    @Override
    public void openUrlInBrowser(String paymentLink) {
        // A null link means the add-funds response carried no payment URL; the user then gets a
        // non-cancellable dialog whose OK button only closes it.
        if (paymentLink != null) {
            router.openPaymentBrowser(context, paymentLink);
        } else {
            new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.error_something_went_wrong)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    @Override
    public void setupAmountPicker(String[] amounts, int maxValue) {
        screen.amountNumberPicker.setMinValue(0);
        screen.amountNumberPicker.setMaxValue(maxValue);
        screen.amountNumberPicker.setDisplayedValues(amounts);
        screen.amountNumberPicker.setValue(fundsIndex);
    }

    protected void displayResultText(final String string) {
        Toast.makeText(getActivity(), string, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFundsAddedSuccess(double amount) {
        // The text is a fixed string; the amount argument is not put into it.
        showMessageDialog(getString(R.string.funds_added_success_message));
    }

    @Override
    public void showProgressDialog(boolean isTransacting) {
        // The presenter passes true just before a request and false in both its success and error
        // handlers.
        if (isTransacting) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }
}
