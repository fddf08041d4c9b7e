/*
 * Describes one report choice by a Type, a key and a label, and can travel in a Bundle or Intent
 * as a Parcelable. writeToParcel writes the type by its enum name and then the two strings. The
 * Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.reports;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A report kind the admin can open: name is the key sent to the server, visibleName the label.
 */
public class Report implements Parcelable {

    public enum Type {
        MONTHLY, WEEKLY, CUSTOM, PREVIOUS
    }

    private Type type;
    private String name;
    private String visibleName;

    public Report(Type type, String name, String visibleName) {
        this.type = type;
        this.name = name;
        this.visibleName = visibleName;
    }

    public static final Creator<Report> CREATOR = new Creator<Report>() {
        @Override
        public Report createFromParcel(Parcel in) {
            return new Report(in);
        }

        @Override
        public Report[] newArray(int size) {
            return new Report[size];
        }
    };

    /**
     * Fields must be read in exactly the order writeToParcel writes them.
     */
    protected Report(Parcel in) {
        // valueOf throws IllegalArgumentException when the stored name matches no Type constant.
        type = Type.valueOf(in.readString());
        name = in.readString();
        visibleName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum goes in by name rather than by ordinal, so reordering the Type constants does
        // not change which one is read back; type must be non-null here.
        dest.writeString(type.name());
        dest.writeString(name);
        dest.writeString(visibleName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Type getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getVisibleName() {
        return visibleName;
    }
}
