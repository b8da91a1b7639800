/*
 * The concrete form of PlanRoomDatabase. Each call returns a new open helper or a j_2 naming the
 * PlanRoomBean table, and empty collections for the type-converter, migration-spec and migration
 * hooks. The one stateful member is the volatile _planDao, filled once by planDao with a DAO tied
 * to this database and its insert, delete and update adapters.
 */
package com.jaltetor.bms.room;

import F0.f_2;

import app.room.BindingAdapters;
import app.room.PlanDao;
import app.room.RoomDatabaseOpenHelper;
import app.room.RoomEntityInsertAdapter;

import S0.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlanRoomDatabase_Impl extends PlanRoomDatabase {
    public volatile PlanDao _planDao;

    @Override
    public final f_2 b() {
        // A fresh helper around this database is made on every call instead of being kept.
        final f_2 _openHelper = new RoomDatabaseOpenHelper(this);
        return _openHelper;
    }

    @Override
    public final j_2 a() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both the shadow-table and view maps are empty, so PlanRoomBean is the only table the j_2
        // is told about.
        return new j_2(this, shadowTablesMap, _viewTables, "PlanRoomBean");
    }

    @Override
    public final Map f() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PlanDao.class, Collections.EMPTY_LIST);
        return _typeConvertersMap;
    }

    @Override
    public final Set e() {
        final Set _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List c(LinkedHashMap autoMigrationSpecsMap) {
        // The passed map is not read; every call returns a new empty list.
        final List _autoMigrations = new ArrayList();
        return _autoMigrations;
    }

    @Override
    public final PlanDao planDao() {
        if (_planDao != null) {
            return _planDao;
        } else {
            // Locks on this instance and checks again, so two first callers still share one DAO.
            // The volatile field is written only after all the DAO's fields are set.
            synchronized(this) {
                if(_planDao == null) {
                    PlanDao dao = new PlanDao();
                    dao.database = this;
                    dao.insertAdapter = new RoomEntityInsertAdapter(1);
                    dao.deleteAdapter = new BindingAdapters(2);
                    dao.updateAdapter = new BindingAdapters(3);
                    _planDao = dao;
                }
                return _planDao;
            }
        }
    }
}
