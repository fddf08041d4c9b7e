/*
 * Carries RoomSetupFragment's two settings through its arguments bundle: newInstance writes both
 * under fixed keys, and fill copies them back into the fragment's fields. fill needs a fragment
 * whose arguments are set, since a null bundle would throw. Only keys that are present are copied,
 * so a missing key leaves the field at its default.
 */
package com.sybetra.gpay.ui.admin.room_setup;

import android.os.Bundle;

public final class RoomSetupFragmentStarter {
  public static void fill(RoomSetupFragment fragment) {
    Bundle bundle = fragment.getArguments();

    if (bundle.containsKey("com.sybetra.gpay.ui.admin.room_setup.visibleBackButtonStarterKey")) {
      fragment.visibleBackButton = bundle.getBoolean("com.sybetra.gpay.ui.admin.room_setup.visibleBackButtonStarterKey");
    }
    if (bundle.containsKey("com.sybetra.gpay.ui.admin.room_setup.actionNameStarterKey")) {
      fragment.actionName = bundle.getString("com.sybetra.gpay.ui.admin.room_setup.actionNameStarterKey");
    }
  }

  public static RoomSetupFragment newInstance(boolean visibleBackButton, String actionName) {
    RoomSetupFragment fragment = new RoomSetupFragment();

    Bundle bundle = new Bundle();

    bundle.putBoolean("com.sybetra.gpay.ui.admin.room_setup.visibleBackButtonStarterKey", visibleBackButton);
    bundle.putString("com.sybetra.gpay.ui.admin.room_setup.actionNameStarterKey", actionName);
    fragment.setArguments(bundle);

    return fragment;
  }
}
