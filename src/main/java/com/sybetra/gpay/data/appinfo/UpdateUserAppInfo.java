/*
 * Immutable request body describing the app version and build number, the OS version, the device
 * model and the language. All five values are fixed in the constructor and have no getters.
 */
package com.sybetra.gpay.data.appinfo;

/**
 * Body of user/update-app-info: the app and phone the user runs.
 */
public class UpdateUserAppInfo {

    private String appVersion;
    /**
     * The integer build number, kept separate from the version-name string.
     */
    private int appBuild;
    private String osVersion;
    private String deviceModel;
    private String isoLanguage;

    public UpdateUserAppInfo(String appVersion, int appBuild, String osVersion, String deviceModel, String isoLanguage) {
        this.appVersion = appVersion;
        this.appBuild = appBuild;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.isoLanguage = isoLanguage;
    }
}
