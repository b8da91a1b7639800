/*
 * A ListenerNode built from a given binder, with one shared static default.
 */
package app.garneno;

import app.callbacks.EntityInsertionAdapter;

public final class ReferenceBinding extends ListenerNode {
    /**
     * Built once per class load and reused by every caller that passes DEFAULT.
     */
    public static final OtaHandlerThread DEFAULT = new OtaHandlerThread(1);

    public ReferenceBinding(EntityInsertionAdapter binder) {
        super(binder);
    }
}
