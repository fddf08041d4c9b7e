/*
 * Lets the operator pick one location of an account during machine setup. The account id travels
 * in the arguments, is read in onCreate and is passed to the presenter when the view is first
 * built. The presenter answers through addLocations, which fills the adapter. Each selection
 * change in the adapter writes the chosen location id, or null, into the binding's locationId
 * variable.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_location;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.data.admin.Location;
import com.sybetra.gpay.databinding.FragmentMachineSetupLocationBinding;
import com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler.CheckBoxRecyclerAdapter;
import com.sybetra.gpay.ui.admin.machine_setup.setup_location.location_recycler.LocationsAdapter;

import java.util.List;

public class MachineSetupLocationFragment
        extends BaseFragment<MachineSetupLocationContract.View, MachineSetupLocationContract.Presenter>
        implements MachineSetupLocationContract.View, CheckBoxRecyclerAdapter.RecyclerViewListener {

    private static final String ACCOUNT_ID = "accountId";
    NavigationListener navigationListener;
    FragmentMachineSetupLocationBinding screen;
    /**
     * Created together with the fragment, so the adapter and its selection outlive view recreation
     * along with the cached binding.
     */
    LocationsAdapter locationsAdapter = new LocationsAdapter(this);
    private String accountId;

    public MachineSetupLocationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MachineSetupLocationFragment.NavigationListener) {
            navigationListener = (MachineSetupLocationFragment.NavigationListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent if the fragment was built without newInstance; accountId then stays
        // null and is passed to the presenter as null.
        if (getArguments() != null) {
            accountId = getArguments().getString(ACCOUNT_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All setup, including the location request, happens only the first time; a recreated view
        // reuses the cached binding and the locations already loaded.
        if (screen == null) {
            screen = DataBindingUtil.inflate(inflater, R.layout.fragment_machine_setup_location, container, false);
            // The binding gets the activity as its listener only when onAttach found that the host
            // implements NavigationListener.
            if (navigationListener != null) {
                screen.setListener((NavigationListener) getActivity());
            }

            screen.locationsRecycler.setLayoutManager(new LinearLayoutManager(container.getContext(), RecyclerView.VERTICAL, false));
            screen.locationsRecycler.setAdapter(locationsAdapter);

            presenter.getLocations(accountId);
        }

        return screen.getRoot();
    }

    public static Fragment newInstance(String accountId) {
        MachineSetupLocationFragment locationFragment = new MachineSetupLocationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ACCOUNT_ID, accountId);
        locationFragment.setArguments(bundle);
        return locationFragment;
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    @Override
    public void addLocations(List<Location> locations) {

        // An empty result is ignored and leaves whatever list the adapter already shows.
        if (!locations.isEmpty()) {
            locationsAdapter.updateLocationsList(locations);
        }
    }

    @Override
    public void onSelectionChanged() {
        // Called by the adapter when a row is checked or unchecked; when nothing is selected, the
        // id is cleared to null.
        if (locationsAdapter.hasSelectedItem()) {
            screen.setLocationId(locationsAdapter.getSelectedLocation().getLocationID());
        } else {
            screen.setLocationId(null);
        }
    }

    public interface NavigationListener {
        void onLocationBackClick();

        void onLocationNextClick(String locationId);
    }
}
