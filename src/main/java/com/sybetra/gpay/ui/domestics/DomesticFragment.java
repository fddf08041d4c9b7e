/*
 * Lists the other accounts tied to the signed-in user, each with a switch that marks it
 * authorized, and lets the user register or deregister as a domestic. onCreateView sets up the
 * activity's header, shows a shared progress dialog and asks the presenter for the accounts. The
 * presenter answers through addAccounts, which drops the user's own account, keeps the rest in
 * selectedAccounts and builds a name-to-flag map for the adapter. A switch change comes back
 * through onItemEnableSwitchButtonClick, which sends the whole authorized set. Each presenter
 * callback, and handleError, cancels the dialog that the request opened.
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
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.Bus;
import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.data.account.User;
import com.sybetra.gpay.data.admin.Account;
import com.sybetra.gpay.data.domestics.AuthorizeDomestics;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.databinding.ActivityMainUserBinding;
import com.sybetra.gpay.databinding.FragmentDomesticBinding;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DomesticFragment extends BaseFragment<DomesticContract.DomesticView, DomesticContract.DomesticPresenter> implements
        DomesticContract.DomesticView,
        DomesticsRecyclerViewAdapter.ItemClickListener {

    @Inject
    Bus mBus;
    @Inject
    TokenManager mSessionManager;

    private MainRegularActivity activity;
    private FragmentDomesticBinding screen;
    private ActivityMainUserBinding activityScreen;
    private DomesticsRecyclerViewAdapter adapter;
    private User user;
    private List<Account> selectedAccounts = new ArrayList<>();
    private ProgressDialog progressDialog;

    public static DomesticFragment newInstance() {
        Bundle args = new Bundle();
        DomesticFragment fragment = new DomesticFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast means this fragment works only inside MainRegularActivity, whose shared header
        // and bottom bar it reconfigures.
        activity = (MainRegularActivity) requireActivity();
        activityScreen = activity.screen;
        activityScreen.logoImageView.setVisibility(View.INVISIBLE);
        activityScreen.backButton.setVisibility(View.VISIBLE);
        activityScreen.backButton.setText(R.string.settings_page_title);
        activityScreen.accountImageView.setVisibility(View.GONE);
        activityScreen.pageTitleTextView.setVisibility(View.VISIBLE);
        activityScreen.pageTitleTextView.setText(R.string.domestics_page_title);
        activityScreen.pageTitleTextView.setGravity(Gravity.CENTER);
        activityScreen.bottomBar.getMenu().setGroupCheckable(0, false, true);
        activityScreen.backButton.setOnClickListener(v -> activity.getOnBackPressedDispatcher().onBackPressed());

        // One dialog serves every request on this page; it is shown before each call and cancelled
        // by whichever callback ends that call.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getResources().getString(R.string.updating_dialog_message));
        progressDialog.show();
        // The request starts before screen is inflated below; its result is posted to the main
        // thread, so it reaches addAccounts only after this method returns and screen is set.
        presenter.getDomestics();

        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_domestic, container, false);
        user = mSessionManager.getUser();
        screen.setUser(user);
        // The same text view acts on the user's current flag: a domestic user is offered
        // deregistration, and anyone else gets the sign-up page.
        screen.signUpAsDomesticTextView.setOnClickListener(v -> {
            if (user.isDomestic()) {
                showDeregisterDomesticDialog();
            } else {
                showSignUpDomesticFragment();
            }
        });
        screen.domesticsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));


        return screen.getRoot();
    }

    /**
     * A null key comes from an account without a name, and rowName.equals in the click handler
     * would fail on it, so it is removed first. The adapter is kept across reloads and only its
     * data is swapped.
     */
    private void setAdapter(Map<String, Boolean> allDomestics) {
        allDomestics.remove(null);

        if (adapter == null) {
            adapter = new DomesticsRecyclerViewAdapter(activity, allDomestics);
        } else {
            adapter.setItems(allDomestics);
        }
        adapter.setClickListener(this);
        screen.domesticsRecyclerView.setAdapter(adapter);
    }

    private void showSignUpDomesticFragment() {
        // The current fragment is detached and replaced in one back-stack entry, so pressing back
        // reverses both and returns here. commitAllowingStateLoss lets this run even after the
        // activity has saved its state, at the cost that the transaction may be lost on restore.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .detach(fragment)
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.contentContainer, SignUpDomesticFragment.newInstance())
                .addToBackStack(SignUpDomesticFragment.class.getName())
                .commitAllowingStateLoss();
    }

    private void showDeregisterDomesticDialog() {
        new AlertDialog.Builder(context)
                .setMessage(R.string.domestics_dialog_message_de_register)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.yes_btn_title, (dialog, which) -> {
                    dialog.dismiss();
                    progressDialog.show();
                    Account account = new Account();
                    account.setName(user.getName());
                    account.setEmail(user.getEmailAddress());
                    presenter.deregisterDomestic(account);
                })
                .show();
    }

    @Override
    public void onItemEnableSwitchButtonClick(boolean newState, int position) {
        progressDialog.show();
        // A row covers every account with its name.
        String rowName = adapter.getName(position);
        for (Account account : selectedAccounts) {
            if (rowName.equals(account.getName())) {
                account.setAuthorized(newState);
            }
        }
        // The request carries the full set of authorized accounts, not the change. Example: with A
        // on and B off, turning B on sends [A, B], and then turning A off sends [B].
        List<Account> authorizedAccount = new ArrayList<>();
        for (Account account : selectedAccounts) {
            if (account.isAuthorized()) {
                authorizedAccount.add(account);
            }
        }
        presenter.authorizeDomestics(new AuthorizeDomestics(authorizedAccount));
    }

    @Override
    public void addAccounts(List<Account> accounts) {
        // Keeps the listed accounts, so that later switch changes update them and resend them.
        selectedAccounts = new ArrayList<>();
        // LinkedHashMap keeps the server's order, which the adapter uses to map row positions to
        // names. Two accounts with the same name share one key, and the later one's flag wins in
        // the map.
        Map<String, Boolean> allDomestics = new LinkedHashMap<>();

        // The signed-in user's own account is not listed
        for (Account account : accounts) {
            if (!user.getEmailAddress().equals(account.getEmail())) {
                selectedAccounts.add(account);
                allDomestics.put(account.getName(), account.isAuthorized());
            }
        }

        setAdapter(allDomestics);
        progressDialog.cancel();
    }

    @Override
    public void onDomesticsAuthorized() {
        progressDialog.cancel();
    }

    @Override
    public void onDomesticDeregistered() {
        // The local flag is cleared and screen rebound right away, so the next tap on the sign-up
        // text opens the sign-up page; refreshUserInfo separately asks the repository to reload
        // the user.
        user.setDomestic(false);
        presenter.refreshUserInfo();
        screen.setUser(user);
        progressDialog.cancel();
        Toast.makeText(getActivity(), getString(R.string.deregistered_domestic_message), Toast.LENGTH_LONG).show();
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


    @Override
    public void onDestroy() {
        // Clearing the presenter's disposables first stops pending requests from calling back into
        // this fragment after it is gone.
        presenter.onDestroy();
        super.onDestroy();
    }
}
