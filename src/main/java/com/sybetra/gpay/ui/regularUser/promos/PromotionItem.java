/*
 * One promotion message, carried as the only field when written to or rebuilt from a Parcel.
 */
package com.sybetra.gpay.ui.regularUser.promos;

import android.os.Parcel;
import android.os.Parcelable;

public class PromotionItem implements Parcelable {

    String message;

    public PromotionItem() {
    }

    public PromotionItem(String message) {
        this.message = message;
    }

    protected PromotionItem(Parcel in) {
        // Reads the same single string that writeToParcel writes; any field added later must be
        // written and read in the same order in both places.
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        // Zero because the object holds no file descriptors.
        return 0;
    }

    public static final Creator<PromotionItem> CREATOR = new Creator<PromotionItem>() {
        @Override
        public PromotionItem createFromParcel(Parcel in) {
            return new PromotionItem(in);
        }

        @Override
        public PromotionItem[] newArray(int size) {
            return new PromotionItem[size];
        }
    };
}
