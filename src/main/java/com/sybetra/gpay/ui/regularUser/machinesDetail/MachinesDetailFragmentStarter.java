/*
 * Passes the ActionItem to MachinesDetailFragment through its arguments Bundle. newInstance stores
 * it under a fixed key, and fill reads that key back into mActionItem. fill needs arguments to be
 * set, since a null Bundle throws. If the key is absent, mActionItem keeps whatever value it
 * already has.
 */
package com.sybetra.gpay.ui.regularUser.machinesDetail;

import android.os.Bundle;

import com.sybetra.gpay.ui.admin.action.ActionItem;

public final class MachinesDetailFragmentStarter {
    public static void fill(final com.sybetra.gpay.ui.regularUser.machinesDetail.MachinesDetailFragment target) {
        Bundle extras = target.getArguments();
        if (extras.containsKey("com.sybetra.gpay.ui.regularUser.machinesDetail.mActionItemStarterKey")) {
            target.mActionItem = (ActionItem) extras.getParcelable("com.sybetra.gpay.ui.regularUser.machinesDetail.mActionItemStarterKey");
        }
    }

    public static com.sybetra.gpay.ui.regularUser.machinesDetail.MachinesDetailFragment newInstance(final ActionItem mActionItem) {
        com.sybetra.gpay.ui.regularUser.machinesDetail.MachinesDetailFragment f = new com.sybetra.gpay.ui.regularUser.machinesDetail.MachinesDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("com.sybetra.gpay.ui.regularUser.machinesDetail.mActionItemStarterKey", mActionItem);
        f.setArguments(args);
        return f;
    }
}
