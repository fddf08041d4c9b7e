/*
 * Carries one machine's name, location, status, completion time, Bluetooth address and top-off
 * terms, and can be passed between components as a Parcelable. The fields have getters only, and
 * the only thing that changes a field is the name rewrite in changeMachineNameIfNeed.
 */
package com.sybetra.gpay.ui.regularUser.status;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A machine as user/machines, room-view and device/{id} return it. status is "Running" or
 * "Completed"; estimatedCompletionTime is UTC in the pattern yyyy-MM-dd'T'HH:mm:ss.SSS.
 */
public class RecentlyStartedMachine implements Parcelable {

    /**
     * The leading letters decide the washer and dryer split in RoomViewFragment and the icon in
     * StatusFragment; the name is also the key suffix in CountHelper.
     */
    private String machineName;
    private String locationName;
    private String status;
    private String estimatedCompletionTime;
    /**
     * May arrive with or without colons; StatusFragment strips them and reformats the address
     * before using it.
     */
    private String bluetoothAddress;
    private boolean topOffAvailable;
    private boolean multiTopOffAvailable;
    private float topOffCost;
    private int minutesPerTopOff;

    public static final Creator<RecentlyStartedMachine> CREATOR = new Creator<RecentlyStartedMachine>() {
        @Override
        public RecentlyStartedMachine createFromParcel(Parcel in) {
            return new RecentlyStartedMachine(in);
        }

        @Override
        public RecentlyStartedMachine[] newArray(int size) {
            return new RecentlyStartedMachine[size];
        }
    };

    /**
     * Fields must be read in exactly the order writeToParcel writes them.
     */
    protected RecentlyStartedMachine(Parcel in) {
        machineName = in.readString();
        locationName = in.readString();
        status = in.readString();
        estimatedCompletionTime = in.readString();
        bluetoothAddress = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        topOffAvailable = in.readByte() != 0;
        multiTopOffAvailable = in.readByte() != 0;
        topOffCost = in.readFloat();
        minutesPerTopOff = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(machineName);
        dest.writeString(locationName);
        dest.writeString(status);
        dest.writeString(estimatedCompletionTime);
        dest.writeString(bluetoothAddress);
        dest.writeByte((byte) (topOffAvailable ? 1 : 0));
        dest.writeByte((byte) (multiTopOffAvailable ? 1 : 0));
        // Every value is read by position, so changing the order here without the same change in
        // the constructor would misread every value after it.
        dest.writeFloat(topOffCost);
        dest.writeInt(minutesPerTopOff);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMachineName() {
        return machineName;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getStatus() {
        return status;
    }

    public String getEstimatedCompletionTime() {
        return estimatedCompletionTime;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public boolean isTopOffAvailable() {
        return topOffAvailable;
    }

    public boolean isMultiTopOffAvailable() {
        return multiTopOffAvailable;
    }

    public float getTopOffCost() {
        return topOffCost;
    }

    public int getMinutesPerTopOff() {
        return minutesPerTopOff;
    }

    /**
     * Same rule as Machine: works on the argument, and a leading "T" or "Y" turns every "T" into
     * "WD" or every "Y" into "DD".
     */
    public RecentlyStartedMachine changeMachineNameIfNeed(RecentlyStartedMachine machine) {
        // A null name is left as it is. For example, T12 becomes WD12 and Y5 becomes DD5. The
        // checks run in turn, so a name rewritten by the first check starts with W and never meets
        // the second.
        if (machine.machineName != null) {
            if (machine.machineName.startsWith("T")) {
                machine.machineName = machine.machineName.replace("T", "WD");
            }

            if (machine.machineName.startsWith("Y")) {
                machine.machineName = machine.machineName.replace("Y", "DD");
            }
        }

        // Returns the same object it was given, changed in place; this instance is changed only
        // when it is the argument.
        return machine;
    }
}
