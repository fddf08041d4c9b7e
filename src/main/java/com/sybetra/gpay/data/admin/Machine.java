/*
 * Holds a machine's identity, Bluetooth address, type, version and firmware-update field for the
 * admin API, plus a selection flag. Machines sort by name, first by letter prefix and then
 * numerically by the digits after it. changeMachineNameIfNeed rewrites names that begin with T or
 * Y.
 */
package com.sybetra.gpay.data.admin;

public class Machine implements Comparable<Machine> {

    private String machineID;
    private String name;
    private String bluetoothAddress;
    private String machineTypeID;
    private String machineTypeName;
    private String version;
    private String requestFirmwareUpdate;
    /**
     * Unlike the other fields it is public, so it can be read without the accessors.
     */
    public boolean selectedMachine;

    public boolean isSelectedMachine() {
        return selectedMachine;
    }

    public void setSelectedMachine(boolean selectedMachine) {
        this.selectedMachine = selectedMachine;
    }

    public String getMachineID() {
        return machineID;
    }

    public void setMachineID(String machineID) {
        this.machineID = machineID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    public String getMachineTypeID() {
        return machineTypeID;
    }

    public void setMachineTypeID(String machineTypeID) {
        this.machineTypeID = machineTypeID;
    }

    public String getMachineTypeName() {
        return machineTypeName;
    }

    public void setMachineTypeName(String machineTypeName) {
        this.machineTypeName = machineTypeName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getRequestFirmwareUpdate() {
        return requestFirmwareUpdate;
    }

    public void setRequestFirmwareUpdate(String key) {
        this.requestFirmwareUpdate = key;
    }

    /**
     * Works on the argument, not on this. replace swaps every T or Y in the name, not only the
     * first, so T1T becomes WD1WD. The Y check sees the already rewritten name, which then starts
     * with W, so at most one rewrite applies.
     */
    public Machine changeMachineNameIfNeed(Machine machine) {
        if(machine.getName() != null) {
            if (machine.getName().startsWith("T")) {
                machine.setName(machine.getName().replace("T", "WD"));
            }

            if (machine.getName().startsWith("Y")) {
                machine.setName(machine.getName().replace("Y", "DD"));
            }
        }

        return machine;
    }

    @Override
    public int compareTo(Machine machine) {

        // Both names must be non-null and take the form non-digits followed by digits only,
        // because element 1 of each split is parsed as an int.
        String currentName = getName();
        String compareName = machine.getName();

        // Splits a name such as "WD12" into its letter prefix and numeric suffix
        String[] currentNameElements = currentName.split("(?=\\d)(?<=\\D)");
        String[] compareNameElements = compareName.split("(?=\\d)(?<=\\D)");

        // Prefixes compare as strings, so DD sorts before WD and WD before WX.
        if (currentNameElements[0].compareTo(compareNameElements[0]) < 0) {
            return -1;
        } else if (currentNameElements[0].compareTo(compareNameElements[0]) > 0) {
            return 1;
        } else {
            // Suffixes compare as numbers rather than text, so WD9 sorts before WD12 even though
            // "9" follows "1" as text. An equal prefix and equal number give 0.
            if (Integer.valueOf(currentNameElements[1]) > Integer.valueOf(compareNameElements[1])) {
                return 1;
            } else if (Integer.valueOf(currentNameElements[1]) < Integer.valueOf(compareNameElements[1])) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}
