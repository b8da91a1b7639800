/*
 * Describes the schema for two Room databases selected by dbIndex, which the BleRoomDatabase_Impl
 * constructor sets to 0 and the PlanRoomDatabase_Impl constructor sets to 1. Every hook branches
 * on it, so one class serves both. d creates the entity table and room_master_table and records
 * the identity hash, f drops the entity table, and x hands the connection to the database object's
 * i method. A checks the table found on the connection against the expected columns. The CREATE
 * TABLE text, the column descriptors in A and the hash passed to super must change together.
 */
package app.room;

import D1.E_2;

import S0.C_2;

import W0.m_2;

import F0.f_2;

import com.jaltetor.bms.room.BleRoomDatabase_Impl;
import com.jaltetor.bms.room.PlanRoomDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class RoomDatabaseOpenHelper extends f_2 {
    public final C_2 database;
    public final int dbIndex;

    @Override
    public final void d(Y0.a_2 connection) {
        switch (dbIndex) {
            case 0 -> {
                x.c_2.n(connection, "CREATE TABLE IF NOT EXISTS `BleRoomBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `mac` TEXT NOT NULL, `planName` TEXT NOT NULL)");
                x.c_2.n(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the identity hash, and INSERT OR REPLACE keeps it a single row
                // when d runs again. The hash string equals the first one the matching constructor
                // passes to super.
                x.c_2.n(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c8b9e19b4073e20086ce5cf2fff62f5')");
            }
            default -> {
                x.c_2.n(connection, "CREATE TABLE IF NOT EXISTS `PlanRoomBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `batter` TEXT NOT NULL, `linkType` TEXT NOT NULL, `batter_S` INTEGER)");
                x.c_2.n(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                x.c_2.n(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1f80cbdcb3178b01b9f5a40b69324f70')");
            }
        }
    }

    @Override
    public final void f(Y0.a_2 connection) {
        switch (dbIndex) {
            // Only the entity table is dropped; room_master_table is left in place.
            case 0 -> x.c_2.n(connection, "DROP TABLE IF EXISTS `BleRoomBean`");
            default -> x.c_2.n(connection, "DROP TABLE IF EXISTS `PlanRoomBean`");
        }
    }

    @Override
    public final void w(Y0.a_2 connection) {
    }

    @Override
    public final void x(Y0.a_2 connection) {
        switch (dbIndex) {
            case 0 -> ((BleRoomDatabase_Impl) database).i(connection);
            default -> ((PlanRoomDatabase_Impl) database).i(connection);
        }
    }

    @Override
    public final void y(Y0.a_2 connection) {
    }

    // Empty hooks, not called.
    private void onPostMigrate(Y0.a_2 connection) {
    }

    @Override
    public final E_2 A(Y0.a_2 connection) {
        switch (dbIndex) {
            case 0 -> {
                final HashMap _columnsBleRoomBean = new HashMap(4);
                // For each column the third argument is true exactly where the CREATE TABLE text
                // says NOT NULL, and the fourth argument is 1 only for id, the primary key column.
                _columnsBleRoomBean.put("id", new W0.j_2("id", "INTEGER", true, 1, null, 1));
                _columnsBleRoomBean.put("name", new W0.j_2("name", "TEXT", true, 0, null, 1));
                _columnsBleRoomBean.put("mac", new W0.j_2("mac", "TEXT", true, 0, null, 1));
                _columnsBleRoomBean.put("planName", new W0.j_2("planName", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysBleRoomBean = new HashSet(0);
                final HashSet _indicesBleRoomBean = new HashSet(0);
                final m_2 _infoBleRoomBean = new m_2("BleRoomBean", _columnsBleRoomBean, _foreignKeysBleRoomBean, _indicesBleRoomBean);
                final m_2 _existingBleRoomBean = m_2.a(connection, "BleRoomBean");
                // On a mismatch the result carries false and a message showing the expected and
                // found table info; on a match it carries null and true.
                if (!_infoBleRoomBean.equals(_existingBleRoomBean)) {
                    return new E_2("BleRoomBean(com.jaltetor.bms.room.BleRoomBean).\n"
                            + " Expected:\n" + _infoBleRoomBean + "\n"
                            + " Found:\n" + _existingBleRoomBean, false);
                }
                return new E_2(null, true);
            }
            default -> {
                final HashMap _columnsPlanRoomBean = new HashMap(5);
                _columnsPlanRoomBean.put("id", new W0.j_2("id", "INTEGER", true, 1, null, 1));
                _columnsPlanRoomBean.put("name", new W0.j_2("name", "TEXT", true, 0, null, 1));
                _columnsPlanRoomBean.put("batter", new W0.j_2("batter", "TEXT", true, 0, null, 1));
                _columnsPlanRoomBean.put("linkType", new W0.j_2("linkType", "TEXT", true, 0, null, 1));
                // batter_S is the one column passed false, matching its nullable INTEGER
                // declaration and the Integer field in PlanRoomBean.
                _columnsPlanRoomBean.put("batter_S", new W0.j_2("batter_S", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysPlanRoomBean = new HashSet(0);
                final HashSet _indicesPlanRoomBean = new HashSet(0);
                final m_2 _infoPlanRoomBean = new m_2("PlanRoomBean", _columnsPlanRoomBean, _foreignKeysPlanRoomBean, _indicesPlanRoomBean);
                final m_2 _existingPlanRoomBean = m_2.a(connection, "PlanRoomBean");
                if (!_infoPlanRoomBean.equals(_existingPlanRoomBean)) {
                    return new E_2("PlanRoomBean(com.jaltetor.bms.room.PlanRoomBean).\n"
                            + " Expected:\n" + _infoPlanRoomBean + "\n"
                            + " Found:\n" + _existingPlanRoomBean, false);
                }
                return new E_2(null, true);
            }
        }
    }


    private void onPostValidate(Y0.a_2 connection) {
    }

    private void onPreValidate(Y0.a_2 connection) {
    }

    private void onPostOpen(Y0.a_2 connection) {
    }

    @Override
    public final void z(Y0.a_2 connection) {
        switch (dbIndex) {
            // Both branches make the same call, so dbIndex does not change what happens here.
            case 0 -> G3.a_2.k(connection);
            default -> G3.a_2.k(connection);
        }
    }

    public RoomDatabaseOpenHelper(BleRoomDatabase_Impl impl) {
        // The first argument is 10 here and 2 for the plan database, and each database keeps its
        // own pair of hash strings.
        super(10, "4c8b9e19b4073e20086ce5cf2fff62f5", "b5a3e166e22003c0b4e1ab80b8987a24");
        this.dbIndex = 0;
        this.database = impl;
    }

    public RoomDatabaseOpenHelper(PlanRoomDatabase_Impl impl) {
        super(2, "1f80cbdcb3178b01b9f5a40b69324f70", "be5039f4c27c0686d97e4108cf4204b7");
        this.dbIndex = 1;
        this.database = impl;
    }
}
