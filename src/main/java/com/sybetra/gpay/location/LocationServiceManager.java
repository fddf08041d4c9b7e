/*
 * Contract for checking whether location is on and for opening its settings.
 */
package com.sybetra.gpay.location;

public interface LocationServiceManager {

    void openLocationSettings(boolean shownAlert);
    boolean isLocationServiceEnabled();
}
