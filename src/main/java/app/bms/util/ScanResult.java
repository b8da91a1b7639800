package app.bms.util;

/**
 * What importing a chosen file gave: ScanSuccess, ScanFailed or ScanCancelled.
 */
public abstract class ScanResult {
}
