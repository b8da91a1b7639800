package app.executor;

import app.bms.util.Invocable;

import app.core.StrategyListener;
import app.core.Callback;
import app.core.BleDatabaseCompanion;
import app.core.LifecycleCameraRepository;
import app.core.ReportRecord;
import app.core.ConstantsHolder;
import app.core.SlaData;
import app.core.CrashReport;
import app.core.CrashEventDispatcher;
import app.core.CrashRecordInfo;
import app.core.CrashUtils;
import app.core.CrashManager;
import app.core.CrashCleanupTask;
import app.core.CrashSettings;

import app.bms.net.MultiTargetHandler;
import app.tasks.TaskDispatcher;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.bugly.crashreport.common.strategy.StrategyBean;
import com.tencent.bugly.crashreport.crash.CrashDetailBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
 * What run() does depends on kind, and payload must have the matching type or run() throws
 * ClassCastException. Kind 0 wraps a pool Runnable with a NamedThreadFactory, kind 1 calls an
 * Invocable, and kind 2 loads stored records and the strategy from a LifecycleCameraRepository.
 * Any other kind cleans up and uploads crashes for a CrashCleanupTask.
 */
public final class ExecutorWorker extends Thread {
    public final int kind;
    public final Object payload;

    public ExecutorWorker(int kind, Object o) {
        this.kind = kind;
        this.payload = o;
    }

    /**
     * Kind 0 keeps the factory as payload so run() can read its strict network flag.
     */
    public ExecutorWorker(NamedThreadFactory namedThreadFactory, Runnable runnable, String str) {
        super(runnable, str);
        this.kind = 0;
        this.payload = namedThreadFactory;
    }

    @Override
    public final void run() {
        HashMap hashMap = null;
        StrategyBean strategy = null;
        ArrayList reportList_new = null;
        int i = 0;
        switch (kind) {
            case 0:
                // Pooled executor thread
                android.os.Process.setThreadPriority(9);
                // With this policy, any network access on the thread kills the process.
                if (((NamedThreadFactory) payload).strictNetworkCheck) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                            .build());
                }
                // Anything thrown by the task ends the thread quietly. It is logged only when the
                // tag is enabled at ERROR (6).
                try {
                    super.run();
                    return;
                } catch (Throwable t) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                        return;
                    }
                    return;
                }
            case 1:
                ((Invocable) payload).invoke();
                return;
            case 2:
                // Loads the stored records and strategy, then notifies the listeners
                try {
                    BleDatabaseCompanion database = BleDatabaseCompanion.getInstance();
                    database.getClass();
                    try {
                        // Records are keyed by message, so a later record with the same message
                        // replaces an earlier one. Records with a null payload are skipped. A
                        // failure leaves hashMap null, and then no settings are touched.
                        ArrayList records = database.loadRecords(1000);
                        if (records != null) {
                            hashMap = new HashMap();
                            int count = records.size();
                            for (int index = 0; index < count; index++) {
                                ReportRecord reportRecord = (ReportRecord) records.get(index);
                                byte[] recordPayload = reportRecord.payload;
                                if (recordPayload != null) {
                                    hashMap.put(reportRecord.message, recordPayload);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    if (hashMap != null) {
                        byte[] deviceBytes = (byte[]) hashMap.get("device");
                        byte[] gatewayBytes = (byte[]) hashMap.get("gateway");
                        if (deviceBytes != null) {
                            CrashSettings settings = CrashSettings.getInstance((Context) ((LifecycleCameraRepository) payload).sessionState);
                            // The bytes are decoded with the platform default charset.
                            String device = new String(deviceBytes);
                            synchronized (settings) {
                                settings.deviceId = device;
                            }
                        }
                        if (gatewayBytes != null) {
                            CrashSettings gatewaySettings = CrashSettings.getInstance((Context) ((LifecycleCameraRepository) payload).sessionState);
                            String gateway = new String(gatewayBytes);
                            synchronized (gatewaySettings) {
                            }
                        }
                    }
                    LifecycleCameraRepository lifecycleCameraRepository = (LifecycleCameraRepository) payload;
                    BleDatabaseCompanion strategyDatabase = BleDatabaseCompanion.getInstance();
                    // Only the first type-2 record is decoded. With no such record, or a null
                    // payload, owners is set to null.
                    ArrayList strategyRecords = strategyDatabase.loadRecordsOfType(2);
                    if (strategyRecords != null && strategyRecords.size() > 0) {
                        byte[] strategyBytes = ((ReportRecord) strategyRecords.get(0)).payload;
                        strategy = strategyBytes != null ? (StrategyBean) CrashUtils.fromBytes(strategyBytes, StrategyBean.CREATOR) : null;
                    }
                    lifecycleCameraRepository.owners = strategy;
                    strategy = (StrategyBean) lifecycleCameraRepository.owners;
                    if (strategy != null) {
                        strategy.X = StrategyBean.e0;
                        strategy.Y = StrategyBean.f0;
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // owners is read again outside the try, so the callback and listeners still run
                // after a load failure, possibly with a null strategy.
                LifecycleCameraRepository repository = (LifecycleCameraRepository) payload;
                strategy = (StrategyBean) repository.owners;
                Callback callback = CrashUtils.callback;
                if (callback != null) {
                    callback.onReady();
                }
                // Only positive values replace the current CrashUtils settings; zero or negative
                // leaves them unchanged.
                if (strategy != null) {
                    long period = strategy.W;
                    if (period > 0) {
                        CrashUtils.strategyPeriod = period;
                    }
                    int limit = strategy.b0;
                    if (limit > 0) {
                        CrashUtils.strategyLimit = limit;
                    }
                    long delay = strategy.c0;
                    if (delay > 0) {
                        CrashUtils.strategyDelay = delay;
                    }
                }
                ArrayList listeners = (ArrayList) repository.lock;
                int listenerCount = listeners.size();
                while (i < listenerCount) {
                    Object obj = listeners.get(i);
                    i++;
                    StrategyListener strategyListener = (StrategyListener) obj;
                    // Each listener is called in its own try, so one failure does not stop the
                    // rest.
                    try {
                        strategyListener.getClass();
                        strategyListener.onStrategyChanged(strategy);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
                return;
            default:
                // Cleans up stored records and uploads the most recent crashes
                CrashCleanupTask crashCleanupTask = (CrashCleanupTask) payload;
                // Does nothing unless the named lock is acquired; this branch releases it at the
                // end.
                if (CrashUtils.tryLock((Context) crashCleanupTask.context, "local_crash_lock")) {
                    MultiTargetHandler handler = ConstantsHolder.limiter;
                    String[] columns = {"_id", "_tm", "_dt"};
                    ArrayList slaItems = null;
                    Cursor cursor = BleDatabaseCompanion.getInstance().query("t_sla", columns, null, "_tm", "30");
                    if (cursor != null) {
                        if (cursor.getCount() > 0) {
                            ArrayList items = new ArrayList();
                            // A read failure keeps the rows read so far.
                            try {
                                while (cursor.moveToNext()) {
                                    SlaData slaData = new SlaData();
                                    slaData.uuid = cursor.getString(cursor.getColumnIndex("_id"));
                                    slaData.time = cursor.getLong(cursor.getColumnIndex("_tm"));
                                    slaData.data = cursor.getString(cursor.getColumnIndex("_dt"));
                                    slaData.toString();
                                    items.add(slaData);
                                }
                            } catch (Throwable ignored) {
                            }
                            slaItems = items;
                            cursor.close();
                        } else {
                            cursor.close();
                        }
                    }
                    if (slaItems != null && !slaItems.isEmpty()) {
                        slaItems.size();
                        Iterator iterator = slaItems.iterator();
                        ArrayList expiredItems = new ArrayList();
                        while (iterator.hasNext()) {
                            SlaData slaItem = (SlaData) iterator.next();
                            // 604800000 ms is 7 days. Items older than that before baseTime are
                            // split off and logged, and the rest are uploaded.
                            if (slaItem.time < CrashUtils.baseTime() - 604800000) {
                                expiredItems.add(slaItem);
                                iterator.remove();
                            }
                        }
                        MultiTargetHandler.logUploaded(expiredItems);
                        handler.getClass();
                        // On the main thread the upload is posted as dispatcher task 11; otherwise
                        // it runs here.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            CrashEventDispatcher.getInstance().post(new TaskDispatcher(11, slaItems));
                        } else {
                            MultiTargetHandler.uploadBatch(slaItems);
                        }
                    }
                    int mode = CrashManager.mode;
                    StrategyBean strategyBean = LifecycleCameraRepository.getInstance().getStrategy();
                    // Crash cleanup runs only when a strategy exists with M set. Otherwise
                    // reportList_new stays null and nothing is uploaded.
                    if (strategyBean == null || !strategyBean.M) {
                        reportList_new = null;
                    } else {
                        long currentTimeMillis = System.currentTimeMillis();
                        long baseTime = CrashUtils.baseTime();
                        ArrayList records = CrashManager.listRecords();
                        records.size();
                        if (records.size() > 0) {
                            ArrayList removable = new ArrayList();
                            ArrayList expired = new ArrayList();
                            removable.addAll(CrashManager.selectRemovable(records));
                            records.removeAll(removable);
                            Iterator recordIterator = records.iterator();
                            while (recordIterator.hasNext()) {
                                CrashRecordInfo crashRecordInfo = (CrashRecordInfo) recordIterator.next();
                                long recordTime = crashRecordInfo.time;
                                // Records older than 7 days are reported as expired and deleted.
                                // Handled records from the last 86400000 ms (24 h) are kept but
                                // not uploaded. Older handled records are deleted unless retained,
                                // and retained ones are uploaded. Unhandled records with count 3
                                // or more that are older than a day are deleted. All others stay
                                // for upload.
                                if (recordTime < baseTime - 604800000) {
                                    expired.add(crashRecordInfo);
                                    recordIterator.remove();
                                    removable.add(crashRecordInfo);
                                } else if (crashRecordInfo.handled) {
                                    if (recordTime >= currentTimeMillis - 86400000) {
                                        recordIterator.remove();
                                    } else if (!crashRecordInfo.retained) {
                                        recordIterator.remove();
                                        removable.add(crashRecordInfo);
                                    }
                                } else {
                                    if (crashRecordInfo.count >= 3 && recordTime < currentTimeMillis - 86400000) {
                                        recordIterator.remove();
                                        removable.add(crashRecordInfo);
                                    }
                                }
                            }
                            ArrayList expiredDetails = CrashManager.loadDetails(expired);
                            if (expiredDetails != null && !expiredDetails.isEmpty()) {
                                ArrayList reports = new ArrayList();
                                Iterator detailIterator = expiredDetails.iterator();
                                while (detailIterator.hasNext()) {
                                    CrashDetailBean crashDetailBean = (CrashDetailBean) detailIterator.next();
                                    String key = (String) CrashManager.keyMap.get(crashDetailBean.M);
                                    // Expired reports are sent only for details whose M maps to a
                                    // non-empty key.
                                    if (!TextUtils.isEmpty(key)) {
                                        reports.add(new CrashReport(crashDetailBean.N, key, crashDetailBean.c0, false, 0L, "expired", null));
                                    }
                                }
                                ConstantsHolder.limiter.submitReports(reports);
                            }
                            if (removable.size() > 0) {
                                CrashManager.deleteRecords(removable);
                            }
                            ArrayList foreign = new ArrayList();
                            reportList_new = CrashManager.loadDetails(records);
                            if (reportList_new != null && reportList_new.size() > 0) {
                                // Details whose Q differs from the current userId are dropped from
                                // the upload and deleted from t_cr by _id.
                                String currentUser = CrashSettings.getInstance().userId;
                                Iterator userIterator = reportList_new.iterator();
                                while (userIterator.hasNext()) {
                                    CrashDetailBean detail = (CrashDetailBean) userIterator.next();
                                    if (!currentUser.equals(detail.Q)) {
                                        userIterator.remove();
                                        foreign.add(detail);
                                    }
                                }
                            }
                            if (foreign.size() > 0) {
                                try {
                                    if (foreign.size() != 0) {
                                        StringBuilder where = new StringBuilder();
                                        int foreignCount = foreign.size();
                                        for (int index = 0; index < foreignCount; index++) {
                                            CrashDetailBean foreignDetail = (CrashDetailBean) foreign.get(index);
                                            where.append(" or ");
                                            where.append("_id");
                                            where.append(" = ");
                                            where.append(foreignDetail.m);
                                        }
                                        // For ids 5 and 7 the builder holds " or _id = 5 or _id =
                                        // 7"; substring(4) drops the leading " or ", giving "_id =
                                        // 5 or _id = 7".
                                        String whereClause = where.toString();
                                        if (whereClause.length() > 0) {
                                            whereClause = whereClause.substring(4);
                                        }
                                        where.setLength(0);
                                        BleDatabaseCompanion.getInstance().delete("t_cr", whereClause);
                                    }
                                } catch (Throwable t) {
                                    t.printStackTrace();
                                }
                            }
                        }
                    }
                    if (reportList_new != null && reportList_new.size() > 0) {
                        reportList_new.size();
                        CrashManager crashManager = (CrashManager) crashCleanupTask.crashManager;
                        int reportCount = reportList_new.size();
                        // More than 20 reports are sorted by their natural order and the last 20
                        // kept in reverse. With 25 reports, indices 24 down to 5 are kept, the
                        // highest first. i is still 0 on this branch.
                        if (reportCount > 20) {
                            ArrayList latest = new ArrayList();
                            Collections.sort(reportList_new);
                            while (i < 20) {
                                latest.add(reportList_new.get((reportCount - 1) - i));
                                i++;
                            }
                            reportList_new = latest;
                        }
                        crashManager.upload(reportList_new, 0L, false, false, false);
                    }
                    CrashUtils.unlock((Context) crashCleanupTask.context, "local_crash_lock");
                    return;
                }
                return;
        }
    }
}
