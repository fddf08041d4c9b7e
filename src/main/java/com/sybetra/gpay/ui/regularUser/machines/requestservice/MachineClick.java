/*
 * Callback a row uses to report which machine the user tapped.
 */
package com.sybetra.gpay.ui.regularUser.machines.requestservice;

import com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine;

public interface MachineClick {

    void onMachineClicked(RecentlyStartedMachine machine);
}
