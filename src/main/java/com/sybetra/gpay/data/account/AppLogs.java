/*
 * Request body for sending log text, serialized by Gson under the DataURLContent key.
 */
package com.sybetra.gpay.data.account;

import com.google.gson.annotations.SerializedName;

public class AppLogs {
    @SerializedName("DataURLContent")
    private String logs;

    public AppLogs(String logs) {
        this.logs = logs;
    }
}
