/*
 * Mutable holder for one stored report row, with public fields set directly by callers.
 */
package app.core;

public final class ReportRecord {
    public int category;
    public long recordId;
    public long timestamp;
    public String key;
    public String tag;
    public String extra;
    public byte[] payload;
}
