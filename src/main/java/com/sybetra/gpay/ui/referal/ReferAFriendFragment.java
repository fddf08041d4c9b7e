/*
 * Shows a name-and-email referral form inside MainRegularActivity, restyling that activity's
 * shared header and bottom bar while it is on screen and restoring them in onDestroy. The submit
 * button reads both fields and passes them to the injected presenter. The presenter calls back
 * through the view methods to toggle the progress dialog, set field errors or report success. On
 * success the form views are hidden and a thank-you block appears, with a button that opens the
 * machines screen through the router.
 */
package com.sybetra.gpay.ui.referal;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.databinding.ActivityMainUserBinding;
import com.sybetra.gpay.databinding.FragmentReferAfriendBinding;
import com.sybetra.gpay.navigation.Router;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import javax.inject.Inject;

public class ReferAFriendFragment extends BaseFragment<ReferAFriendContract.ReferAFriendView, ReferAFriendContract.ReferAFriendPresenter> implements ReferAFriendContract.ReferAFriendView {

    public static ReferAFriendFragment newInstance(){
        return new ReferAFriendFragment();
    }

    private FragmentReferAfriendBinding screen;
    private ActivityMainUserBinding activityScreen;
    private ProgressDialog progressDialog;

    @Inject
    Router router;

    private MainRegularActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both casts throw ClassCastException if any other activity hosts this fragment; the
        // cached activity is later handed to the router.
        activity = ((MainRegularActivity)requireActivity());
        activityScreen = (((MainRegularActivity)requireActivity()).screen);
        activityScreen.appVersion.setVisibility(View.INVISIBLE);

        activityScreen.pageTitleTextView.setVisibility(View.VISIBLE);
        activityScreen.pageTitleTextView.setGravity(Gravity.CENTER);
        activityScreen.accountImageView.setVisibility(View.GONE);
        activityScreen.bottomBar.setVisibility(View.GONE);
        activityScreen.closePageImageView.setVisibility(View.VISIBLE);
        activityScreen.backButton.setVisibility(View.INVISIBLE);
        // The close icon goes through the back dispatcher, so it takes the same path as the system
        // back key, including the callback registered below.
        activityScreen.closePageImageView.setOnClickListener(v ->
                requireActivity().getOnBackPressedDispatcher().onBackPressed());

        // Registered with the view lifecycle owner, so the callback is removed when this
        // fragment's view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // Disabling first matters: the activity's onBackPressed routes back into
                        // the same dispatcher, and a still-enabled callback would catch that call
                        // again and loop.
                        setEnabled(false);
                        requireActivity().onBackPressed();
                    }
                }
        );


        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_refer_afriend, container, false);
        // One dialog per created view; touching outside cannot dismiss it, so only
        // showProgressDialog(false) hides it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.loading));
        screen.button3.setOnClickListener(v -> onRefererFriendClick());

        return screen.getRoot();
    }

    private void hideReferFriendScreen() {
        screen.button3.setVisibility(View.GONE);
        screen.emailEditText.setVisibility(View.GONE);
        screen.emailTextView.setVisibility(View.GONE);
        screen.nameEditText.setVisibility(View.GONE);
        screen.nameTextView.setVisibility(View.GONE);
        screen.promotionsImageView.setVisibility(View.GONE);
    }

    private void showSuccessMessage() {
        screen.thankTitle.setVisibility(View.VISIBLE);
        screen.thankMessage.setVisibility(View.VISIBLE);
        screen.startLaundryButton.setVisibility(View.VISIBLE);
        // The listener is attached only here, once the referral has succeeded.
        screen.startLaundryButton.setOnClickListener(view -> router.openMachinesFragment(activity));
    }

    @Override
    public void showProgressDialog(boolean show) {
        if(show) progressDialog.show(); else progressDialog.dismiss();
    }

    @Override
    public void showFriendNameError(int messageResId) {
        screen.nameEditText.setError(getString(messageResId));
    }

    @Override
    public void showEmailError(int messageResId) {
        screen.emailEditText.setError(getString(messageResId));
    }

    private void onRefererFriendClick() {
        String name = screen.nameEditText.getText().toString();
        String email = screen.emailEditText.getText().toString();
        presenter.onRefererFriendClick(name, email);
    }

    @Override
    public void onDestroy() {
        // Reverses the header and bottom-bar changes made in onCreateView before the base class
        // tears down.
        activityScreen.pageTitleTextView.setVisibility(View.GONE);
        activityScreen.logoImageView.setVisibility(View.VISIBLE);
        activityScreen.closePageImageView.setVisibility(View.GONE);
        activityScreen.accountImageView.setVisibility(View.VISIBLE);
        activityScreen.bottomBar.setVisibility(View.VISIBLE);
        super.onDestroy();
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    @Override
    public void friendReferedSuccesfully() {
        hideReferFriendScreen();
        showSuccessMessage();
        showProgressDialog(false);
    }
}
