package com.jaltetor.bms.ota.br;

import android.bluetooth.BluetoothDevice;

/**
 * A device taking part in a firmware update over the IBridge OTA characteristic: its address and
 * name, its role and whether the app holds a link to it.
 */
public final class MyBluetoothDevice {
    /** The role of a device that receives a firmware image. */
    public static final int OTA_DEVICE_TYPE = 1;

    public final BluetoothDevice device;
    public final String deviceAddress;
    public final String deviceName;
    public int deviceType;
    public boolean connected;

    public MyBluetoothDevice(BluetoothDevice device) {
        this.device = device;
        this.deviceAddress = device != null ? device.getAddress() : null;
        String name = null;
        try {
            name = device != null ? device.getName() : null;
        } catch (SecurityException e) {
            // Without BLUETOOTH_CONNECT the name stays unknown.
        }
        this.deviceName = name;
    }
}
