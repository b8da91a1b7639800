package app.tasks;

import app.picture.ui.IndexSelector;
import app.picture.adapter.PreviewAdapter;
import app.picture.holder.PreviewHolder;
import app.picture.holder.VideoHolder;
import app.picture.magical.ViewParamsStore;

import app.core.NativeRecords;
import app.core.CrashUtils;
import app.core.CrashManager;
import app.core.CrashDirs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.F_2;
import androidx.appcompat.app.u_2;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.g0_2;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.jaltetor.bms.viewmodel.BleOtaActivityViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.magical.ViewParams;
import com.luck.picture.lib.photoview.PhotoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.crash.CrashDetailBean;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import app.view.ViewWrapper;
import app.bms.OtaGattManager;
import app.bms.net.MultiTargetHandler;
import app.bms.net.MagicalCallback;
import app.cleanup.ReferenceCleaner;
import app.refs.TrackedReference;
import app.jobs.JobRunner;
import app.jobs.Job;
import app.jobs.JobQueue;
import app.logging.JobLogger;
import app.sort.SortComparator;
import app.format.TimeFormat;
import app.menu.PanelMenu;
import app.deferred.DeferredTask;
import app.sheet.SettleTracker;
import app.async.PendingFuture;

/**
 * Runs one of several unrelated jobs picked by kind, with target cast to the type that branch
 * expects. A kind paired with the wrong target type fails with ClassCastException. Any kind
 * without its own case, including negative values and values above 28, takes the default branch.
 */
public final class TaskDispatcher implements Runnable {
    public final Object target;
    public final int kind;

    public TaskDispatcher(int n, Object object) {
        kind = n;
        this.target = object;
    }

    /**
     * Runs queued runnables one at a time on the calling thread until the queue is empty. State 4
     * means a drain is running and 1 means idle. A thread that finds state 4 returns at once, so
     * only one thread drains at a time.
     */
    public void drainQueue() {
        boolean interruptedDuringTask = false;
        boolean hasSetRunning = false;
        try {
            while (true) {
                Runnable runnable;
                ArrayDeque queue = ((SerialExecutor) this.target).queue;
                synchronized (queue) {
                    // The queue is claimed only on the first pass, and counter goes up once per
                    // claim, not once per task.
                    if (!hasSetRunning) {
                        // Another worker is already draining the queue.
                        if (((SerialExecutor) this.target).state == 4) {
                            return;
                        }
                        ((SerialExecutor) this.target).counter = 1L + ((SerialExecutor) this.target).counter;
                        ((SerialExecutor) this.target).state = 4;
                        hasSetRunning = true;
                    }
                    runnable = (Runnable) ((SerialExecutor) this.target).queue.poll();
                    // State goes back to 1 under the same lock as the empty poll. Anything added
                    // after this point is no longer this drainer's job.
                    if (runnable == null) {
                        ((SerialExecutor) this.target).state = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not
                // carry into the next. Any interrupt seen is put back in the finally block.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    // A RuntimeException is logged and draining goes on with the next item. Errors
                    // leave the loop and are handled by kind 1.
                    runnable.run();
                } catch (RuntimeException runtimeException) {
                    com.bumptech.glide.d_2.j("SequentialExecutor", "Exception while executing runnable " + runnable, runtimeException);
                }
            }
        } finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                MagicalView magicalView = (MagicalView) this.target;
                TransitionManager.beginDelayedTransition((ViewGroup) magicalView.d0.getParent(),
                        new TransitionSet().setDuration(250L).addTransition(new ChangeBounds())
                        .addTransition(new ChangeTransform()).addTransition(new ChangeImageTransform()));
                IndexSelector selector = (IndexSelector) ((MagicalCallback) magicalView.k0).owner;
                // With shiftPosition set, the lookup is one index ahead, so position 3 reads the
                // params stored for 4.
                ViewParams params = ViewParamsStore.get(selector.shiftPosition ? selector.currentPosition + 1 : selector.currentPosition);
                if (params != null) {
                    PreviewHolder holder = selector.adapter.getHolder(selector.viewPager.getCurrentItem());
                    if (holder != null) {
                        PhotoView photoView = holder.photoView;
                        photoView.getLayoutParams().width = params.N;
                        photoView.getLayoutParams().height = params.O;
                        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }
                View contentView = magicalView.d0;
                contentView.setTranslationX(0.0f);
                contentView.setTranslationY(0.0f);
                float width = magicalView.P;
                ViewWrapper wrapper = magicalView.f0;
                wrapper.setWidth(width);
                wrapper.setHeight(magicalView.O);
                // Both margins go into the same layout params object, and the frame is given it
                // after each change.
                int topMargin = magicalView.N;
                ViewGroup.MarginLayoutParams topParams = (ViewGroup.MarginLayoutParams) wrapper.layoutParams;
                topParams.topMargin = topMargin;
                ((FrameLayout) wrapper.frame).setLayoutParams(topParams);
                int leftMargin = magicalView.M;
                ViewGroup.MarginLayoutParams leftParams = (ViewGroup.MarginLayoutParams) wrapper.layoutParams;
                leftParams.leftMargin = leftMargin;
                ((FrameLayout) wrapper.frame).setLayoutParams(leftParams);
                magicalView.b(true);
                break;
            }
            case 28: {
                ((ViewPager) this.target).setScrollState(0);
                // The scroll state is reset to 0 before the checks, so it is reset even when O or
                // the window token is null.
                if (((ViewPager) this.target).O == null || ((ViewPager) this.target).getWindowToken() == null) break;
                Math.max(0, 0 - ((ViewPager) this.target).e0);
                ((ViewPager) this.target).O.c();
                throw null;
            }
            case 27: {
                ((SettleTracker) this.target).posted = false;
                // posted is cleared first so settleTo can post this runnable again. While settling
                // continues, it keeps aiming at the same targetState.
                if (((BottomSheetBehavior) ((SettleTracker) this.target).behavior).O != null && ((BottomSheetBehavior) ((SettleTracker) this.target).behavior).O.continueSettling(true)) {
                    ((SettleTracker) this.target).settleTo(((SettleTracker) this.target).targetState);
                    break;
                }
                // F(targetState) runs only once settling has ended and N is 2.
                if (((BottomSheetBehavior) ((SettleTracker) this.target).behavior).N != 2) break;
                ((BottomSheetBehavior) ((SettleTracker) this.target).behavior).F(((SettleTracker) this.target).targetState);
                break;
            }
            case 26: {
                View view = ((TextInputLayout) this.target).N.R;
                view.performClick();
                view.jumpDrawablesToCurrentState();
                break;
            }
            case 25: {
                ((com.bumptech.glide.k_2) this.target).N.h((com.bumptech.glide.k_2) this.target);
                break;
            }
            case 24: {
                ((com.blankj.utilcode.util.l_2) this.target).a();
                break;
            }
            case 23: {
                ((com.blankj.utilcode.util.l_2) this.target).a();
                break;
            }
            case 22: {
                // If execute throws, pending stays true.
                DeferredTask.execute((DeferredTask) this.target);
                ((DeferredTask) this.target).pending = false;
                break;
            }
            case 21: {
                ((MotionLayout) this.target).q0.a();
                break;
            }
            case 20: {
                ((StaggeredGridLayoutManager) this.target).M0();
                break;
            }
            case 19: {
                androidx.recyclerview.widget.A_2 fastScroller = (androidx.recyclerview.widget.A_2) this.target;
                int state = fastScroller.A;
                ValueAnimator animator = fastScroller.z;
                // State 1 cancels the running animation first, state 2 reuses the animator as it
                // stands, and any other state does nothing. Both 1 and 2 then fade from the
                // current value to 0 over 500 ms and move to state 3.
                if (state != 1) {
                    if (state != 2) {
                        break;
                    }
                } else {
                    animator.cancel();
                }
                fastScroller.A = 3;
                animator.setFloatValues(((Float) animator.getAnimatedValue()).floatValue(), 0.0f);
                animator.setDuration(500);
                animator.start();
                break;
            }
            case 18: {
                androidx.core.widget.g_2 helper = (androidx.core.widget.g_2) this.target;
                // Runs only while Z is set, and reposts itself each frame until it clears Z.
                if (!helper.Z) break;
                androidx.core.widget.a_2 scroller = helper.m;
                // On the first frame the scroller clock starts, g = -1 means no stop time yet, and
                // h is set to 0.5.
                if (helper.X) {
                    helper.X = false;
                    long startTime = scroller.e = AnimationUtils.currentAnimationTimeMillis();
                    scroller.g = -1L;
                    scroller.f = startTime;
                    scroller.h = 0.5f;
                }
                // Stops when the stop time g plus i has passed, or when e() returns false.
                if (!(scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i) && helper.e()) {
                    View view = helper.N;
                    if (helper.Y) {
                        long uptime;
                        helper.Y = false;
                        // Action 3 is ACTION_CANCEL. It is sent once so the view drops its own
                        // touch handling while the list scrolls.
                        MotionEvent motionEvent = MotionEvent.obtain(uptime = SystemClock.uptimeMillis(), uptime, 3, 0.0f, 0.0f, 0);
                        view.onTouchEvent(motionEvent);
                        motionEvent.recycle();
                    }
                    if (scroller.f == 0L) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentTime = AnimationUtils.currentAnimationTimeMillis();
                    float value = scroller.a(currentTime);
                    long elapsed = currentTime - scroller.f;
                    scroller.f = currentTime;
                    // 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5. For example,
                    // 16 ms elapsed, v = 0.5 and d = 2 give 16 * 1 * 2 = 32 px. The result is
                    // truncated toward zero.
                    int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d);
                    helper.b0.scrollListBy(delta);
                    view.postOnAnimation(this);
                    break;
                }
                helper.Z = false;
                break;
            }
            case 17: {
                ((Toolbar) this.target).v();
                break;
            }
            case 16: {
                g0_2 widget = (g0_2) this.target;
                widget.W = null;
                widget.drawableStateChanged();
                break;
            }
            case 15: {
                F_2 actionBar = (F_2) this.target;
                u_2 callback = actionBar.b;
                Menu menu = actionBar.q();
                PanelMenu panelMenu;
                if (menu instanceof PanelMenu) {
                    panelMenu = (PanelMenu) menu;
                } else {
                    panelMenu = null;
                }
                // Updates stay suspended while the menu is rebuilt, and the finally block resumes
                // them even if a callback throws.
                if (panelMenu != null) {
                    panelMenu.suspendUpdates();
                }
                try {
                    menu.clear();
                    // If either callback declines, the menu is cleared so no partly built menu
                    // stays visible.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (panelMenu != null) {
                        panelMenu.resumeUpdates();
                    }
                }
                break;
            }
            case 14: {
                // Position is in milliseconds. At 3250 the next run is posted 750 ms later, at
                // 4000.
                long position = ((VideoHolder) this.target).player.getCurrentPosition();
                String formatted = TimeFormat.format(position);
                if (!TextUtils.equals(formatted, ((VideoHolder) this.target).timeText.getText())) {
                    ((VideoHolder) this.target).timeText.setText(formatted);
                    // In the last second before the end, the bar is set to the full duration so it
                    // ends full instead of one tick short.
                    if ((long) ((VideoHolder) this.target).player.getDuration() - position > 1000L) {
                        ((VideoHolder) this.target).seekBar.setProgress((int) position);
                    } else {
                        ((VideoHolder) this.target).seekBar.setProgress(((VideoHolder) this.target).player.getDuration());
                    }
                }
                // Reschedule at the next full second.
                long delay = 1000L - position % 1000L;
                ((VideoHolder) this.target).progressHandler.postDelayed((Runnable) this, delay);
                break;
            }
            case 13: {
                long now = System.currentTimeMillis();
                // The four prefix and suffix pairs share one cutoff. When CrashUtils.currentTime()
                // equals System.currentTimeMillis(), the cutoff is exactly 604800000 ms.
                long cutoff = now + 604800000L - CrashUtils.currentTime();
                CrashUtils.deleteOldFiles(((CrashDirs) this.target).traceDir, "bugly_trace_", ".txt", cutoff);
                CrashUtils.deleteOldFiles(((CrashDirs) this.target).traceDir, "manual_bugly_trace_", ".txt", cutoff);
                CrashUtils.deleteOldFiles(((CrashDirs) this.target).traceDir, "main_stack_record_", ".txt", cutoff);
                CrashUtils.deleteOldFiles(((CrashDirs) this.target).traceDir, "main_stack_record_", ".txt.merged", cutoff);
                break;
            }
            case 12: {
                try {
                    // Sets a static field, hence the null receiver. Every failure is swallowed,
                    // and Throwable also covers linkage errors.
                    Class<?> agentClass = Class.forName("com.tencent.bugly.agent.GameAgent");
                    try {
                        Field field = agentClass.getDeclaredField("sdkPackageName");
                        field.setAccessible(true);
                        field.set(null, "com.tencent.bugly");
                    } catch (Exception exception) {
                        // The field may be missing; nothing to patch then.
                    }
                } catch (Throwable t) {
                    // The game agent is not on the classpath.
                }
                break;
            }
            case 11: {
                MultiTargetHandler.uploadBatch((ArrayList) this.target);
                break;
            }
            case 10: {
                CrashDetailBean crashDetailBean = null;
                NativeCrashHandler handler = (NativeCrashHandler) this.target;
                // If the lock is not acquired, nothing below runs, including the directory
                // cleanup.
                if (!CrashUtils.tryLock(handler.a, "native_record_lock")) break;
                String recordDir = NativeCrashHandler.k;
                ViewWrapper sendingHandler = handler.d;
                Context context = handler.a;
                if (context != null && recordDir != null && sendingHandler != null) {
                    File file = new File(recordDir, "rqd_record.eup");
                    if (file.exists() && file.canRead()) {
                        BufferedInputStream bufferedInputStream = null;
                        try {
                            bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                            String header = NativeRecords.readString(bufferedInputStream);
                            // Only a file that starts with this header is parsed at all.
                            if (header != null && header.equals("NATIVE_RQD_REPORT")) {
                                HashMap hashMap = new HashMap();
                                String key = null;
                                String value;
                                // The record is a sequence of key/value string pairs.
                                while ((value = NativeRecords.readString(bufferedInputStream)) != null) {
                                    if (key == null) {
                                        key = value;
                                    } else {
                                        hashMap.put(key, value);
                                        key = null;
                                    }
                                }
                                // A key left over means an odd number of strings. For example, k1,
                                // v1, k2 leaves k2 pending, so no crash is built from the record.
                                if (key == null) {
                                    crashDetailBean = NativeRecords.parseCrash(context, hashMap, sendingHandler);
                                }
                            }
                        } catch (IOException ioException) {
                            ioException.printStackTrace();
                        } finally {
                            if (bufferedInputStream != null) {
                                try {
                                    bufferedInputStream.close();
                                } catch (IOException closeException) {
                                    closeException.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // After a record is parsed, the record files are deleted whether or not the crash
                // passed the filter, so the same record is not parsed again.
                if (crashDetailBean != null) {
                    if (!CrashManager.isFiltered(crashDetailBean)) {
                        handler.h.handleCrash(crashDetailBean, false);
                    }
                    String dir = NativeCrashHandler.k;
                    ArrayList records = NativeRecords.recordFiles;
                    if (dir != null) {
                        records.add(new File(dir, "rqd_record.eup"));
                        records.add(new File(dir, "reg_record.txt"));
                        records.add(new File(dir, "map_record.txt"));
                        records.add(new File(dir, "backup_record.txt"));
                    }
                    if (records != null && records.size() > 0) {
                        int size = records.size();
                        int index = 0;
                        while (index < size) {
                            File recordFile = (File) records.get(index);
                            index++;
                            if (recordFile.exists() && recordFile.canWrite()) {
                                recordFile.delete();
                                recordFile.getAbsoluteFile();
                            }
                        }
                    }
                }
                // Drop files older than seven days, dated in the future, or beyond 200 MB in total.
                long oldest = CrashUtils.currentTime() - 604800000L;
                long now = CrashUtils.currentTime();
                long maxTotalSize = 209715200L;
                long oneDay = 86400000L;
                long newest = now + oneDay;
                File directory = new File(NativeCrashHandler.k);
                if (directory.exists() && directory.isDirectory()) {
                    try {
                        File[] fileArray = directory.listFiles();
                        if (fileArray != null && fileArray.length != 0) {
                            // totalSize builds up in the sort order. Once the running sum reaches
                            // 200 MB, every later file in that order is deleted as well.
                            Arrays.sort(fileArray, new SortComparator(1));
                            int count = fileArray.length;
                            long totalSize = 0L;
                            int index = 0;
                            while (index < count) {
                                File entry = fileArray[index];
                                long lastModified = entry.lastModified();
                                totalSize = entry.length() + totalSize;
                                // A file is also dropped if its timestamp is one day or more ahead
                                // of now.
                                if (lastModified < oldest || lastModified >= newest || totalSize >= maxTotalSize) {
                                    entry.getAbsolutePath();
                                    entry.delete();
                                }
                                ++index;
                            }
                        }
                    }
                    catch (Throwable throwable) {
                        // Cleanup is best effort.
                    }
                }
                CrashUtils.unlock(context, "native_record_lock");
                break;
            }
            case 9: {
                PreviewAdapter adapter = ((IndexSelector) this.target).adapter;
                int position = ((IndexSelector) this.target).currentPosition;
                PreviewHolder holder = adapter.getHolder(position);
                if (holder == null) break;
                // A holder must exist for the current position before the scale type is chosen.
                LocalMedia localMedia = position <= adapter.items.size() ? (LocalMedia) adapter.items.get(position) : null;
                int mediaWidth = localMedia.d0;
                int mediaHeight = localMedia.e0;
                PhotoView photoView = holder.photoView;
                // Only when both dimensions are 0 is FIT_CENTER used. Any known size gets
                // CENTER_CROP.
                if (mediaWidth == 0 && mediaHeight == 0) {
                    photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    break;
                }
                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            }
            case 7: {
                // Worker loop that keeps taking jobs under the runner's lock until awaitJobToRun
                // returns null.
                while (true) {
                    JobRunner runner = (JobRunner) this.target;
                    Job job;
                    synchronized (runner) {
                        job = runner.awaitJobToRun();
                    }
                    if (job == null) {
                        return;
                    }
                    JobQueue queue = job.queue;
                    boolean loggable = JobRunner.logger.isLoggable(Level.FINE);
                    long startNanos;
                    // startNanos is only read when loggable is true. The -1 is never used in a
                    // duration.
                    if (loggable) {
                        startNanos = System.nanoTime();
                        JobLogger.log(job, queue, "starting");
                    } else {
                        startNanos = -1L;
                    }
                    try {
                        JobRunner.runJob(runner, job);
                    }
                    catch (Throwable throwable) {
                        // Hand the remaining jobs to a fresh thread before propagating.
                        try {
                            ((ThreadPoolExecutor) runner.backend.executor).execute((Runnable) this);
                            // The replacement worker is scheduled before the throwable propagates.
                            // The failure is then logged by the finally block.
                            throw throwable;
                        }
                        finally {
                            if (loggable) {
                                JobLogger.log(job, queue, "failed a run in " + JobLogger.formatDuration(System.nanoTime() - startNanos));
                            }
                        }
                    }
                    if (loggable) {
                        JobLogger.log(job, queue, "finished run in " + JobLogger.formatDuration(System.nanoTime() - startNanos));
                    }
                }
            }
            case 8: {
                ((BleOtaActivityViewModel) this.target).startOtaAction(((BleOtaActivityViewModel) this.target).getFirmware());
                break;
            }
            case 6: {
                ((SmartRefreshLayout) this.target).n(2000, false);
                break;
            }
            case 5: {
                ReferenceCleaner cleaner = (ReferenceCleaner) this.target;
                // Blocks until a tracked reference is enqueued, then cleans it up. This loop has
                // no exit.
                while (true) {
                    try {
                        TrackedReference reference = (TrackedReference) ((ReferenceQueue) cleaner.referenceQueue).remove();
                        cleaner.cleanUp(reference);
                    }
                    catch (InterruptedException interruptedException) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 4: {
                OtaGattManager manager = (OtaGattManager) this.target;
                Log.i("BluetoothIBridgeOTA", "OTAAckTimeoutRunnable, call disconnect");
                // On ack timeout the connection is always dropped. Release and the failure report
                // with code 2 happen only if a callback is set.
                OtaGattManager.disconnect(manager);
                if (manager.otaCallback == null) break;
                manager.release();
                manager.otaCallback.onOTAFail(2);
                break;
            }
            case 3: {
                ((C.m_2) this.target).M = null;
                ((C.m_2) this.target).m = null;
                break;
            }
            case 2: {
                ((PendingFuture) this.target).cancel(true);
                break;
            }
            case 1: {
                try {
                    this.drainQueue();
                    break;
                }
                catch (Error error) {
                    // If an Error escapes the drain, state would stay 4 and every later drain
                    // would return at once. Resetting it to 1 lets the next drain claim the queue.
                    synchronized (((SerialExecutor) this.target).queue) {
                        ((SerialExecutor) this.target).state = 1;
                    }
                    throw error;
                }
            }
            case 0: {
                // getAndSet claims the pending completer atomically. Only the caller that gets a
                // non-null value removes the posted callback, so this path and
                // ScheduledCallableFuture.run never both act on it.
                Object pending = ((ScheduledCallableFuture) ((ItemViewHolder) this.target).future).result.getAndSet(null);
                if (pending == null) break;
                ((Handler) ((ItemViewHolder) this.target).handler).removeCallbacks((ScheduledCallableFuture) ((ItemViewHolder) this.target).future);
                break;
            }
        }
    }
}
