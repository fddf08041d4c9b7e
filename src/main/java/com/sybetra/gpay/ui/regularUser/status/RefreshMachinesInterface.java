/*
 * Declares a single callback, refreshMachines, through which the activity asks its listener to
 * reload.
 */
package com.sybetra.gpay.ui.regularUser.status;

/**
 * Told by MainRegularActivity when a vend has ended, so the shown machines can be loaded again.
 */
public interface RefreshMachinesInterface {
    void refreshMachines();
}
