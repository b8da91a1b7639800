/*
 * Queues report uploads and runs them. Each upload becomes a BackKeyListener runnable: it goes to
 * syncQueue when immediate, to asyncQueue otherwise, or onto its own thread when sent
 * synchronously. dispatch moves a snapshot of both queues out under lock and starts a thread for
 * each immediate item, handing items to PairingHelper once two are in flight. It also posts the
 * deferred items to PairingHelper as a batch. Per-category last upload times live both in memory
 * and in RecordStorage, and shouldUpload spaces uploads at least 30 seconds apart.
 */
package app.core;

import android.content.Context;

import batch.BatchTask;
import futures.FutureCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 发送崩溃信息等数据到服务器上。
 */
public final class UploadManager {
    public static UploadManager instance;
    public final Context context;
    public final RecordStorage storage;
    /**
     * Maps each category to its last upload time in milliseconds; guarded by the monitor on this,
     * which the synchronized setter also uses.
     */
    public final HashMap lastUploadTimes = new HashMap();
    public final LinkedBlockingQueue syncQueue = new LinkedBlockingQueue();
    public final LinkedBlockingQueue asyncQueue = new LinkedBlockingQueue();
    /**
     * Guards both queues and asyncInFlight; it is separate from the monitor on this used for
     * upload times.
     */
    public final Object lock = new Object();
    public long asyncTime;
    public long syncTime;
    /**
     * Counts the threads started by dispatch; at 2 or more, further immediate items go to
     * PairingHelper when one exists.
     */
    public int asyncInFlight = 0;

    public UploadManager(Context context) {
        this.context = context;
        this.storage = RecordStorage.getInstance();
    }

    /**
     * Moves up to amount runnables from queue to target, stopping early when the queue empties.
     * The head is polled only after put succeeds, so a failed put leaves it in place for the next
     * iteration. Example: amount 3 with two queued items moves both and returns on the third peek.
     */
    public static void transfer(LinkedBlockingQueue queue, LinkedBlockingQueue target, int amount) {
        for (int i = 0; i < amount; i++) {
            Runnable runnable = (Runnable) queue.peek();
            if (runnable == null) {
                return;
            }
            try {
                target.put(runnable);
                queue.poll();
            } catch (Throwable th) {
                th.getMessage();
            }
        }
    }

    /**
     * Returns 0 for a negative category or one never recorded, which lets shouldUpload allow it.
     */
    public final long getLastUploadTime(int category) {
        synchronized (this) {
            if (category >= 0) {
                Long l = (Long) this.lastUploadTimes.get(category);
                if (l != null) {
                    return l.longValue();
                }
            }
            return 0L;
        }
    }

    public static synchronized UploadManager getInstance() {
        UploadManager uploadManager;
        synchronized (UploadManager.class) {
            uploadManager = instance;
        }
        return uploadManager;
    }

    /**
     * Negative categories are ignored. The category's stored row is deleted before a new one is
     * inserted, and the new row has only category and timestamp filled.
     */
    public final synchronized void setLastUploadTime(int category, long timestamp) {
        if (category >= 0) {
            this.lastUploadTimes.put(category, timestamp);
            ReportRecord reportRecord = new ReportRecord();
            reportRecord.category = category;
            reportRecord.timestamp = timestamp;
            reportRecord.key = "";
            reportRecord.tag = "";
            reportRecord.payload = new byte[0];
            this.storage.delete(category);
            this.storage.insert(reportRecord);
            ReportUtils.formatTime(timestamp);
        }
    }

    /**
     * Serializes the report and wraps it, with its command and callback, into a BackKeyListener
     * that is sent without the sync path; immediate picks the sync queue. Any failure while
     * building or sending is printed and dropped.
     */
    public final void upload(int category, CrashReport report, String key, String payload, UploadCallback callback, boolean immediate) {
        int command = report.command;
        byte[] data = ReportUtils.serialize(report);
        try {
            BackKeyListener backKeyListener = new BackKeyListener(this.context, category, command, data, key, payload, callback, 0, 0, false);
            send(backKeyListener, immediate, false, 0L);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * With sync set, the listener runs on its own thread and the caller waits up to timeout ms; 0
     * waits until the thread ends, as Thread.join does. If startThread returns null, the listener
     * goes to the immediate queue without a dispatch. Otherwise the listener is queued and
     * dispatch runs at once.
     */
    public final void send(BackKeyListener backKeyListener, boolean immediate, boolean sync, long timeout) {
        android.os.Process.myPid();
        android.os.Process.myTid();
        if (sync) {
            android.os.Process.myPid();
            android.os.Process.myTid();
            Thread thread = ReportUtils.startThread(backKeyListener, "BUGLY_SYNC_UPLOAD");
            if (thread == null) {
                enqueue(backKeyListener, true);
                return;
            }
            try {
                thread.join(timeout);
                return;
            } catch (Throwable th) {
                th.getMessage();
                // The upload thread is already running, so it is not queued again.
                if (th instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                return;
            }
        }
        enqueue(backKeyListener, immediate);
        dispatch();
    }

    /**
     * Any failure while queuing is swallowed; both queues are unbounded, so put does not block.
     */
    public final void enqueue(Runnable runnable, boolean immediate) {
        try {
            android.os.Process.myPid();
            android.os.Process.myTid();
            synchronized (this.lock) {
                if (immediate) {
                    this.syncQueue.put(runnable);
                } else {
                    this.asyncQueue.put(runnable);
                }
            }
        } catch (Throwable th) {
            th.getMessage();
        }
    }

    /**
     * Snapshots both queue sizes under the lock and returns early when both queues are empty.
     */
    public final void dispatch() {
        PairingHelper pairingHelper = PairingHelper.getInstance();
        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
        LinkedBlockingQueue linkedBlockingQueue2 = new LinkedBlockingQueue();
        int size;
        int i;
        synchronized (this.lock) {
            android.os.Process.myPid();
            android.os.Process.myTid();
            size = this.syncQueue.size();
            i = this.asyncQueue.size();
            if (size == 0 && i == 0) {
                return;
            }
            // Without a ready PairingHelper the deferred items stay queued for a later dispatch.
            if (pairingHelper == null || !pairingHelper.isReady()) {
                i = 0;
            }
            transfer(this.syncQueue, linkedBlockingQueue, size);
            transfer(this.asyncQueue, linkedBlockingQueue2, i);
        }
        PairingHelper pairingHelper2 = PairingHelper.getInstance();
        if (size > 0) {
            android.os.Process.myPid();
            android.os.Process.myTid();
        }
        for (int i2 = 0; i2 < size; i2++) {
            Runnable runnable = (Runnable) linkedBlockingQueue.poll();
            if (runnable == null) {
                break;
            }
            synchronized (this.lock) {
                // Once two uploads are in flight and a helper exists, the item is posted to the
                // helper instead of getting a thread. Example: three immediate items while
                // asyncInFlight is 2 all go to the helper.
                if (this.asyncInFlight >= 2 && pairingHelper2 != null) {
                    pairingHelper2.post(runnable);
                    continue;
                }
            }
            if (ReportUtils.startThread(new FutureCallback(4, this, runnable, false), "BUGLY_ASYNC_UPLOAD") != null) {
                synchronized (this.lock) {
                    this.asyncInFlight++;
                }
            } else {
                // An item whose thread fails to start goes back into the immediate queue for a
                // later dispatch.
                enqueue(runnable, true);
            }
        }
        if (i > 0) {
            android.os.Process.myPid();
            android.os.Process.myTid();
        }
        PairingHelper pairingHelper3 = PairingHelper.getInstance();
        if (pairingHelper3 != null) {
            // Deferred items go to the helper as one BatchTask with their count; when the count is
            // 0 it carries an empty queue.
            pairingHelper3.post(new BatchTask(i, linkedBlockingQueue2, 2));
        }
    }

    /**
     * True once at least 30000 ms have passed since the category's last upload; a last upload at
     * 1,000,000 with now at 1,020,000 gives 20,000 and so false.
     */
    public final boolean shouldUpload(int category) {
        ArrayList arrayList = ConfirmDialog.entries;
        return System.currentTimeMillis() - getLastUploadTime(category) >= 30000L;
    }
}
