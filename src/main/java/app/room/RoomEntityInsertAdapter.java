/*
 * Supplies the insert SQL and parameter binding for either entity, chosen by kind: 0 for
 * BleRoomBean, any other value for PlanRoomBean. q returns the statement text and e binds one
 * entity's fields by position, so both must list the columns in the same order.
 */
package app.room;

import S0.G_2;

public final class RoomEntityInsertAdapter extends G_2 {
    @Override
    public final String q() {
        return switch (kind) {
            // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh key. A nonzero id
            // combined with INSERT OR REPLACE overwrites the row that has that id.
            case 0 -> "INSERT OR REPLACE INTO `BleRoomBean` (`id`,`name`,`mac`,`planName`) VALUES (nullif(?, 0),?,?,?)";
            default -> "INSERT OR REPLACE INTO `PlanRoomBean` (`id`,`name`,`batter`,`linkType`,`batter_S`) VALUES (nullif(?, 0),?,?,?,?)";
        };
    }

    @Override
    public final void e(Y0.c_2 statement, Object entity) {
        switch (kind) {
            case 0 -> {
                BleRoomBean bean = (BleRoomBean) entity;
                statement.c(1, bean.id);
                if (bean.name == null) {
                    statement.g(2);
                } else {
                    statement.r(2, bean.name);
                }
                if (bean.mac == null) {
                    statement.g(3);
                } else {
                    statement.r(3, bean.mac);
                }
                if (bean.planName == null) {
                    statement.g(4);
                } else {
                    statement.r(4, bean.planName);
                }
            }
            default -> {
                PlanRoomBean plan = (PlanRoomBean) entity;
                statement.c(1, plan.id);
                if (plan.name == null) {
                    statement.g(2);
                } else {
                    statement.r(2, plan.name);
                }
                if (plan.batter == null) {
                    statement.g(3);
                } else {
                    statement.r(3, plan.batter);
                }
                if (plan.linkType == null) {
                    statement.g(4);
                } else {
                    statement.r(4, plan.linkType);
                }
                // This is the only optional column. A null batterS takes the g(5) call, as null
                // strings do above; otherwise its int value goes to c(5), the same call used for
                // id at index 1.
                final Integer phase = plan.batterS;
                if (phase == null) {
                    statement.g(5);
                    return;
                }
                statement.c(5, phase.intValue());
            }
        }
    }

    public final int kind;

    public RoomEntityInsertAdapter(int kind) {
        this.kind = kind;
    }
}
