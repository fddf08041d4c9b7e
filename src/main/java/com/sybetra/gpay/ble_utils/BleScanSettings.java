/*
 * Builds the scan filter and low-power scan settings for finding BLE devices that advertise one
 * fixed service UUID, and turns RxAndroidBle scan failures into user-facing messages. The static
 * builders need no instance. handleBleScanException uses the BleScanInterface passed to the
 * constructor: state problems go through dedicated callbacks, and each failure goes to
 * showBleError as text.
 */
package com.sybetra.gpay.ble_utils;

import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;
import android.util.Log;

import com.polidea.rxandroidble2.exceptions.BleScanException;
import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.utils.ResourcesManageHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class BleScanSettings {

    /**
     * On each handleBleScanException call, at most one of the four state callbacks runs, and
     * showBleError then runs exactly once with the message.
     */
    public interface BleScanInterface {
        void showBleError(String message);

        void bleNotAvailable();

        void locationPermissionMissing();

        void locationServiceDisabled();

        void bleDisabled();
    }

    private BleScanInterface bleScanInterface;
    /**
     * Resolves the string resources that become the text passed to showBleError.
     */
    private ResourcesManageHelper resourcesManageHelper = new ResourcesManageHelper();

    public BleScanSettings(BleScanInterface bleScanInterface) {
        this.bleScanInterface = bleScanInterface;
    }


    /**
     * Build scan filters for scanning BLE devices.
     *
     * @param skipManufacturerData flag whether to skip manufacturer specific data filtering
     * @return scan filters list
     */
    public static List<ScanFilter> buildScanFilters(boolean skipManufacturerData) {
        // Always returns a one-element list. The service UUID is always required, and manufacturer
        // data is required only when skipManufacturerData is false.
        List<ScanFilter> scanFilters = new ArrayList<>();
        ScanFilter.Builder builder = new ScanFilter.Builder();
        // Comment out the below line to see all BLE devices around you
        builder.setServiceUuid(ParcelUuid.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E"));
        if (!skipManufacturerData) {
            // The hex text 0685 parses to manufacturer ID 1669. An empty data array with no mask
            // matches any advertisement that carries data for that ID, whatever the bytes are.
            builder.setManufacturerData(Integer.parseInt("0685", 16), new byte[]{});
        }
        scanFilters.add(builder.build());
        return scanFilters;
    }

    /**
     * Build scan settings
     *
     * @return scan settings
     */
    public static ScanSettings buildScanSettings() {
        ScanSettings.Builder builder = new ScanSettings.Builder();
        // Low-power mode favours battery use over how fast results arrive.
        builder.setScanMode(ScanSettings.SCAN_MODE_LOW_POWER);
        return builder.build();
    }

    /**
     * Counts whole seconds from now to the suggested retry time, truncated toward zero. A retry
     * 2500 ms ahead gives 2, and a time already past gives 0 or a negative count.
     */
    private static long secondsTill(Date retryDateSuggestion) {
        return TimeUnit.MILLISECONDS.toSeconds(retryDateSuggestion.getTime() - System.currentTimeMillis());
    }

    /**
     * Picks a localized message from the failure reason. For the four Bluetooth and location
     * conditions it also calls the matching state callback first, and in every case it logs the
     * exception and shows the message.
     */
    public void handleBleScanException(BleScanException ble) {
        final String text;

        switch (ble.getReason()) {
            case BleScanException.BLUETOOTH_NOT_AVAILABLE:
                text = resourcesManageHelper.getStringFromResources(R.string.bluetooth_not_available_message);
                bleScanInterface.bleNotAvailable();
                break;
            case BleScanException.BLUETOOTH_DISABLED:
                text = resourcesManageHelper.getStringFromResources(R.string.enable_bluetooth_message);
                bleScanInterface.bleDisabled();
                break;
            case BleScanException.LOCATION_PERMISSION_MISSING:
                text = resourcesManageHelper.getStringFromResources(R.string.bluetooth_permission_required_message);
                bleScanInterface.locationPermissionMissing();
                break;
            case BleScanException.LOCATION_SERVICES_DISABLED:
                text = resourcesManageHelper.getStringFromResources(R.string.enable_location_message);
                bleScanInterface.locationServiceDisabled();
                break;
            // The SCAN_FAILED reasons only set a message and fall through to the shared
            // log-and-show step after the switch.
            case BleScanException.SCAN_FAILED_ALREADY_STARTED:
                text = resourcesManageHelper.getStringFromResources(R.string.bluetooth_scan_same_filters_message);
                break;
            case BleScanException.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                text = resourcesManageHelper.getStringFromResources(R.string.failed_to_register_app_for_bluetooth_message);
                break;
            case BleScanException.SCAN_FAILED_INTERNAL_ERROR:
                text = resourcesManageHelper.getStringFromResources(R.string.scan_error_message);
                break;
            case BleScanException.SCAN_FAILED_FEATURE_UNSUPPORTED:
                text = resourcesManageHelper.getStringFromResources(R.string.scan_not_supported_message);
                break;
            case BleScanException.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES:
                text = resourcesManageHelper.getStringFromResources(R.string.limited_hardware_res_error_message);
                break;
            // The throttle message is a format string filled with the seconds until the suggested
            // retry in the default locale. This case, the unknown-code case and default each log
            // and show the message themselves, then return before the shared step.
            case BleScanException.UNDOCUMENTED_SCAN_THROTTLE:
                text = String.format(
                        Locale.getDefault(),
                        resourcesManageHelper.getStringFromResources(R.string.android_seven_scan_limitation),
                        secondsTill(ble.getRetryDateSuggestion())
                );
                Log.e("EXCEPTION", text, ble);
                bleScanInterface.showBleError(text);
                return;
            case BleScanException.UNKNOWN_ERROR_CODE:
                text = resourcesManageHelper.getStringFromResources(R.string.unknown_error);
                Log.e("EXCEPTION", text, ble);
                bleScanInterface.showBleError(text);
                return;
            // Any reason without its own case gets the generic unable-to-scan message.
            default:
                text = resourcesManageHelper.getStringFromResources(R.string.unable_start_scanning_message);
                Log.e("EXCEPTION", text, ble);
                bleScanInterface.showBleError(text);
                return;
        }
        // Reached only by the eight cases that break: the four state conditions and the four
        // SCAN_FAILED reasons.
        Log.e("EXCEPTION", text, ble);
        bleScanInterface.showBleError(text);
    }
}
