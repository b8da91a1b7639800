package app.bms.ui;

/**
 * The saved battery-pack plan that a monitoring row stands for: a is the plan's row id, b its
 * batter_S value, c its link type and d its batter text (copied from app.room.PlanRoomBean).
 */
public final class PlanEntry {
    public int a;
    public Integer b;
    public String c;
    public String d;
}
