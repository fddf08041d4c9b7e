/*
 * Fragment for sending machine control commands. newInstance stores the ActionItem in the
 * arguments, onCreate passes it to the presenter and prepares a progress dialog, and onCreateView
 * forwards the three button clicks to the presenter. The presenter calls back setMachineName and
 * showProgress to update the screen.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.machine_control;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.databinding.FragmentMachineControlBinding;
import com.sybetra.gpay.ui.admin.action.ActionItem;

public class MachineControlFragment extends BaseFragment<MachineControlContract.View, MachineControlContract.Presenter> implements MachineControlContract.View {
    private static final String ARG_ACTION_ITEM = "arg_action_item";
    private FragmentMachineControlBinding screen;
    private ProgressDialog progressDialog;

    public MachineControlFragment() {
    }

    /**
     * Storing the item in the arguments bundle lets it be restored when the system recreates the
     * fragment.
     */
    public static MachineControlFragment newInstance(ActionItem actionItem) {
        Bundle args = new Bundle();
        MachineControlFragment fragment = new MachineControlFragment();
        args.putParcelable(ARG_ACTION_ITEM, actionItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the presenter gets no item, and onResume then leaves the machine name
        // unset.
        if (getArguments() != null) {
            ActionItem actionItem = getArguments().getParcelable(ARG_ACTION_ITEM);
            presenter.setActionItem(actionItem);
        }
        // Created here, before any view exists, so it is ready when the presenter calls
        // showProgress after a button click.
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage(getString(R.string.connecting_to_machine_progress_dialog));
    }

    @Override
    public void onResume() {
        // The presenter sets the machine name here; onCreateView has already run, so screen is not
        // null.
        presenter.onResume();
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_machine_control, container, false);
        // Listeners only forward the click; the presenter picks the command code and starts the
        // connection.
        screen.btnFactoryReset.setOnClickListener(view -> presenter.onButtonFactoryResetClick());
        screen.btnKillCycle.setOnClickListener(view -> presenter.onButtonKillCycleClick());
        screen.btnServiceMode.setOnClickListener(view -> presenter.onButtonServiceModeClick());

        return screen.getRoot();
    }

    @Override
    public void setMachineName(String machineName) {
        // Requires onCreateView to have run, since screen is assigned there.
        screen.machineNumber.setText(machineName);
    }

    @Override
    public void showProgress(boolean showProgress) {
        if (showProgress) {
            progressDialog.show();
        } else {
            // hide keeps the dialog instance, so the next showProgress(true) can show it again.
            progressDialog.hide();
        }
    }
}
