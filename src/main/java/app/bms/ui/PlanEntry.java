package app.bms.ui;

/**
 * The saved battery-pack plan that a monitoring row stands for (InputViewModel2.layoutManager).
 */
public final class PlanEntry {
}
