/*
 * Shows the room's machines in two lists and offers a service-request dialog. onViewCreated asks
 * the presenter to load. addMachines keeps the full list and splits it by name prefix into washers
 * and dryers, each list with its own adapter. The request button opens RoomMachinesDialog with the
 * last loaded list, and onDestroyView drops any pending load before it unbinds.
 */
package com.sybetra.gpay.ui.regularUser.roomView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.databinding.FragmentRoomViewBinding;
import com.sybetra.gpay.databinding.RoomViewItemLayoutBinding;
import com.sybetra.gpay.ui.regularUser.machines.requestservice.RoomMachinesDialog;
import com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Second page of the status tabs: every washer and dryer of the user's laundry room with its
 * status. A stacked washer-dryer ("WD") is listed under both.
 */
public class RoomViewFragment extends BaseFragment<RoomViewContract.RoomViewView, RoomViewContract.RoomViewPresenter>
        implements RoomViewContract.RoomViewView {

    /**
     * Filled in by RoomViewFragment_MembersInjector; the user it returns decides whether the
     * request button is shown.
     */
    @Inject
    TokenManager mSessionManager;

    /**
     * Set in onCreateView; every later call that uses it assumes the view still exists.
     */
    private FragmentRoomViewBinding screen;

    /**
     * The last loaded room, offered as the list of a service request.
     */
    private List<RecentlyStartedMachine> machines = new ArrayList<>();

    public static RoomViewFragment newInstance() {
        return new RoomViewFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_room_view, container, false);

        // As on the machines screen, the request button shows only for users with request service
        // enabled.
        screen.requestBtn.setVisibility(mSessionManager.getUser().isRequestServiceEnabled() ? View.VISIBLE : View.GONE);
        // The dialog gets whatever list is current when the button is clicked, which is empty if
        // nothing has loaded yet.
        screen.requestBtn.setOnClickListener(v -> showRequestServiceDialog());

        return screen.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the binding exists, because the result is written into the
        // binding's lists.
        presenter.getMachines();
    }

    @Override
    public void addMachines(List<RecentlyStartedMachine> machines) {
        // Stored unfiltered, so the dialog also lists machines whose names start with neither W
        // nor D.
        this.machines = machines;

        List<RecentlyStartedMachine> washers = new ArrayList<>();
        List<RecentlyStartedMachine> dryers = new ArrayList<>();
        // WD must be tested before W, because every WD name also starts with W. For example, WD3
        // goes into both lists, W1 only into washers, D2 only into dryers, and X5 into neither.
        for (RecentlyStartedMachine machine : machines) {
            String name = machine.getMachineName();
            if (name.startsWith("WD")) {
                washers.add(machine);
                dryers.add(machine);
            } else if (name.startsWith("W")) {
                washers.add(machine);
            } else if (name.startsWith("D")) {
                dryers.add(machine);
            }
        }

        // Each load installs new adapters, so the lists show only the latest result.
        screen.washersViewList.setAdapter(new MachinesListAdapter(context, washers));
        screen.dryersViewList.setAdapter(new MachinesListAdapter(context, dryers));
    }

    private void showRequestServiceDialog() {
        RoomMachinesDialog dialog = RoomMachinesDialog.newInstance(machines);

        // Replaces any dialog already showing, as MachinesFragment does.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        DialogFragment prev = (DialogFragment) getActivity().getSupportFragmentManager()
                .findFragmentByTag("dialog");
        // A dialog still showing under the same tag is removed in this same transaction, so at
        // most one is open.
        if (prev != null) ft.remove(prev);
        // The transaction goes on the back stack, so Back reverses it and closes the dialog.
        ft.addToBackStack(null);

        // show adds the dialog under the tag and commits ft, so the removal and the add take
        // effect together.
        dialog.show(ft, "dialog");
    }

    @Override
    public void showNoMachinesMessage() {
        Toast.makeText(context, R.string.no_machines_found_message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(Throwable error) {
        handleError(error);
    }

    @Override
    public void blockUserInterface(boolean block) {
        // Only the request button is disabled while loading; the lists stay usable.
        screen.requestBtn.setEnabled(!block);
    }

    @Override
    public void onDestroyView() {
        // The load is dropped before unbind, so no result can reach the binding after it is
        // released.
        presenter.viewDestroyed();
        screen.unbind();
        super.onDestroyView();
    }

    @Override
    public void inject() {
        // Fills the @Inject fields, mSessionManager included, from the fragment component.
        fragmentComponent.inject(this);
    }

    /**
     * One room_view_item_layout row per machine.
     */
    private static class MachinesListAdapter extends ArrayAdapter<RecentlyStartedMachine> {

        MachinesListAdapter(Context context, List<RecentlyStartedMachine> machines) {
            // The resource id is 0 because getView inflates each row itself, so ArrayAdapter's own
            // layout is never used.
            super(context, 0, machines);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A recycled row already has views, so binding it reuses them instead of inflating new
            // ones.
            RoomViewItemLayoutBinding binding = convertView == null
                    ? RoomViewItemLayoutBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                    : DataBindingUtil.bind(convertView);
            // The machine is set on every call, because a recycled row still shows its previous
            // machine until then.
            binding.setMachine(getItem(position));
            return binding.getRoot();
        }
    }
}
