/*
 * Runnable with two jobs, chosen by taskId. Task 0 is the delayed close that resetConnection
 * schedules. Any other id walks the manager's discovered services and logs every service and
 * characteristic UUID. For the listed MAC prefixes, a characteristic under the FF10 service posts
 * an OTA BmsMessage on the EventBus. For other prefixes, a characteristic under the FE59 or FF01
 * service enables notifications on the manager's configured characteristic. The caller must set
 * manager.services first.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import bus.EventBus;
import message.BmsMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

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
                // Closes only while disconnectingFlag is still set. If ConnectTimeoutHandler
                // already cleared it after its own close, this run does nothing.
                if (longLinkManager.disconnectingFlag) {
                    try {
                        gatt.close();
                    } catch (Exception e) {
                    }
                    // The manager's link fields are nulled, so sendNextPacket stops writing until
                    // a new GATT and characteristic are assigned.
                    longLinkManager.gatt = null;
                    longLinkManager.writeCharacteristic = null;
                    longLinkManager.disconnectingFlag = false;
                    break;
                }
                break;
            default:
                LongLinkManager longLinkManager2 = this.manager;
                // services must be non-null here; it is read through setServices' field, not
                // obtained from the GATT.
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
                        // UUID.toString yields lowercase hex, so these lowercase substrings match
                        // the FF10 service and its FF11 or FF12 characteristics.
                        if (uuid3.contains("0000ff10")
                                && (uuid4.contains("0000ff11") || uuid4.contains("0000ff12"))) {
                            // OTA service: announced only for these MAC prefixes
                            if (longLinkManager2.currentMac.contains("14:D7:25") || longLinkManager2.currentMac.contains("28:D4:1E") || longLinkManager2.currentMac.contains("10:23:81") || longLinkManager2.currentMac.contains("EC:8F:72") || longLinkManager2.currentMac.contains("84:A3:4B")) {
                                BmsMessage bmsMessage = new BmsMessage();
                                bmsMessage.action = "蓝牙OTA";
                                // bleType is set to a fixed label.
                                bmsMessage.bleType = "百瑞";
                                bmsMessage.device = longLinkManager2.bluetoothDevice;
                                EventBus.getDefault().post(bmsMessage);
                            }
                            // OTA characteristics always skip notification setup, whether or not
                            // the MAC matched.
                            continue;
                        }
                        String uuid6 = uuid.toString();
                        // Only services whose UUID text contains fe59 or ff01 go on to
                        // notification setup.
                        if (!uuid6.contains("0000fe59") && !uuid6.contains("0000ff01")) {
                            continue;
                        }
                        // The device's MAC must also contain one of these two prefixes; otherwise
                        // the characteristic is skipped.
                        if (!longLinkManager2.currentMac.contains("A4:C1:38") && !longLinkManager2.currentMac.contains("AA:BB:CC")) {
                            continue;
                        }
                        BluetoothGatt gatt2 = this.bluetoothGatt;
                        // The lookup uses the manager's serviceUuid, not the service being
                        // iterated, so every qualifying characteristic repeats the same setup on
                        // that one service.
                        BluetoothGattService service = gatt2.getService(longLinkManager2.serviceUuid);
                        if (service == null) {
                            continue;
                        }
                        BluetoothGattCharacteristic notifyCharacteristic = service.getCharacteristic(longLinkManager2.characteristicUuid);
                        // Setup stops here if the characteristic is absent or the local
                        // notification switch returns false.
                        if (notifyCharacteristic == null || !gatt2.setCharacteristicNotification(notifyCharacteristic, true)) {
                            continue;
                        }
                        BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(longLinkManager2.descriptorUuid);
                        if (descriptor == null) {
                            continue;
                        }
                        // Writing the enable value to the configuration descriptor asks the
                        // peripheral to send notifications. writeDescriptor's boolean result is
                        // not checked.
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        gatt2.writeDescriptor(descriptor);
                    }
                }
                break;
        }
    }
}
