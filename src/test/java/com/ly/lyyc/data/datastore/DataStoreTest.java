/*
 * Checks that a value written through DataStore_Tool is still read back after the store is dropped
 * and opened again. Between steps, reopen disposes the RxDataStore held in the private mDataStore
 * field and clears the static INSTANCE, so the next getInstance() builds a new store over the same
 * file.
 */
package com.ly.lyyc.data.datastore;

import static org.junit.Assert.assertEquals;

import androidx.datastore.rxjava3.RxDataStore;

import com.ly.lyyc.AppTestBase;
import com.zalsatec.data.DataStore.DataStore_Tool;

import org.junit.Test;

import java.lang.reflect.Field;

public class DataStoreTest extends AppTestBase {

    @Test
    public void storedValuesReadBackAfterTheStoreIsReopened() throws Exception {
        // Reopening first means the test starts from a fresh instance, whatever earlier tests left
        // in the singleton.
        reopen();
        DataStore_Tool.getInstance().setDataValue(DataStore_key.userName, "admin");
        // Polls until the same instance reads "admin" back, so the write has landed before the
        // store below is disposed.
        await("the stored name", () -> "admin".equals(DataStore_Tool.getInstance().getDataValue(DataStore_key.userName, "")));

        reopen();
        assertEquals("admin", DataStore_Tool.getInstance().getDataValue(DataStore_key.userName, ""));
    }

    /** As on the app's next start: the process's store is gone and the file is opened anew. */
    private static void reopen() throws Exception {
        Field store = DataStore_Tool.class.getDeclaredField("mDataStore");
        store.setAccessible(true);
        ((RxDataStore<?>) store.get(DataStore_Tool.getInstance())).dispose();
        Field instance = DataStore_Tool.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
