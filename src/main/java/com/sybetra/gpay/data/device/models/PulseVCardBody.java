/*
 * Holds one top-off count, fixed in the constructor and exposed by no accessor.
 */
package com.sybetra.gpay.data.device.models;

public class PulseVCardBody {

    private int numberOfTopOffs;

    public PulseVCardBody(int numberOfTopOffs) {
        this.numberOfTopOffs = numberOfTopOffs;
    }
}
