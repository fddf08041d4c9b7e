package com.sybetra.gpay.ui.admin.room_setup.machines;

import android.os.Bundle;

/**
 * Alternative factory storing package-qualified keys. actionName is never set here.
 */
public final class MachinesAdminFragmentStarter {

    public static MachinesAdminFragment newInstance(boolean visibleBackButton, String locationId) {
        MachinesAdminFragment fragment = new MachinesAdminFragment();

        Bundle args = new Bundle();
        args.putBoolean("com.sybetra.gpay.ui.admin.room_setup.machines.visibleBackButtonStarterKey", visibleBackButton);
        args.putString("com.sybetra.gpay.ui.admin.room_setup.machines.locationIdStarterKey", locationId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Copies only keys that are present and leaves the other fields untouched. target must already
     * have arguments, or args.containsKey throws a NullPointerException.
     */
    public static void fill(MachinesAdminFragment target) {
        Bundle args = target.getArguments();

        if (args.containsKey("com.sybetra.gpay.ui.admin.room_setup.machines.visibleBackButtonStarterKey")) {
            boolean visibleBackButton = args.getBoolean("com.sybetra.gpay.ui.admin.room_setup.machines.visibleBackButtonStarterKey");
            target.visibleBackButton = visibleBackButton;
        }
        if (args.containsKey("com.sybetra.gpay.ui.admin.room_setup.machines.locationIdStarterKey")) {
            String locationId = args.getString("com.sybetra.gpay.ui.admin.room_setup.machines.locationIdStarterKey");
            target.locationId = locationId;
        }
    }
}
