/*
 * Performs the same three-way write dispatch for a PlanRoomBean, taking adapters from a
 * BackKeyListener. Kind 0 goes to insertAdapter, kind 1 to updateAdapter and any other kind to
 * deleteAdapter, and each branch returns o_2.a.
 */
package app.room;

import G5.o_2;

import U5.l_2;

public final class RoomCallbackDispatcher implements l_2 {
    @Override
    public final Object invoke(Object o1) {
        Y0.a_2 connection = (Y0.a_2) o1;
        switch (kind) {
            case 0 -> {
                ((RoomEntityInsertAdapter) owner.insertAdapter).K(connection, entity);
                return o_2.a;
            }
            case 1 -> {
                ((BindingAdapters) owner.updateAdapter).execute(connection, entity);
                return o_2.a;
            }
            default -> {
                ((BindingAdapters) owner.deleteAdapter).execute(connection, entity);
                return o_2.a;
            }
        }
    }

    public RoomCallbackDispatcher(BackKeyListener owner, PlanRoomBean entity, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.entity = entity;
    }

    public final int kind;
    public final BackKeyListener owner;
    public final PlanRoomBean entity;
}
