/*
 * Request body for the telemetry POST, holding one list of TelemetryData records that stays null
 * until setData is called.
 */
package com.sybetra.gpay.data.telemetry;

import java.util.ArrayList;

public class TelemetryPost {
    private ArrayList<TelemetryData> data;

    public ArrayList<TelemetryData> getData() {
        return this.data;
    }

    public void setData(ArrayList<TelemetryData> data) {
        this.data = data;
    }
}
