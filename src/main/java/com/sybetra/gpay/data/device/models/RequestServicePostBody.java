/*
 * Request body pairing a Bluetooth address with service details, with the JSON names Gson uses
 * fixed by SerializedName.
 */
package com.sybetra.gpay.data.device.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestServicePostBody {

    @SerializedName("BlueToothAddress")
    @Expose
    private String blueToothAddress;
    @SerializedName("ServiceDetails")
    @Expose
    private String serviceDetails;

    public String getBlueToothAddress() {
        return blueToothAddress;
    }

    public void setBlueToothAddress(String blueToothAddress) {
        this.blueToothAddress = blueToothAddress;
    }

    public String getServiceDetails() {
        return serviceDetails;
    }

    public void setServiceDetails(String serviceDetails) {
        this.serviceDetails = serviceDetails;
    }

}
