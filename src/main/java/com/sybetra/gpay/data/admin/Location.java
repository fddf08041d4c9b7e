/*
 * Read-only location record that pairs an id with a display name; neither field has a setter.
 */
package com.sybetra.gpay.data.admin;

public class Location {

    private String locationID;
    private String name;

    public String getLocationID() {
        return locationID;
    }

    public String getName() {
        return name;
    }
}
