/*
 * Groups several unrelated adapters in one class. The constructor sets kind and value, and each
 * method casts value to the type it needs, so only methods matching the stored object work without
 * a ClassCastException. Stored objects include a SessionHandle, a ZoomController, an
 * ImageReaderDelegate, a CascadingPopup, an insertion-ordered map of AttachEntry records, a
 * ContentInfo, a NodeProvider, and a quirk taken from a QuirkSet.
 */
package app.crop;

import accessibility.NodeInfo;
import accessibility.NodeProvider;

import android.content.ClipData;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Size;
import android.view.ContentInfo;
import android.view.Surface;

import androidx.appcompat.widget.s0_2;
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;

import app.bms.ui.SwitchTask;
import app.util2.Request;
import app.util2.SizedSource;

import callback.ResultCallback;

import camera.AttachEntry;
import camera.ImageAvailableListener;
import camera.ImageReaderSource;
import camera.SessionConfigBuilder;
import camera.SessionSpec;
import camera.SharedSurface;
import camera.StreamSetup;
import camera.TagSet;
import camera.UseCaseSpec;

import contentinfo.ContentInfoSource;

import imageinfo.ImageInfoRecord;

import imaging.InfoHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import k.l_2;

import menu.CascadingPopup;
import menu.HoverRunnable;
import menu.MenuEntry;
import menu.PopupMenuInfo;

import overlay.OverlayChangeListener;

import photo.ZoomController;

import quirkstore.QuirkSet;

import reader.ImageReaderDelegate;

import session.SessionHandle;
import session.SessionRegistry;

// Behaviour depends on kind; value holds the object used for that kind.
public class TaggedWrapper implements OverlayChangeListener, s0_2, ResultCallback, ContentInfoSource, ImageReaderSource {
    /**
     * Set once by the constructor: 7 for ContentInfo, 8 for NodeProvider, 14 for the attach map,
     * or the value passed in. Within this class only toString branches on it.
     */
    public final int kind;
    /**
     * TaggedWrapper(int) leaves this null, so any method that uses it then throws
     * NullPointerException.
     */
    public Object value;

    @Override
    public void onFailure(Throwable e) {
        SessionHandle cameraCaptureSession = (SessionHandle) this.value;
        // Held surfaces are released and the list is cleared under the session lock, so a second
        // failure finds null and releases nothing again.
        synchronized (cameraCaptureSession.lock) {
            List<SharedSurface> list = cameraCaptureSession.heldSurfaces;
            if (list != null) {
                Iterator<SharedSurface> it = list.iterator();
                while (it.hasNext()) {
                    it.next().release();
                }
                cameraCaptureSession.heldSurfaces = null;
            }
        }
        // Completion and the registry finish run after the session lock is released. The session
        // then leaves closingSessions under the registry's own lock.
        cameraCaptureSession.tracker.complete();
        SessionRegistry registry = cameraCaptureSession.registry;
        registry.finish(cameraCaptureSession);
        synchronized (registry.lock) {
            ((LinkedHashSet) registry.closingSessions).remove(cameraCaptureSession);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The result is discarded; the cast requires it to be null or a Void.
        Void unused = (Void) obj;
    }

    public void applyZoomAndTranslate(float scale, float cx, float cy, float dx, float dy) {
        ZoomController zoomController = (ZoomController) this.value;
        // A zoom-in step is refused once the current scale reaches maxScale, and its translation
        // is dropped with it, while zoom-out is always applied. For example, with maxScale 3 and a
        // current scale of 3, a factor of 1.1 is ignored and 0.9 is applied.
        if (zoomController.getScale() < zoomController.maxScale || scale < 1.0f) {
            // Scales about the focal point before adding the pan, then applyMatrix pushes the
            // result.
            zoomController.matrix.postScale(scale, scale, cx, cy);
            zoomController.matrix.postTranslate(dx, dy);
            zoomController.applyMatrix();
        }
    }

    public boolean performAction(int i, int i2, Bundle bundle) {
        return false;
    }

    @Override
    public int getWidth() {
        return ((ImageReaderDelegate) this.value).getWidth();
    }

    @Override
    public int getHeight() {
        return ((ImageReaderDelegate) this.value).getHeight();
    }

    // Posts a delayed hover action for the menu that follows the hovered one.
    @Override
    public void c(l_2 menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) this.value;
        Handler handler = popup.handler;
        PopupMenuInfo nextInfo = null;
        // Clears every pending callback and message on the handler, not only those for this menu.
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.showingMenus;
        int size = arrayList.size();
        int i = 0;
        // Searches the showing menus by identity; i becomes -1 when the menu is not showing, and
        // then nothing is posted.
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((PopupMenuInfo) arrayList.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int size2 = popup.showingMenus.size();
            int i2 = i + 1;
            if (i2 < size2) {
                // Stays null when the hovered menu is the last one shown.
                nextInfo = (PopupMenuInfo) popup.showingMenus.get(i2);
            }
            HoverRunnable runnable = new HoverRunnable(this, nextInfo, item, menu);
            // Posted with menu as its token for 200 ms from now, so o can cancel it for the same
            // menu before it runs.
            popup.handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200);
        }
    }

    /**
     * Cancels only callbacks posted with this menu as their token, such as the hover action from
     * c.
     */
    @Override
    public void o(l_2 menu, MenuEntry item) {
        ((CascadingPopup) this.value).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Kind 14 starts with an empty LinkedHashMap of AttachEntry records keyed by string. Its
     * insertion order sets the order of the collections built from it.
     */
    public TaggedWrapper(String str) {
        this.kind = 14;
        this.value = new LinkedHashMap();
    }

    public void updateState(String str, SessionSpec sessionSpec, UseCaseSpec useCaseSpec, StreamSetup streamSetup, List list) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.value;
        // Unknown keys are ignored; this method replaces entries but never adds them.
        if (!linkedHashMap.containsKey(str)) {
            return;
        }
        AttachEntry updated = new AttachEntry(sessionSpec, useCaseSpec, streamSetup, list);
        AttachEntry previous = (AttachEntry) linkedHashMap.get(str);
        // The new entry takes attached and active from the old one, so reconfiguring a key does
        // not change whether it counts as attached.
        updated.attached = previous.attached;
        updated.active = previous.active;
        linkedHashMap.put(str, updated);
    }

    @Override
    public void close() {
        ((ImageReaderDelegate) value).close();
    }

    @Override
    public Surface getSurface() {
        return ((ImageReaderDelegate) this.value).getSurface();
    }

    /**
     * Returns null for null. Otherwise it wraps the request with its width and height and an
     * InfoHolder carrying its timestamp and an empty TagSet.
     */
    public static SizedSource toSurfaceConfig(Request request) {
        if (request == null) {
            return null;
        }
        TagSet config = TagSet.EMPTY;

        return new SizedSource(request, new Size(request.getWidth(), request.getHeight()), new InfoHolder(
                new ImageInfoRecord(null, config, request.getInfo().getTimestamp())));
    }

    @Override
    public Request getActiveConfig() {
        return toSurfaceConfig(((ImageReaderDelegate) this.value).getActiveConfig());
    }

    @Override
    public int getFormat() {
        return ((ImageReaderDelegate) this.value).getFormat();
    }

    @Override
    public int getMaxCount() {
        return ((ImageReaderDelegate) this.value).getMaxCount();
    }

    @Override
    public void setListener(ImageAvailableListener listener, Executor executor) {
        // The delegate receives a SwitchTask built with this wrapper and the listener, not the
        // listener itself.
        SwitchTask task = new SwitchTask(this, 20, listener);
        ((ImageReaderDelegate) this.value).setListener(task, executor);
    }

    @Override
    public Request getPendingConfig() {
        return toSurfaceConfig(((ImageReaderDelegate) this.value).getPendingConfig());
    }

    @Override
    public void release() {
        ((ImageReaderDelegate) this.value).release();
    }

    public TaggedWrapper() {

        // Kind 8 builds a NodeProvider that receives this wrapper.
        this.kind = 8;
        this.value = new NodeProvider(this);
    }

    @Override
    public ClipData getClipData() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) value).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) value).getSource();
    }

    @Override
    public String toString() {
        // Only kind 7 has its own text form; every other kind uses Object.toString.
        switch (this.kind) {
            case 7:
                return "ContentInfoCompat{" + (ContentInfo) this.value + "}";

            default:
                return super.toString();
        }
    }

    /**
     * Collects the sessionConfig of each attached entry in map order into a new read-only list, so
     * later map changes are not reflected.
     */
    public Collection getActiveUseCases() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) value).entrySet()) {
            if (((AttachEntry) entry.getValue()).attached) {
                arrayList.add(((AttachEntry) entry.getValue()).sessionConfig);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    /**
     * Adds the sessionConfig of each attached entry to a fresh builder, in map order.
     */
    public SessionConfigBuilder collectActiveStates() {
        SessionConfigBuilder builder = new SessionConfigBuilder();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) value).entrySet()) {
            AttachEntry attachEntry = (AttachEntry) entry.getValue();
            if (attachEntry.attached) {
                builder.add(attachEntry.sessionConfig);
                arrayList.add((String) entry.getKey());
            }
        }
        arrayList.toString();
        com.bumptech.glide.d_2.v(3, "UseCaseAttachState");
        return builder;
    }

    public NodeInfo getOutputState(int i) {
        return null;
    }

    public NodeInfo getInputState(int i) {
        return null;
    }

    /**
     * Filters like getActiveUseCases but collects useCaseConfig instead of sessionConfig.
     */
    public Collection getActiveSurfaces() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) value).entrySet()) {
            if (((AttachEntry) entry.getValue()).attached) {
                arrayList.add(((AttachEntry) entry.getValue()).useCaseConfig);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    public boolean isAttached(String str) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.value;
        // A key that was never added reports false instead of throwing.
        if (!linkedHashMap.containsKey(str)) {
            return false;
        }

        return ((AttachEntry) linkedHashMap.get(str)).attached;
    }

    public TaggedWrapper(int i) {
        this.kind = i;
    }

    public TaggedWrapper(ContentInfo contentInfo) {
        this.kind = 7;
        // getClass acts as a null check: a null ContentInfo throws NullPointerException here.
        contentInfo.getClass();
        this.value = contentInfo;
    }

    public TaggedWrapper(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    public TaggedWrapper(QuirkSet quirks, int kind) {
        this.kind = kind;
        // Kind 10 stores the CaptureSessionOnClosedNotCalledQuirk from the set, which may be null.
        // Any other kind stores field a of AeFpsRangeLegacyQuirk, or null when the set has none.
        switch (kind) {
            case 10:
                this.value = (CaptureSessionOnClosedNotCalledQuirk) quirks.get(CaptureSessionOnClosedNotCalledQuirk.class);
                return;
            default:
                AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk = (AeFpsRangeLegacyQuirk) quirks.get(AeFpsRangeLegacyQuirk.class);
                this.value = aeFpsRangeLegacyQuirk == null ? null : aeFpsRangeLegacyQuirk.a;
                return;
        }
    }
}
