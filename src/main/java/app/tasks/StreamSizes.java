package app.tasks;

/**
 * The version record of the update server: the newest build's version, its change notes (items
 * separated by "-") and the address of its APK.
 */
public final class StreamSizes {
    public String buildVersion;
    public String updateDescription;
    public String url;
}
