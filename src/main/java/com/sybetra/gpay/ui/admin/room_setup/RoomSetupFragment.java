/*
 * Room picker screen that asks the presenter for accounts, fills the accounts spinner when they
 * arrive, and requests an account's locations whenever that account is selected. The Next button
 * is shown once a non-empty location list has loaded. Next then opens either the room view or the
 * machines admin list for the selected location, depending on actionName. visibleBackButton and
 * actionName are set from the fragment's arguments by RoomSetupFragmentStarter, and actionName
 * must be non-null before onCreateView, which calls equals on it.
 */
package com.sybetra.gpay.ui.admin.room_setup;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hwangjr.rxbus.Bus;
import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.data.admin.Account;
import com.sybetra.gpay.data.admin.Location;
import com.sybetra.gpay.data.admin.Machine;
import com.sybetra.gpay.databinding.FragmentRoomSetupBinding;
import com.sybetra.gpay.ui.admin.room_setup.machines.MachinesAdminFragment;
import com.sybetra.gpay.ui.regularUser.roomView.RoomViewFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RoomSetupFragment extends BaseFragment<RoomSetupContract.View, RoomSetupContract.Presenter> implements RoomSetupContract.View {

    public static final String SHOW_SCREEN_TAG = "SHOW_SCREEN_ROOM_SETUP_FRAGMENT_TAG";

    @Inject Bus mBus;

    /**
     * Package-private so RoomSetupFragmentStarter can assign it from the arguments bundle; it
     * stays false if the key is absent.
     */
    boolean visibleBackButton;

    /**
     * Chooses the mode: "roomView", "setup", "firmware", or any other value, which gets the
     * collect title; it is also passed on to MachinesAdminFragment.
     */
    String actionName;

    FragmentRoomSetupBinding screen;

    private AccountsAdapter accountsAdapter;

    private LocationsAdapter locationsAdapter;

    /**
     * These lists are handed to the adapters, which change them in place, so they hold what the
     * spinners show.
     */
    private List<Account> accounts = new ArrayList<Account>();

    private List<Location> locations = new ArrayList<Location>();

    /**
     * Set by the location spinner's listener and by addLocations, while Next reads the spinner's
     * selection directly instead.
     */
    private Location location;

    public RoomSetupFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        super.onCreateView(inflater, container, savedInstanceState);

        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_room_setup, container, false);

        // visibleBackButton must already be filled in here, because it is read only once, when the
        // view is created.
        screen.backNavigation.setVisibleBackButton(visibleBackButton);
        screen.backNavigation.setBackNavigationMessage(getString(R.string.title_setup_rooms));
        // Back pops the activity's back stack, returning to the screen that was showing before
        // this one was added with addToBackStack.
        screen.backNavigation.backNavigationImage.setOnClickListener(view -> {
            getActivity().getSupportFragmentManager().popBackStack();
        });

        screen.next.setOnClickListener( view -> {

            // roomView mode swaps root_frame through this fragment's own manager, while every
            // other mode goes through the activity's manager on contentContainer.
            if(actionName.equals("roomView")){
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.root_frame, RoomViewFragment.newInstance());
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }else {
                // The current content fragment is detached before the replace, and getSelectedItem
                // is cast to Location and must be non-null. Next is made visible only when a
                // location list is non-empty or a location is selected.
                Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.contentContainer);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .detach(fragment)
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .replace(R.id.contentContainer, MachinesAdminFragment.newInstance(true, ((Location) screen.locationsSpinner.getSelectedItem()).getLocationID(), actionName)).addToBackStack(MachinesAdminFragment.class.getName()).commit();
            }
        });

        // The request starts before the adapters are created below. This works because the
        // presenter delivers results on the main thread, where this method is running, so
        // addAccounts cannot run until onCreateView has returned.
        presenter.getAccounts();

        locationsAdapter = new LocationsAdapter(getActivity(), locations);
        accountsAdapter = new AccountsAdapter(getActivity(), accounts);

        screen.locationsSpinner.setAdapter(locationsAdapter);
        screen.accountsSpinner.setAdapter(accountsAdapter);


        // Overrides the title set earlier: roomView hides the whole back navigation bar, and any
        // action other than setup or firmware gets the collect title.
        if(actionName.equals("roomView")){
            screen.backNavigation.setBackNavigationMessage("");
            screen.backNavigation.root.setVisibility(View.GONE);
        }else if(actionName.equals("setup")){
            screen.backNavigation.setBackNavigationMessage(getString(R.string.title_setup_rooms));
        }else if(actionName.equals("firmware")){
            screen.backNavigation.setBackNavigationMessage(getString(R.string.title_firmware));
        }else{
            screen.backNavigation.setBackNavigationMessage(getString(R.string.title_collect));
        }

        // Listeners are attached after both adapters exist, so a selection event always finds an
        // adapter to read from.
        spinnersSelectedItems();

        return screen.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return to this screen, Next's visibility follows the spinner's current selection
        // rather than the loaded lists.
        if(screen.locationsSpinner.getSelectedItem()!=null){
            screen.next.setVisibility(View.VISIBLE);
        }else{
            screen.next.setVisibility(View.INVISIBLE);
        }

    }

    private void spinnersSelectedItems(){

        screen.accountsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every account selection triggers a locations request, and the presenter cancels
                // any earlier one, so an older response cannot overwrite the list for a newer
                // account.
                Account account = accountsAdapter.getItem(position);
                presenter.getLocations(account.getAccountID());
                Log.e("debug account", account.getAccountID());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.e("debug array","accountsSpinner");
            }
        });

        screen.locationsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only records the choice; nothing is fetched for a location.
                location = locationsAdapter.getItem(position);
                Log.e("debug location", location.getLocationID());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.e("debug array","locationsSpinner");
            }
        });
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    @Override
    public void addLocations(List<Location> locations) {
        // The adapter copies the list into this fragment's locations list, and the first entry is
        // stored as the current location, matching where the spinner's selection starts.
        locationsAdapter.updateLocationsList(locations);
        if(locations.size()>0){
            this.location = locations.get(0);
            screen.next.setVisibility(View.VISIBLE);
        }else{
            screen.next.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void addAccounts(List<Account> accounts){
        // An empty account list leaves the spinner contents and the visibility of the location
        // controls unchanged.
        if(accounts.size()>0) {
            screen.locationsSpinner.setVisibility(View.VISIBLE);
            screen.locationText.setVisibility(View.VISIBLE);
            accountsAdapter.updateAccountsList(accounts);
        }
    }

    @Override
    public void addMachines(List<Machine> machines) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter dispose of its requests so none of them calls back into a destroyed
        // view.
        presenter.viewDestroyed();
    }
}
