package app.bms.model;

/**
 * One entry of the settings screen's send-control section (typeName3). The row it becomes takes
 * all its state from the device frames, so the entry carries no values of its own.
 */
public final class ExtraTypeItem {
}
