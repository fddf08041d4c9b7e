/*
 * A ScanRecord with no content, for places where a record object is required but no advertisement
 * exists. The whole-collection getters for device name, service UUIDs, manufacturer data and
 * service data return null. The keyed lookups, getBytes and the solicitation list return empty
 * values, and the tx power and flag getters return 0. Only the first group therefore needs null
 * checks.
 */
package com.sybetra.gpay.ble_utils;

import android.os.ParcelUuid;
import android.util.SparseArray;

import com.polidea.rxandroidble2.scan.ScanRecord;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class EmptyScanRecord implements ScanRecord {

    @Override
    public String getDeviceName() {
        return null;
    }

    @Override
    public List<ParcelUuid> getServiceUuids() {
        return null;
    }

    @Override
    public SparseArray<byte[]> getManufacturerSpecificData() {
        return null;
    }

    @Override
    public byte[] getManufacturerSpecificData(int manufacturerId) {
        return new byte[0];
    }

    @Override
    public Map<ParcelUuid, byte[]> getServiceData() {
        return null;
    }

    @Override
    public byte[] getServiceData(ParcelUuid serviceUuid) {
        return new byte[0];
    }

    @Override
    public int getTxPowerLevel() {
        return 0;
    }

    @Override
    public byte[] getBytes() {
        return new byte[0];
    }

    @Override
    public int getAdvertiseFlags() {
        return 0;
    }

    @Override
    public List<ParcelUuid> getServiceSolicitationUuids() {
        return Collections.<ParcelUuid>emptyList();
    }
}
