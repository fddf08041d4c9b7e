/*
 * Home tab screen that inflates a data-bound layout, wires its buttons and pull-to-refresh to the
 * presenter or router, and renders whatever text the presenter pushes back. Loading starts in
 * onViewCreated, once the binding exists, because every view setter writes straight into the
 * screen binding. The refresh gesture and the presenter's balance request meet again in
 * hideProgress, which stops the spinner. The host activity is cached in onCreate and reused by the
 * click handlers and the router.
 */
package com.sybetra.gpay.ui.regularUser.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseTabFragment;
import com.sybetra.gpay.databinding.FragmentHomeRegularBinding;
import com.sybetra.gpay.navigation.Router;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import javax.inject.Inject;

public class HomeRegularFragment extends BaseTabFragment<HomeRegularContract.HomeRegularView,
                            HomeRegularContract.HomeRegularPresenter<HomeRegularContract.HomeRegularView>>
                            implements HomeRegularContract.HomeRegularView {

    public static final String SHOW_SCREEN_TAG = "SHOW_SCREEN_HOME_FRAGMENT_TAG";

    @Inject
    Router router;

    FragmentHomeRegularBinding screen;
    private MainRegularActivity activity;

    public static HomeRegularFragment newInstance() {
        return new HomeRegularFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is ever hosted by another activity
        // type, so this screen only works inside MainRegularActivity.
        this.activity = (MainRegularActivity) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_home_regular, container, false);
        if(activity != null){
            activity.setMainTopBar();
        }

        // Pops the top back-stack entry before routing, so the funds screen replaces whatever was
        // stacked above rather than piling on top of it.
        screen.addFundsButton.setOnClickListener(v -> {
            if(activity != null){
                activity.getSupportFragmentManager().popBackStack();

            }
            showFundsView();
        });
        screen.useMachineButton.setOnClickListener(v -> presenter.useMachineClick());
        screen.pullToRefresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent));
        // The spinner keeps turning until the presenter calls hideProgress, which it does on both
        // success and failure of the balance request.
        screen.pullToRefresh.setOnRefreshListener(() -> presenter.updateUserBalance());
        return screen.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has assigned screen; calling it earlier would make the
        // presenter's setters dereference a null binding.
        presenter.loadUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-announces the home item on every resume, so the bottom bar highlights home again
        // after returning from another screen.
        bottomViewListener.onBottomTabFragmentSelected(R.id.homeItem);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The screen field is still set after unbind, so any presenter callback landing after this
        // point would write to detached views.
        screen.unbind();
    }

    @Override
    public void setHelloMessage(String message) {
        screen.topLayout.helloTextView.setText(message);
    }

    @Override
    public void setUserName(String userName) {
        screen.topLayout.userNameTextView.setText(userName);
    }

    @Override
    public void setUserBalance(String formattedUserBalance) {
        screen.topLayout.balanceNumberTextView.setText(formattedUserBalance);
    }

    @Override
    public void showFundsView() {
        router.openFundsFragment(activity);
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    @Override
    public void hideProgress() {
        screen.pullToRefresh.setRefreshing(false);
    }

    @Override
    public void clearFragmentStack() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public int getFragmentItemId() {
        return R.id.homeItem;
    }
}
