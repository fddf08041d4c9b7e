/*
 * Data for one entry in the admin action list: its title, background image reference, color, found
 * device and version details, plus selection, coin and top-off settings. The newInstance overloads
 * fill different subsets of fields, and the rest keep Java defaults. Only five fields go through a
 * Parcel: background image, title, color, address and version name, written and read in the same
 * order. Every other field comes back at its default after unparceling.
 */
package com.sybetra.gpay.ui.admin.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.sybetra.gpay.R;
import com.sybetra.gpay.data.machines.DeviceFound;

public class ActionItem implements Parcelable {

    /**
     * Either an image reference string or, from newInstance(String), the machine mipmap id as
     * decimal text.
     */
    public String backgroundImage;
    public String title;
    public int color;
    public String address;
    /**
     * Set only by the overloads that take a DeviceFound, and never parceled, so a parceled copy
     * has it null.
     */
    public DeviceFound deviceFound;
    public String successful;
    public boolean isSelected;
    public String versionName;

    private boolean isTopOffPulseEnabled;
    private int topOffCount;
    private String fullVersionName;
    private boolean hasCoins;
    private boolean isWasher;

    public boolean isWasher() {
        return isWasher;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public ActionItem setWasher(boolean washer) {
        isWasher = washer;
        return this;
    }

    public boolean hasCoins() {
        return hasCoins;
    }

    public void setHasCoins(boolean hasCoins) {
        this.hasCoins = hasCoins;
    }

    public String getFullVersionName() {
        return fullVersionName;
    }

    public void setFullVersionName(String fullVersionName) {
        this.fullVersionName = fullVersionName;
    }

    public ActionItem() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one side without the other swaps
     * values between fields.
     */
    protected ActionItem(Parcel in) {
        backgroundImage = in.readString();
        title = in.readString();
        color = in.readInt();
        address = in.readString();
        versionName = in.readString();
    }

    public static ActionItem newInstance(String backgroundImage, String title, int color) {
        ActionItem item = new ActionItem();
        item.backgroundImage = backgroundImage;
        item.title = title;
        item.color = color;
        return item;
    }

    public static ActionItem newInstance(DeviceFound deviceFound, String backgroundImage, String title, int color) {
        ActionItem item = new ActionItem();
        item.deviceFound = deviceFound;
        item.backgroundImage = backgroundImage;
        item.title = title;
        item.color = color;
        return item;
    }

    /**
     * Device-list variant: sets no background image or color, so color stays 0.
     */
    public static ActionItem newInstance(DeviceFound deviceFound, String title, boolean isSelected) {
        ActionItem item = new ActionItem();
        item.deviceFound = deviceFound;
        item.title = title;
        item.isSelected = isSelected;
        return item;
    }

    public static ActionItem newInstance(DeviceFound deviceFound, String title, String versionName, boolean isSelected) {
        ActionItem item = new ActionItem();
        item.deviceFound = deviceFound;
        item.title = title;
        item.isSelected = isSelected;
        item.versionName = versionName;
        return item;
    }

    public static ActionItem newInstance(DeviceFound deviceFound, String title,
                                         String versionName, boolean isSelected, boolean hasCoins) {
        ActionItem item = new ActionItem();
        item.deviceFound = deviceFound;
        item.title = title;
        item.isSelected = isSelected;
        item.versionName = versionName;
        item.hasCoins = hasCoins;
        return item;
    }

    /**
     * When no color is given, color is set to the fixed value 0x0FFF rather than left at 0.
     */
    public static ActionItem newInstance(String backgroundImage, String title) {
        ActionItem item = new ActionItem();
        item.backgroundImage = backgroundImage;
        item.title = title;
        item.color = 0x0FFF;
        return item;
    }

    public static ActionItem newInstance(String title) {
        // The machine mipmap resource id is stored as its decimal text through String.valueOf.
        return newInstance(String.valueOf(R.mipmap.machine), title);
    }

    /**
     * Returns the stored String, which is null until setSuccessful is called.
     */
    public String isSuccessful() {
        return successful;
    }

    public void setSuccessful(String successful) {
        this.successful = successful;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isTopOffPulseEnabled() {
        return isTopOffPulseEnabled;
    }

    public void setTopOffPulseEnabled(boolean topOffPulseEnabled) {
        isTopOffPulseEnabled = topOffPulseEnabled;
    }

    public int getTopOffCount() {
        return topOffCount;
    }

    public void setTopOffCount(int topOffCount) {
        this.topOffCount = topOffCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout and must match the Parcel constructor field for
        // field.
        dest.writeString(backgroundImage);
        dest.writeString(title);
        dest.writeInt(color);
        dest.writeString(address);
        dest.writeString(versionName);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    /**
     * Needed by Parcelable to rebuild items, for example when an ActionItem is read back from a
     * Bundle.
     */
    public static final Creator<ActionItem> CREATOR = new Creator<ActionItem>() {
        @Override
        public ActionItem createFromParcel(Parcel in) {
            return new ActionItem(in);
        }

        @Override
        public ActionItem[] newArray(int size) {
            return new ActionItem[size];
        }
    };
}
