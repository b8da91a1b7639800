package app.bms;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import app.tasks.TaskDispatcher;

import com.jaltetor.bms.viewmodel.BleOtaActivityViewModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Streams the firmware image of an OtaGattManager over its OTA characteristic. The image goes out
 * in blocks of BLOCK_SIZE bytes, cut into packets of PACKET_SIZE; every packet waits for its write
 * callback and every block for the device's acknowledgement, which must arrive within
 * ACK_TIMEOUT_MS (otherwise the ack-timeout task drops the link and reports code 2). An
 * acknowledgement whose first byte is 0 accepts the block; any other value is reported as the
 * failure code. After the last block the device's final acknowledgement decides success.
 */
public final class OtaWorker extends Thread {
    public static final int PACKET_SIZE = 20;
    public static final int BLOCK_SIZE = 1024;
    public static final long ACK_TIMEOUT_MS = 10000L;
    public static final long WRITE_TIMEOUT_MS = 2000L;

    public final OtaGattManager manager;
    public final ArrayList tasks = new ArrayList();
    public volatile boolean closed;

    public OtaWorker(OtaGattManager manager) {
        super("BluetoothIBridgeOTA");
        this.manager = manager;
    }

    @Override
    public void run() {
        byte[] image = manager.firmwareData;
        BleOtaActivityViewModel callback = manager.otaCallback;
        if (image == null || image.length == 0) {
            if (callback != null) callback.onOTAFail(5);
            return;
        }
        try {
            for (int offset = 0; offset < image.length && !closed; offset += BLOCK_SIZE) {
                byte[] block = Arrays.copyOfRange(image, offset, Math.min(offset + BLOCK_SIZE, image.length));
                OtaTask task = addTask(0);
                for (int packet = 0; packet < block.length && !closed; packet += PACKET_SIZE) {
                    if (!writePacket(task, Arrays.copyOfRange(block, packet, Math.min(packet + PACKET_SIZE, block.length)))) {
                        fail(2);
                        return;
                    }
                }
                if (!awaitAck(task)) return;
                callback = manager.otaCallback;
                if (callback != null) callback.onOTAProgress((int) ((offset + block.length) * 100L / image.length));
            }
            if (!awaitAck(addTask(1))) return;
            callback = manager.otaCallback;
            if (callback != null) callback.onOTASuccess();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private synchronized OtaTask addTask(int type) {
        OtaTask task = new OtaTask(type);
        tasks.add(task);
        return task;
    }

    /** Writes one packet, retrying while the stack is busy, and waits for its write callback. */
    private boolean writePacket(OtaTask task, byte[] packet) throws InterruptedException {
        BluetoothGatt gatt = manager.gatt;
        BluetoothGattCharacteristic characteristic = manager.otaCharacteristic;
        if (gatt == null || characteristic == null) return false;
        synchronized (task.writeLock) {
            task.written = false;
            characteristic.setValue(packet);
            int attempts = 0;
            while (!gatt.writeCharacteristic(characteristic)) {
                if (closed || ++attempts > 50) return false;
                task.writeLock.wait(10L);
            }
            long deadline = System.currentTimeMillis() + WRITE_TIMEOUT_MS;
            while (!task.written && !closed) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) return false;
                task.writeLock.wait(left);
            }
            return !closed && task.writeStatus == BluetoothGatt.GATT_SUCCESS;
        }
    }

    /** Waits for the device's answer to the task; false when the transfer has to stop. */
    private boolean awaitAck(OtaTask task) throws InterruptedException {
        manager.ackTimeoutHandler.postDelayed(new TaskDispatcher(4, manager), ACK_TIMEOUT_MS);
        synchronized (task.ackLock) {
            // Timed, so a close that wakes this lock just before setting closed is still seen.
            while (task.ack == null && !closed) {
                task.ackLock.wait(200L);
            }
        }
        manager.ackTimeoutHandler.removeCallbacksAndMessages(null);
        if (closed) return false;
        int status = task.ack.length > 0 ? task.ack[0] & 0xff : 3;
        if (status != 0) {
            Log.i("BluetoothIBridgeOTA", "OTA rejected, status " + status);
            fail(status <= 8 ? status : 3);
            return false;
        }
        return true;
    }

    private void fail(int code) {
        BleOtaActivityViewModel callback = manager.otaCallback;
        manager.release();
        OtaGattManager.disconnect(manager);
        if (callback != null) callback.onOTAFail(code);
    }

    /** Hands a write callback to the task that waits for it. */
    public synchronized void onWrite(int status) {
        if (tasks.isEmpty()) return;
        OtaTask task = (OtaTask) tasks.get(tasks.size() - 1);
        if (task.writeLock == null) return;
        synchronized (task.writeLock) {
            task.written = true;
            task.writeStatus = status;
            task.writeLock.notify();
        }
    }

    /** Hands a notification from the device to the task that waits for it. */
    public synchronized void onAck(byte[] value) {
        if (tasks.isEmpty()) return;
        OtaTask task = (OtaTask) tasks.get(tasks.size() - 1);
        synchronized (task.ackLock) {
            task.ack = value != null ? value : new byte[0];
            task.ackLock.notify();
        }
    }

    /** Stops the transfer and wakes the waiting task. */
    public synchronized void close() {
        closed = true;
        for (Object item : tasks) {
            OtaTask task = (OtaTask) item;
            if (task.writeLock != null) {
                synchronized (task.writeLock) {
                    task.writeLock.notify();
                }
            }
            synchronized (task.ackLock) {
                task.ackLock.notify();
            }
        }
    }
}
