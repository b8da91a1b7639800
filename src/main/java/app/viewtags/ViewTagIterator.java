/*
 * Base for helpers that reuse four untyped fields in three ways. As a SparseArrayMap iterator,
 * index is the cursor, lastIndex is the last returned slot or -1, and modCount is the map's count
 * at the last sync; skipInvalid, hasNext, checkModCount and remove work on that state. As a view
 * tag property, collection holds a Class, index a tag key, lastIndex an SDK level and modCount a
 * change type, and setTagValue chooses between subclass hooks and View tags. As a table reader,
 * readShortAt treats collection as a ByteBuffer.
 */
package app.viewtags;

import app.collections.SparseArrayMap;
import app.plan.AppModule;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;
import java.util.WeakHashMap;

import app.view.AccessibilityDelegateCompat;
import app.view.ViewAccessibilityHelper;
import app.view.ViewCompat2;
import app.view.ViewDelegateWrapper;

// The fields serve the subclasses in different roles: iteration state over a SparseArrayMap,
// a view tag property, or offsets into a table held in a ByteBuffer.
public abstract class ViewTagIterator {
    public Object collection;
    public int index;
    public int lastIndex;
    public int modCount;

    /**
     * Creates the shared AppModule on first construction; the one-int constructor skips this step.
     */
    public ViewTagIterator() {
        if (AppModule.cachedInstance == null) {
            AppModule.cachedInstance = new AppModule(5);
        }
    }

    public ViewTagIterator(int i) {}

    public abstract boolean isSameValue(Object oldValue, Object newValue);

    public abstract Object readTag(View view);

    /**
     * lastIndex is the base offset and modCount the bound on i, so with base 8 and i 2 the
     * absolute read covers bytes 10 and 11; any i at or beyond the bound gives 0.
     */
    public int readShortAt(int i) {
        if (i < this.modCount) {
            return ((ByteBuffer) this.collection).getShort(this.lastIndex + i);
        }
        return 0;
    }

    public abstract void writeTag(View view, Object value);

    /**
     * Catches changes made to the map by any route other than this iterator's remove().
     */
    public void checkModCount() {
        if (((SparseArrayMap) this.collection).modCount != this.modCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void setTagValue(View view, Object value) {
        Object tagValue;
        AccessibilityDelegateCompat accessibilityDelegateCompat;
        // At or above the SDK level stored in lastIndex, the subclass's writeTag handles the whole
        // write.
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            writeTag(view, value);
            return;
        }
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            tagValue = readTag(view);
        } else {
            // Below that level the value is stored under tag key index and counts only if it is an
            // instance of the Class in collection; anything else reads as null.
            tagValue = view.getTag(this.index);
            if (!((Class) this.collection).isInstance(tagValue)) {
                tagValue = null;
            }
        }
        // The tag is written only when isSameValue returns true for the current and new values.
        if (isSameValue(tagValue, value)) {
            WeakHashMap viewMap = ViewCompat2.viewMap;
            // Reuses the compat object behind a ViewDelegateWrapper, wraps a plain delegate, or
            // creates an empty one, so the view always has a compat delegate before the
            // notification.
            View.AccessibilityDelegate delegate = ViewAccessibilityHelper.getDelegate(view);
            if (delegate == null) {
                accessibilityDelegateCompat = null;
            } else if (delegate instanceof ViewDelegateWrapper) {
                accessibilityDelegateCompat = ((ViewDelegateWrapper) delegate).compat;
            } else {
                accessibilityDelegateCompat = new AccessibilityDelegateCompat(delegate);
            }
            if (accessibilityDelegateCompat == null) {
                accessibilityDelegateCompat = new AccessibilityDelegateCompat();
            }
            ViewCompat2.setAccessibilityDelegate(view, accessibilityDelegateCompat);
            view.setTag(this.index, value);
            // Here modCount is the change type sent with the notification.
            ViewCompat2.notifyStateChanged(view, this.modCount);
        }
    }

    public void skipInvalid() {
        // A negative slotState marks an empty slot, so the cursor stops on the first live slot or
        // at length.
        while (this.index < ((SparseArrayMap) this.collection).length && ((SparseArrayMap) this.collection).slotState[this.index] < 0) {
            this.index++;
        }
    }

    public boolean hasNext() {
        return this.index < ((SparseArrayMap) this.collection).length;
    }

    public void remove() {
        checkModCount();
        if (this.lastIndex != -1) {
            SparseArrayMap sparseArrayMap = (SparseArrayMap) this.collection;
            sparseArrayMap.ensureMutable();
            sparseArrayMap.removeAt(this.lastIndex);
            // Reset so that a second remove() without a next() call throws.
            this.lastIndex = -1;
            // Syncing again keeps the iterator's own removal from tripping checkModCount.
            this.modCount = sparseArrayMap.modCount;
            return;
        }
        throw new IllegalStateException("Call next() before removing element from the iterator.");
    }
}
