/*
 * Holds one MultiTargetHandler instance that is shared process-wide through a static field.
 */
package app.core;

import app.bms.net.MultiTargetHandler;

public abstract class ConstantsHolder {
    public static final MultiTargetHandler limiter = new MultiTargetHandler(19);
}
