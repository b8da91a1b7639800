package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import message.BmsMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

/**
 * taskId 0 closes a GATT after a delayed disconnect; any other id walks the discovered services
 * for OTA and notification setup.
 */
public final class ServiceDiscoveryTask implements Runnable {
    public final int taskId;
    public final LongLinkManager manager;
    public final BluetoothGatt bluetoothGatt;

    public ServiceDiscoveryTask(LongLinkManager longLinkManager, BluetoothGatt bluetoothGatt, int taskId) {
        this.taskId = taskId;
        this.manager = longLinkManager;
        this.bluetoothGatt = bluetoothGatt;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                LongLinkManager longLinkManager = this.manager;
                BluetoothGatt gatt = this.bluetoothGatt;
                // Posted 300 ms after resetConnection's disconnect. If disconnectingFlag was
                // already cleared, as ConnectTimeoutHandler does after closing, this GATT is left
                // alone.
                if (longLinkManager.disconnectingFlag) {
                    try {
                        // No disconnect() here, because resetConnection already called it.
                        gatt.close();
                    } catch (Exception e) {
                    }
                    longLinkManager.gatt = null;
                    longLinkManager.writeCharacteristic = null;
                    longLinkManager.disconnectingFlag = false;
                    break;
                }
                break;
            default:
                LongLinkManager longLinkManager2 = this.manager;
                // services must be set before this branch runs, or size() throws.
                ArrayList<BluetoothGattService> list = longLinkManager2.services;
                Log.e("LongLinkService", "一共发现服务数量：" + list.size());
                ArrayList<BluetoothGattService> list2 = longLinkManager2.services;
                Iterator<BluetoothGattService> it = list2.iterator();
                while (it.hasNext()) {
                    BluetoothGattService bluetoothGattService = it.next();
                    UUID uuid = bluetoothGattService.getUuid();
                    Log.e("LongLinkService", "服务UUID = " + uuid);
                    for (BluetoothGattCharacteristic characteristic : bluetoothGattService.getCharacteristics()) {
                        UUID uuid2 = characteristic.getUuid();
                        Log.e("LongLinkService", uuid + "  ->特征UUID:" + uuid2);
                        String uuid3 = uuid.toString();
                        String uuid4 = uuid2.toString();
                        // Each matching characteristic posts its own message, so a service with
                        // both ff11 and ff12 can post twice. Matches skip the notification setup
                        // below.
                        if (c6.i.Q(uuid3, "0000ff10", false)
                                && (c6.i.Q(uuid4, "0000ff11", false) || c6.i.Q(uuid4, "0000ff12", false))) {
                            // OTA service: announced only for these MAC prefixes
                            if (c6.i.Q(longLinkManager2.currentMac, "14:D7:25", false) || c6.i.Q(longLinkManager2.currentMac, "28:D4:1E", false) || c6.i.Q(longLinkManager2.currentMac, "10:23:81", false) || c6.i.Q(longLinkManager2.currentMac, "EC:8F:72", false) || c6.i.Q(longLinkManager2.currentMac, "84:A3:4B", false)) {
                                BmsMessage bmsMessage = new BmsMessage();
                                bmsMessage.text = "蓝牙OTA";
                                bmsMessage.vendor = "百瑞";
                                bmsMessage.device = longLinkManager2.bluetoothDevice;
                                s6.a_2.o().A(bmsMessage);
                            }
                            continue;
                        }
                        String uuid6 = uuid.toString();
                        if (!c6.i.Q(uuid6, "0000fe59", false) && !c6.i.Q(uuid6, "0000ff01", false)) {
                            continue;
                        }
                        // This runs for every characteristic of a qualifying service. Each time it
                        // looks up the fixed serviceUuid and characteristicUuid, not the iterated
                        // ones.
                        if (!c6.i.Q(longLinkManager2.currentMac, "A4:C1:38", false) && !c6.i.Q(longLinkManager2.currentMac, "AA:BB:CC", false)) {
                            continue;
                        }
                        BluetoothGatt gatt2 = this.bluetoothGatt;
                        BluetoothGattService service = gatt2.getService(longLinkManager2.serviceUuid);
                        if (service == null) {
                            continue;
                        }
                        BluetoothGattCharacteristic notifyCharacteristic = service.getCharacteristic(longLinkManager2.characteristicUuid);
                        // setCharacteristicNotification only routes notifications locally; writing
                        // the client configuration descriptor below turns them on at the device.
                        if (notifyCharacteristic == null || !gatt2.setCharacteristicNotification(notifyCharacteristic, true)) {
                            continue;
                        }
                        BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(longLinkManager2.descriptorUuid);
                        if (descriptor == null) {
                            continue;
                        }
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        gatt2.writeDescriptor(descriptor);
                    }
                }
                break;
        }
    }
}
