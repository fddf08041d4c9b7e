/*
 * Callback for the next step of machine setup, carrying the selected percentage as a string.
 */
package com.sybetra.gpay.ui.admin;

public interface MachineSetup {

    void onMachineSetupNextClick(String selectedPercent);
}
