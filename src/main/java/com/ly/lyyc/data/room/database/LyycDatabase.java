/*
 * Holds one process-wide Room database over the inventory_add_good table. getInstance builds it on
 * first call from the application context and then reuses it. closeDb closes it and clears the
 * reference, so the next getInstance builds a new one.
 */
package com.ly.lyyc.data.room.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.data.room.dao.InventoryAddGoodDao;

public abstract class LyycDatabase extends RoomDatabase {

    private static LyycDatabase instance;

    private static String DB_NAME = "LyycDatabase.db";

    public static LyycDatabase getInstance() {
        synchronized (LyycDatabase.class) {
            if (instance == null) {
                synchronized (LyycDatabase.class) {
                    if (instance == null) {
                        // allowMainThreadQueries lets DAO calls run on the UI thread without Room
                        // rejecting them.
                        instance = Room.databaseBuilder(Utils.getApp().getApplicationContext(), LyycDatabase.class, DB_NAME).allowMainThreadQueries().build();
                    }
                }
            }
            return instance;
        }
    }

    public abstract InventoryAddGoodDao getInventoryAddGoodDao();

    public void closeDb() throws Exception {
        if (instance != null && instance.isOpen()) {
            instance.close();
            instance = null;
        }
    }
}
