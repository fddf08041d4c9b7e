/*
 * Shows washers and dryers, each in its own list: a MachinesAdapter wrapped in a
 * SimpleSectionedRecyclerViewAdapter. Machines arrive as ActionItem objects, through the RxBus
 * subscription set up in onCreateView and through the ADD_MACHINE and REMOVE_MACHINE bus handlers.
 * addMachine files each item by its title prefix into washersMap and dryersMap, keyed by machine
 * number, then copies the map values into the adapters. The radio-group filter rebuilds the
 * adapters from those maps and switches which list is visible. BLE scanning runs between onResume
 * and onPause, and the request button hands off to RoomViewPresenter, for which this fragment is
 * also the view.
 */
package com.sybetra.gpay.ui.regularUser.machines;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.sybetra.adapter.SimpleSectionedRecyclerViewAdapter;
import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseTabFragment;
import com.sybetra.gpay.data.account.User;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.databinding.ActivityMainUserBinding;
import com.sybetra.gpay.databinding.FragmentMachinesBinding;
import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.regularUser.machines.requestservice.RoomMachinesDialog;
import com.sybetra.gpay.ui.regularUser.main.BLEScanning;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;
import com.sybetra.gpay.ui.regularUser.roomView.RoomViewContract;
import com.sybetra.gpay.ui.regularUser.roomView.RoomViewPresenter;
import com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine;
import com.sybetra.gpay.ui.utils.RxBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the view for two presenters: the MachinesContract presenter held by the base class, and
 * roomViewPresenter, which is attached in onAttach and detached in onDetach.
 */
public class MachinesFragment
        extends BaseTabFragment<MachinesContract.MachinesView, MachinesContract.MachinesPresenter>
        implements MachinesContract.MachinesView, RoomViewContract.RoomViewView {

    /**
     * Used only to post the detail-screen event when a machine row is tapped; filled in by
     * MachinesFragment_MembersInjector.
     */
    @Inject
    Bus mBus;
    @Inject RoomViewPresenter roomViewPresenter;
    /**
     * Supplies the User whose isRequestServiceEnabled flag decides whether the request button is
     * shown.
     */
    @Inject TokenManager mSessionManager;

    public static final String TAG = "MachinesFragment";
    private MainRegularActivity activity;

    private FragmentMachinesBinding screen;

    public static final String SHOW_SCREEN_TAG = "SHOW_SCREEN_MACHINE_FRAGMENT_TAG";

    public static final String REMOVE_MACHINE = "REMOVE_MACHINE";
    public static final String ADD_MACHINE = "ADD_MACHINE";
    private static final String KEY_VISIBLE_BACK_BUTTON = "key_visible_back_button";
    /**
     * Read from the arguments in onCreate. True shows the logo and account icon and hides the back
     * button and title; false does the reverse.
     */
    boolean visibleBackButton;

    private SimpleSectionedRecyclerViewAdapter mSectionedAdapter;
    private SimpleSectionedRecyclerViewAdapter mWashersSectionedAdapter;
    private MachinesAdapter mWashersAdapter;
    private MachinesAdapter mDryersAdapter;
    /**
     * Holds every header passed to addSection; both sectioned adapters get their sections from
     * this one set, and clearReferences empties it.
     */
    private Set<SimpleSectionedRecyclerViewAdapter.Section> sections = new HashSet<>();

    private GridLayoutManager layout;
    private GridLayoutManager layoutDryers;

    /**
     * TreeMap keeps machine numbers ascending, so the lists show machines in numeric order; for
     * example, keys 12, 3 and 7 are listed as 3, 7, 12.
     */
    private Map<Integer, ActionItem> dryersMap = new TreeMap<>();
    private Map<Integer, ActionItem> washersMap = new TreeMap<>();

    private BLEScanning bLEScanning;

    /**
     * Kept so that onDestroyView can end the two RxBus subscriptions made in onCreateView.
     */
    private Disposable addMachineDisposable;
    private Disposable removeMachineDisposable;

    /**
     * The flag goes into the arguments bundle, which Android restores when it recreates the
     * fragment; onCreate reads it back from there.
     */
    public static MachinesFragment newInstance(boolean visibleBackButton) {
        MachinesFragment fragment = new MachinesFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_VISIBLE_BACK_BUTTON, visibleBackButton);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // roomViewPresenter must already be non-null at this point, after super.onAttach has run.
        roomViewPresenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        roomViewPresenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Configures the host activity's top bar; the cast requires the host to be a
        // MainRegularActivity.
        if (isAdded()) {
            activity = (MainRegularActivity) requireActivity();
            ActivityMainUserBinding screen = activity.screen;
            // Each pair is inverted by the flag: with visibleBackButton true, the logo and account
            // icon show while the back button and page title are INVISIBLE, still taking their
            // space.
            screen.logoImageView.setVisibility(visibleBackButton ? View.VISIBLE : View.INVISIBLE);
            screen.backButton.setVisibility(visibleBackButton ? View.INVISIBLE : View.VISIBLE);
            screen.backButton.setText(R.string.back_button_title);
            screen.accountImageView.setVisibility(visibleBackButton ? View.VISIBLE : View.INVISIBLE);
            screen.pageTitleTextView.setVisibility(visibleBackButton ? View.INVISIBLE : View.VISIBLE);
            screen.pageTitleTextView.setText(R.string.machines_menu_title);
            screen.pageTitleTextView.setGravity(Gravity.CENTER);
        } else Log.e("DEBUG", "MachinesFragment.onViewCreated -> (((MainRegularActivity) requireActivity()) is NULL)");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to be created through newInstance, which sets the arguments read
        // here; a missing key would read as false.
        visibleBackButton = getArguments().getBoolean(KEY_VISIBLE_BACK_BUTTON);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without attaching to container; the root is returned to the framework at the
        // end of this method.
        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_machines, container, false);

        // Both adapters start from the maps' current contents. The second argument is 0 for
        // washers and 1 for dryers.
        mWashersAdapter = new MachinesAdapter(new ArrayList<>(washersMap.values()), 0);
        mDryersAdapter = new MachinesAdapter(new ArrayList<>(dryersMap.values()), 1);

        // Each choice rebuilds both adapters from the maps. "Washers only" adds a bottom padding
        // of device_list_bottom_shadow_height to the washers list, and "all" resets it to zero;
        // the dryers choice leaves the padding as it was.
        screen.filterSpinner.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.all_btn:
                    filterMachines("all");
                    screen.washersRecyclerView.setPadding(0,0,0,0);
                    break;
                case R.id.dryer_btn:
                    filterMachines("D");
                    break;
                case R.id.washers_btn:
                    filterMachines("W");
                    screen.washersRecyclerView.setPadding(0,0,0,
                            (int) getResources().getDimension(R.dimen.device_list_bottom_shadow_height));
                    break;
                default:
                    break;
            }
        });

        // Called once per adapter. Each call rebuilds both sectioned adapters and both layout
        // managers, so the instances from the second call are the ones left in the fields and on
        // the lists; only the tap handler depends on isWasher.
        setupMachinesAdapter(container, mWashersAdapter, true);
        setupMachinesAdapter(container, mDryersAdapter, false);

        // New empty maps replace the ones the adapters were built from, so the
        // filterMachines("all") call below leaves both lists empty until machines arrive.
        dryersMap = new TreeMap<>(Integer::compareTo);
        washersMap = new TreeMap<>(Integer::compareTo);

        // A tap calls roomViewPresenter.getMachines(); because this fragment is that presenter's
        // view, the RoomViewView methods further down are where it can reply.
        screen.requestBtn.setOnClickListener(
                v -> roomViewPresenter.getMachines()
        );
        User user = mSessionManager.getUser();
        // GONE removes the button from the layout entirely when request service is off; getUser()
        // must not return null here.
        screen.requestBtn.setVisibility(user.isRequestServiceEnabled() ? View.VISIBLE : View.GONE);

        filterMachines("all");

        Log.e(TAG, "onCreateView");

        // Accepts any object posted on RxBus but acts only on ActionItems. The machine number is
        // taken by deleting all non-digits from the title, so "WD12" gives 12. The item is skipped
        // only if that number is already in both maps; otherwise addMachine decides by prefix. A
        // title with no digits, or one like "W1a" whose text after the prefix is not numeric
        // inside addMachine, throws NumberFormatException, which is caught and logged.
        addMachineDisposable = RxBus.subscribe(o -> {
            if (o instanceof ActionItem) {
                ActionItem item = (ActionItem) o;
                try {
                    Integer machineNumber = Integer.valueOf(item.title.replaceAll("\\D+", ""));
                    if (dryersMap.containsKey(machineNumber) && washersMap.containsKey(machineNumber)) {
                        // skip machine already listed as washer and dryer
                    } else addMachine(item);
                } catch (NumberFormatException e) {
                    Log.e("Parsing error", item.title + " is not contain number MachinesFragment");
                }
            }
        });

        // Parses the number in the same way as the add stream, but only logs when that number is
        // in either map; neither the maps nor the lists are changed here.
        removeMachineDisposable = RxBus.subscribeRemoval(o -> {
            if (o instanceof ActionItem) {
                ActionItem item = (ActionItem) o;
                try {
                    Integer machineNumber = Integer.valueOf(item.title.replaceAll("\\D+", ""));
                    if (dryersMap.containsKey(machineNumber) || washersMap.containsKey(machineNumber)) {
                        Log.e(TAG, "removeMachine");
                    }
                } catch (NumberFormatException e) {
                    Log.e("Parsing error", item.title + " is not contain number MachinesFragment");
                }
            }
        });


        return screen.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host which bottom tab to highlight.
        bottomViewListener.onBottomTabFragmentSelected(R.id.machinesItem);
        // The host activity must implement BLEScanning, or the cast throws; the null check covers
        // a fragment that has no activity.
        bLEScanning = (BLEScanning) getActivity();
        if (bLEScanning != null) bLEScanning.startScanning();
        // Resume scanning when app in foreground
        Log.e(TAG, "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "onStart");
    }

    @Override
    public void onPause() {
        // Stopped before super.onPause, matching the start in onResume, so scanning runs only
        // while this tab is resumed.
        if (bLEScanning != null) bLEScanning.stopScanning();
        super.onPause();
        Log.e(TAG, "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onStop");
    }

    /**
     * Gives each recycler view a one-column GridLayoutManager and a sectioned adapter that wraps
     * the washers or dryers MachinesAdapter, then sets the tap handler on machinesAdapter alone.
     */
    private void setupMachinesAdapter(ViewGroup container, MachinesAdapter machinesAdapter, boolean isWasher) {
        layout = new GridLayoutManager(container.getContext(), 1);
        layoutDryers = new GridLayoutManager(container.getContext(), 1);

        mWashersSectionedAdapter = new SimpleSectionedRecyclerViewAdapter(
                getContext(),
                R.layout.support_simple_spinner_dropdown_item,
                android.R.id.text1,
                mWashersAdapter
        );
        mSectionedAdapter = new SimpleSectionedRecyclerViewAdapter(
                getContext(),
                R.layout.support_simple_spinner_dropdown_item,
                android.R.id.text1,
                mDryersAdapter
        );

        screen.washersRecyclerView.setLayoutManager(layout);
        screen.dryersRecyclerView.setLayoutManager(layoutDryers);

        // Section headers (view type 0) span the full row
        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a span count of 1, headers and items both fill the single column; the
                // lookup changes layout only if the span count is raised.
                switch (mWashersSectionedAdapter.getItemViewType(position)) {
                    case 0:
                        return layout.getSpanCount();
                    default:
                        return 1;
                }
            }
        });
        layoutDryers.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (mSectionedAdapter.getItemViewType(position)) {
                    case 0:
                        return layoutDryers.getSpanCount();
                    default:
                        return 1;
                }
            }
        });
        screen.washersRecyclerView.setAdapter(mWashersSectionedAdapter);
        screen.dryersRecyclerView.setAdapter(mSectionedAdapter);

        screen.washersRecyclerView.setNestedScrollingEnabled(false);
        screen.dryersRecyclerView.setNestedScrollingEnabled(false);

        if (isWasher) {
            // A tap posts the value returned by item.setWasher(true) under
            // SHOW_SCREEN_TAG_MACHINES_DETAIL; the dryers branch passes false. This marks which
            // list the tap came from, since a WD machine sits in both lists.
            machinesAdapter.setInteractionItem((item, position) -> {
                mBus.post("SHOW_SCREEN_TAG_MACHINES_DETAIL", item.setWasher(true));
            });
        } else {
            machinesAdapter.setInteractionItem((item, position) -> {
                mBus.post("SHOW_SCREEN_TAG_MACHINES_DETAIL", item.setWasher(false));
            });
        }
    }

    /**
     * Walks the live key set and removes the first entry whose Bluetooth device address equals
     * deviceAddress. Returning straight after the remove avoids continuing the iteration over a
     * changed map, which would throw ConcurrentModificationException. Returns false when nothing
     * matches, including for an empty map. Every value needs a non-null deviceFound.
     */
    private boolean removeFromMap(Map<Integer, ActionItem> map, String deviceAddress) {
        final Collection<Integer> keys = map.keySet();
        for (Integer key : keys) {
            if (map.get(key) != null &&
                    map.get(key).deviceFound.getBluetoothDevice().getAddress().equals(deviceAddress)) {
                map.remove(key);
                return true;
            }
        }
        return false;
    }

    /**
     * When a device is filed under one type, any entry with the same address in the other type's
     * map is removed and that adapter is refreshed; if no address matches, nothing changes.
     */
    private void notifyIfItemRemovedFromMap(MachinesAdapter adapter, Map<Integer, ActionItem> map,
                                            ActionItem item) {
        String deviceAddress = item.deviceFound.getBluetoothDevice().getAddress();
        boolean isItemRemoved = removeFromMap(map, deviceAddress);
        if (isItemRemoved) {
            replaceAdapterData(adapter, new ArrayList<>(map.values()));
        }
    }

    /**
     * Chooses by title prefix. WD and DD are tested before W and D because "WD5" also starts with
     * W and "DD5" with D. WD puts the item in both maps; DD, D and T are dryers, and W and Y are
     * washers, each also dropping the same device from the other map. The number is the text after
     * the prefix, for example "DD14" gives 14 and "T3" gives 3. A number already present for that
     * type is not replaced, a non-numeric remainder throws NumberFormatException to the caller,
     * and any other prefix is ignored.
     */
    @Subscribe(tags = { @Tag(ADD_MACHINE) })
    @Override
    public void addMachine(ActionItem item) throws NumberFormatException {
        if (item.title.startsWith("WD")) { // Dryers & Washers
            // Runs when the number is missing from either map; both puts then happen, overwriting
            // whichever entry already existed.
            if (!washersMap.containsKey(Integer.valueOf(item.title.substring(2))) ||
                    !dryersMap.containsKey(Integer.valueOf(item.title.substring(2)))) {
                Log.e(TAG, "add Washer & add Dryer " + item.title.substring(2));
                washersMap.put(Integer.valueOf(item.title.substring(2)), item);
                replaceAdapterData(mWashersAdapter, new ArrayList<>(washersMap.values()));

                dryersMap.put(Integer.valueOf(item.title.substring(2)), item);
                replaceAdapterData(mDryersAdapter, new ArrayList<>(dryersMap.values()));
            }
        } else if (item.title.startsWith("DD")) { // Dryers
            if(!dryersMap.containsKey(Integer.valueOf(item.title.substring(2)))) {
                Log.e(TAG, "add Dryer " + item.title.substring(2));
                dryersMap.put(Integer.valueOf(item.title.substring(2)), item);
                notifyIfItemRemovedFromMap(mWashersAdapter, washersMap, item);
                replaceAdapterData(mDryersAdapter, new ArrayList<>(dryersMap.values()));
            }
        } else if (item.title.startsWith("W")) { // Washers
            if(!washersMap.containsKey(Integer.valueOf(item.title.substring(1)))) {
                Log.e(TAG, "add Washer " + item.title.substring(1));
                washersMap.put(Integer.valueOf(item.title.substring(1)), item);
                notifyIfItemRemovedFromMap(mDryersAdapter, dryersMap, item);
                replaceAdapterData(mWashersAdapter, new ArrayList<>(washersMap.values()));
            }
        } else if (item.title.startsWith("D")) { // Dryers
            if (!dryersMap.containsKey(Integer.valueOf(item.title.substring(1)))) {
                Log.e(TAG, "add Dryer " + item.title.substring(1));
                dryersMap.put(Integer.valueOf(item.title.substring(1)), item);
                notifyIfItemRemovedFromMap(mWashersAdapter, washersMap, item);
                replaceAdapterData(mDryersAdapter, new ArrayList<>(dryersMap.values()));
            }
        } else if (item.title.startsWith("Y")) { // Washers
            if(!washersMap.containsKey(Integer.valueOf(item.title.substring(1)))) {
                Log.e(TAG, "add Washer " + item.title.substring(1));
                washersMap.put(Integer.valueOf(item.title.substring(1)), item);
                notifyIfItemRemovedFromMap(mDryersAdapter, dryersMap, item);
                replaceAdapterData(mWashersAdapter, new ArrayList<>(washersMap.values()));
            }
        } else if (item.title.startsWith("T")) { // Dryers
            if(!dryersMap.containsKey(Integer.valueOf(item.title.substring(1)))) {
                Log.e(TAG, "add Dryer " + item.title.substring(1));
                dryersMap.put(Integer.valueOf(item.title.substring(1)), item);
                notifyIfItemRemovedFromMap(mWashersAdapter, washersMap, item);
                replaceAdapterData(mDryersAdapter, new ArrayList<>(dryersMap.values()));
            }
        }
    }

    /**
     * Uses the same prefix order and number parsing as addMachine, but removes by number. A number
     * that is not present leaves the map as it was, though the adapter is still refreshed. Unlike
     * adding, a single-type removal leaves the other type's map alone.
     */
    @Subscribe(tags = { @Tag(REMOVE_MACHINE) })
    @Override
    public void removeMachine(ActionItem item) {
        Log.e(TAG, "removeMachine");

        if (item.title.startsWith("WD")) { // Dryers & Washers
            washersMap.remove(Integer.valueOf(item.title.substring(2)));
            replaceAdapterData(mWashersAdapter, new ArrayList<>(washersMap.values()));

            dryersMap.remove(Integer.valueOf(item.title.substring(2)));
            replaceAdapterData(mDryersAdapter, new ArrayList<>(dryersMap.values()));

        } else if (item.title.startsWith("DD")) { // Dryers
            dryersMap.remove(Integer.valueOf(item.title.substring(2)));
            replaceAdapterData(mDryersAdapter, new ArrayList<>(dryersMap.values()));

        } else if (item.title.startsWith("W")) { // Washers
            washersMap.remove(Integer.valueOf(item.title.substring(1)));
            replaceAdapterData(mWashersAdapter, new ArrayList<>(washersMap.values()));

        } else if (item.title.startsWith("D")) { // Dryers
            dryersMap.remove(Integer.valueOf(item.title.substring(1)));
            replaceAdapterData(mDryersAdapter, new ArrayList<>(dryersMap.values()));

        } else if (item.title.startsWith("Y")) { // Washers
            washersMap.remove(Integer.valueOf(item.title.substring(1)));
            replaceAdapterData(mWashersAdapter, new ArrayList<>(washersMap.values()));

        } else if (item.title.startsWith("T")) { // Dryers
            dryersMap.remove(Integer.valueOf(item.title.substring(1)));
            replaceAdapterData(mDryersAdapter, new ArrayList<>(dryersMap.values()));
        }
    }

    /**
     * All map-driven updates go through here; notifyDataSetChanged redraws the whole list because
     * no per-row change is worked out.
     */
    private void replaceAdapterData(MachinesAdapter adapter, List<ActionItem> items) {
        adapter.replaceAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Both subscriptions end here, so no further ActionItem reaches the adapters once the view
        // is gone.
        clearReferences();

        RxBus.unsubscribe(addMachineDisposable);
        RxBus.unsubscribe(removeMachineDisposable);

        super.onDestroyView();
    }

    /**
     * Afterwards screen is null; blockUserInterface checks for that before it touches the request
     * button.
     */
    private void clearReferences() {
        screen.washersRecyclerView.setLayoutManager(null);
        screen.dryersRecyclerView.setLayoutManager(null);
        layout = null;
        sections.clear();
        screen.unbind();
        screen = null;
    }

    /**
     * Adds the header to the shared set, gives both sectioned adapters the whole set, then
     * notifies each of one insertion at position.
     */
    @Override
    public void addSection(int position, String text) {
        sections.add(new SimpleSectionedRecyclerViewAdapter.Section(position, text));
        mSectionedAdapter.setSections(sections.toArray(
                new SimpleSectionedRecyclerViewAdapter.Section[sections.size()]));
        mSectionedAdapter.notifyItemInserted(position);
        mWashersSectionedAdapter.setSections(sections.toArray(
                new SimpleSectionedRecyclerViewAdapter.Section[sections.size()]));
        mWashersSectionedAdapter.notifyItemInserted(position);
    }

    /**
     * Replaces only the washers adapter's data and, unlike replaceAdapterData, does not call
     * notifyDataSetChanged.
     */
    @Override
    public void showMachines(List<ActionItem> items) {
        mWashersAdapter.replaceAll(items);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions so that it can dispatch to this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override public void inject() {
        // Dagger fills mBus, roomViewPresenter, mSessionManager and the base presenter through
        // MachinesFragment_MembersInjector.
        fragmentComponent.inject(this);
    }

    @Override
    public int getFragmentItemId() {
        return R.id.machinesItem;
    }

    @Override public void showError(Throwable error) {
        // context is the field inherited from the base fragment.
        Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override public void showNoMachinesMessage() {
        Toast.makeText(context, R.string.no_machines_found_message, Toast.LENGTH_SHORT).show();
    }

    @Override public void blockUserInterface(boolean block) {
        // Both null checks let this run after onDestroyView; true disables the request button,
        // false enables it.
        if (screen != null && screen.requestBtn != null) screen.requestBtn.setEnabled(!block);
    }

    @Override public void addMachines(List<RecentlyStartedMachine> machines) {
        RoomMachinesDialog dialog = RoomMachinesDialog.newInstance(machines);

        // DialogFragment.show() will take care of adding the fragment
        // in a transaction.  We also want to remove any currently showing
        // dialog, so make our own transaction and take care of that here.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // Only a fragment under the tag "dialog" is removed, and the cast requires it to be a
        // DialogFragment; getActivity() must be non-null here.
        DialogFragment prev = (DialogFragment) getActivity().getSupportFragmentManager()
                .findFragmentByTag("dialog");
        if (prev != null) ft.remove(prev);
        ft.addToBackStack(null);

        // Show the dialog.
        dialog.show(ft, "dialog");
    }

    /**
     * Empties both adapters, then refills them from the maps in ascending number order and sets
     * visibility. "all" fills and shows both lists, "D" fills and shows only dryers, and any
     * filter starting with W fills and shows only washers. Any other value leaves both adapters
     * empty and the visibility unchanged.
     */
    public void filterMachines(String filter){
        clearAdapters();
        if(filter.equals("all")){
            for(ActionItem item: washersMap.values()){
                mWashersAdapter.addMachine(item);
            }
            for(ActionItem item : dryersMap.values()){
                mDryersAdapter.addMachine(item);
            }
            setViewsVisibility(View.VISIBLE, View.VISIBLE);
        } else if(filter.equals("D")){
            for(ActionItem item : dryersMap.values()){
                mDryersAdapter.addMachine(item);
            }
            setViewsVisibility(View.VISIBLE, View.GONE);
        } else if(filter.startsWith("W")){
            for(ActionItem item : washersMap.values()){
                mWashersAdapter.addMachine(item);
            }setViewsVisibility(View.GONE, View.VISIBLE);
        }
    }

    /**
     * Each list shares one visibility value with its heading; GONE removes both from the layout.
     */
    private void setViewsVisibility(int visibilityDryers, int visibilityWashers){
        screen.dryersTextView.setVisibility(visibilityDryers);
        screen.washersTextView.setVisibility(visibilityWashers);
        screen.dryersRecyclerView.setVisibility(visibilityDryers);
        screen.washersRecyclerView.setVisibility(visibilityWashers);
    }

    private void clearAdapters(){
        mWashersAdapter.clear();
        mDryersAdapter.clear();
    }
}
