/*
 * Shows the admin home tab and wires the setup, firmware, collect, reports and add-funds buttons
 * to the presenter. It carries out the presenter's answers by starting activities, showing the
 * report-type dialog or opening the funds screen. The host activity is cast and stored in
 * onCreate, then used in onCreateView for the top bar and later for every navigation. User info
 * loads once the view exists and again on pull-to-refresh. The binding exists only between
 * onCreateView and onDestroyView, where it is unbound.
 */
package com.sybetra.gpay.ui.admin.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseTabFragment;
import com.sybetra.gpay.databinding.FragmentHomeBinding;
import com.sybetra.gpay.navigation.Router;
import com.sybetra.gpay.ui.admin.home_detail_actions.HomeDetailActionsActivity;
import com.sybetra.gpay.ui.admin.home_detail_actions.reports.Report;
import com.sybetra.gpay.ui.admin.home_detail_actions.reports.SelectReportsTypeDialog;
import com.sybetra.gpay.ui.admin.machine_setup.MachineSetupActivity;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;
import com.sybetra.gpay.ui.utils.PopupUtils;

import java.util.List;

import javax.inject.Inject;

public class HomeAdminFragment
        extends BaseTabFragment<HomeAdminContract.HomeAdminView, HomeAdminContract.HomeAdminPresenter<HomeAdminContract.HomeAdminView>>
        implements HomeAdminContract.HomeAdminView {

    public static final String SHOW_SCREEN_TAG = "SHOW_SCREEN_HOME_ADMIN_FRAGMENT_TAG";

    // Пользовательский интерфейс Home_Fragment, отображающий ViewDataBinding
    private FragmentHomeBinding screen;

    // ссылка на действие mainActivity
    String actionName;

    // ссылка на класс Router
    @Inject
    Router router;

    private MainRegularActivity activity;

    /**
     * Sets an empty argument bundle, so HomeAdminFragmentStarter.fill finds no action-name key and
     * leaves actionName null; HomeAdminFragmentStarter.newInstance is the variant that supplies
     * it.
     */
    public static HomeAdminFragment newInstance() {
        Bundle args = new Bundle();
        HomeAdminFragment fragment = new HomeAdminFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host is not a MainRegularActivity; onCreateView relies
        // on this field being set here first.
        activity = (MainRegularActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity.setMainTopBar();

        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        screen.setup.setOnClickListener(view -> presenter.setupClick());
        screen.firmware.setOnClickListener(view -> presenter.firmwareClick());
        screen.collect.setOnClickListener(view -> presenter.collectClick());
        screen.reports.setOnClickListener(view -> presenter.reportsClick());
        screen.addFundsButton.setOnClickListener(view -> presenter.addFundsClick());
        screen.gmsButton.setOnClickListener(view ->
                PopupUtils.loadWebView(context, context.getString(R.string.gns_url)));
        screen.pullToRefresh.setColorSchemeColors(ContextCompat.getColor(
                context, R.color.colorAccent));
        // A pull reloads user info, and the spinner keeps turning until hideProgress sets
        // refreshing to false.
        screen.pullToRefresh.setOnRefreshListener(() -> presenter.loadUserInfo());

        return screen.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.loadUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host listener to mark the home item in the bottom bar each time this tab comes
        // back to the foreground.
        bottomViewListener.onBottomTabFragmentSelected(R.id.homeItem);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        screen.unbind();
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    @Override
    public int getFragmentItemId() {
        return R.id.homeItem;
    }

    @Override
    public void setUserName(String text) {
        screen.userNameTextView.setText(text);
    }

    @Override
    public void setUserBalance(String text) {
        screen.balanceNumberTextView.setText(text);
    }

    @Override
    public void setHelloMessage(String text) {
        screen.helloTextView.setText(text);
    }

    @Override
    public void navigateToSetup() {
        Intent intent = new Intent(activity, MachineSetupActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void navigateToFirmware() {
        // Firmware and collect open the same HomeDetailActionsActivity and differ only in the
        // string key passed to newIntent.
        activity.startActivity(HomeDetailActionsActivity.newIntent(context, "KEY_FIRMWARE"));
    }

    @Override
    public void navigateToCollect() {
        activity.startActivity(HomeDetailActionsActivity.newIntent(context, "KEY_COLLECT"));
    }

    @Override
    public void showReportsView(List<Report> reports) {
        SelectReportsTypeDialog dialog = SelectReportsTypeDialog.newInstance(reports);
        dialog.setReportTypeSelectedCallback(report -> {

            // Rebuilds the chosen report with spaces in its name turned into hyphens and an empty
            // third field. For example, a custom report named "Shift Totals" is sent as
            // "Shift-Totals", and the previous-reports entry keeps its empty name.
            Report sendingReport = new Report(
                    report.getType(),
                    report.getName().replace(' ', '-'),
                    ""
            );

            activity.startActivity(HomeDetailActionsActivity.newReportIntent(context, sendingReport));
        });
        // Uses the child fragment manager, so the dialog is tied to this fragment's lifecycle.
        dialog.show(getChildFragmentManager(), "dialog");
    }

    @Override
    public void showFundsView() {
        router.openFundsFragment(activity);
    }

    @Override
    public void hideProgress() {
        screen.pullToRefresh.setRefreshing(false);
    }

    @Override
    public void clearFragmentStack() {
        // Pops only the top back-stack entry, and does nothing when the fragment is not attached
        // to an activity.
        if (getActivity() != null) getActivity().getSupportFragmentManager().popBackStack();
    }
}
