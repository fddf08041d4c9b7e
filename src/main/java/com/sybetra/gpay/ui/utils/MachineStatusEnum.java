/*
 * Maps integer status codes to constants by declaration order, each carrying a display label.
 */
package com.sybetra.gpay.ui.utils;

import java.util.HashMap;
import java.util.Map;

public enum MachineStatusEnum {
    IDLE        ("Available"),
    ACTIVE      ("Active"),
    BUSY        ("Busy"),
    ERROR_COMPONENT ("Error component"),
    ERROR_SETUP ("Error setup"),
    ERROR_COMM  ("Error comm"),
    ERROR_MACHINE ("Error machine")
    ;

    private String status;
    private static Map<Integer, MachineStatusEnum> map = new HashMap<Integer, MachineStatusEnum>();

    static {
        for (MachineStatusEnum machineStatusEnum : MachineStatusEnum.values()) {
            map.put(machineStatusEnum.ordinal(), machineStatusEnum);
        }
    }
    MachineStatusEnum(String status){
        this.status = status;
    }

    /**
     * Looks up by ordinal, so the constant order is the code mapping: 2 gives BUSY, and any code
     * outside 0 to 6 gives null.
     */
    public static MachineStatusEnum valueOf(int ordinal) {
        return map.get(ordinal);
    }

    public String getStatus() {
        return status;
    }
}
