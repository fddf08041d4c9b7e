/*
 * A second factory that builds the fragment with only the back-button flag and location id. fill
 * copies those two values from the arguments back into the fragment's package-private fields.
 */
package com.sybetra.gpay.ui.admin.room_setup.machines;

import android.os.Bundle;

/**
 * Alternative factory storing the keys onCreateView reads. actionName is never set here.
 */
public final class MachinesAdminFragmentStarter {

    /**
     * Without actionName, onCreateView uses "", so the fragment runs in non-setup mode and shows
     * the collection message.
     */
    public static MachinesAdminFragment newInstance(boolean visibleBackButton, String locationId) {
        MachinesAdminFragment fragment = new MachinesAdminFragment();

        Bundle args = new Bundle();
        args.putBoolean("visibleBackButton", visibleBackButton);
        args.putString("locationId", locationId);
        fragment.setArguments(args);

        return fragment;
    }

    public static void fill(MachinesAdminFragment target) {
        // The target must already have arguments; fill only overwrites fields whose keys are
        // present.
        Bundle args = target.getArguments();

        if (args.containsKey("visibleBackButton")) {
            boolean visibleBackButton = args.getBoolean("visibleBackButton");
            target.visibleBackButton = visibleBackButton;
        }
        if (args.containsKey("locationId")) {
            String locationId = args.getString("locationId");
            target.locationId = locationId;
        }
    }
}
