/*
 * Stateless ScanResult case shared through a single INSTANCE.
 */
package app.bms.util;

public final class ScanCancelled extends ScanResult {
    public static final ScanCancelled INSTANCE = new ScanCancelled();
}
