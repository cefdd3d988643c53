/*
 * Key-value store over a Preferences DataStore, reached through a lazily created singleton. Typed
 * setters queue an asynchronous edit, typed getters block for the current snapshot and fall back
 * to a default, and two object getters parse a stored JSON string with Gson. DATASTORE_NAEM must
 * be set before the first getInstance call, because the constructor uses it as the file name.
 */
package com.zalsatec.data.DataStore;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder;

import io.reactivex.rxjava3.core.Single;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Type;

/**
 * DataStore 存储工具
 */
public class DataStore_Tool {
    /**
     * Read only once, when the singleton is built; changing it afterwards does not switch the
     * store to another file.
     */
    public static String DATASTORE_NAEM;

    private androidx.datastore.rxjava3.RxDataStore<Preferences> mDataStore;

    private DataStore_Tool() {
        this.mDataStore = new RxPreferenceDataStoreBuilder(Utils.getApp().getApplicationContext(), DATASTORE_NAEM).build();
    }

    private static DataStore_Tool INSTANCE = null;

    public static DataStore_Tool getInstance() {
        if (INSTANCE == null) {
            synchronized (DataStore_Tool.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DataStore_Tool();
                }
            }
        }

        return INSTANCE;
    }

    //定义Key/Value
    public void setDataValue(Preferences.Key<Integer> key, int value) {
        setPreferencesDataValue(key, value);
    }

    //定义Key/Value
    public void setDataValue(Preferences.Key<Float> key, float value) {
        setPreferencesDataValue(key, value);
    }

    //定义Key/Value
    public void setDataValue(Preferences.Key<Double> key, double value) {
        setPreferencesDataValue(key, value);
    }

    //定义Key/Value
    public void setDataValue(Preferences.Key<Long> key, long value) {
        setPreferencesDataValue(key, value);
    }

    //定义Key/Value
    public void setDataValue(Preferences.Key<Boolean> key, boolean value) {
        setPreferencesDataValue(key, value);
    }

    //定义Key/Value
    public void setDataValue(Preferences.Key<String> key, String value) {
        setPreferencesDataValue(key, value);
    }

    /**
     * The cast unboxes what the Integer key holds; a missing key yields defaultValue, so an unset
     * key with default 0 returns 0.
     */
    public int getDataValue(Preferences.Key<Integer> key, int defaultValue) {
        Object object = getPreferencesDataValue(key);
        return object != null ? (Integer) object : defaultValue;
    }

    public float getDataValue(Preferences.Key<Float> key, float defaultValue) {
        Object object = getPreferencesDataValue(key);
        return object != null ? (Float) object : defaultValue;
    }

    public double getDataValue(Preferences.Key<Double> key, double defaultValue) {
        Object object = getPreferencesDataValue(key);
        return object != null ? (Double) object : defaultValue;
    }

    public long getDataValue(Preferences.Key<Long> key, long defaultValue) {
        Object object = getPreferencesDataValue(key);
        return object != null ? (Long) object : defaultValue;
    }

    public boolean getDataValue(Preferences.Key<Boolean> key, boolean defaultValue) {
        Object object = getPreferencesDataValue(key);
        return object != null ? (Boolean) object : defaultValue;
    }

    public String getDataValue(Preferences.Key<String> key, String defaultValue) {
        Object object = getPreferencesDataValue(key);
        return object != null ? (String) object : defaultValue;
    }

    //获取Object
    public <T> T getDataValue(Preferences.Key<String> key, String defaultValue, Class<T> classType) {
        // defaultValue stands in as the JSON when the key is unset, so a missing key with a null
        // default returns null, while a present string is parsed by Gson into classType.
        String json = getDataValue(key, defaultValue);
        if (json != null) {
            return GsonUtils.fromJson(json, classType);
        }
        return null;
    }

    //获取Object
    public <T> T getDataValue(Preferences.Key<String> key, String defaultValue, Type type) {
        // Same as the Class overload, but a Type also allows generic targets such as a list of a
        // bean class.
        String json = getDataValue(key, defaultValue);
        if (json != null) {
            return GsonUtils.fromJson(json, type);
        }
        return null;
    }

    /**
     * Blocks the calling thread until DataStore emits its current snapshot. For an absent key
     * prefs.get returns null, which RxJava's map rejects with a NullPointerException; the catch
     * turns that, and any read failure, into null so the public getters return their defaults.
     */
    private Object getPreferencesDataValue(Preferences.Key key) {
        io.reactivex.rxjava3.core.Flowable datastoreData = mDataStore.data().map(prefs -> prefs.get(key));
        try {
            return datastoreData.blockingFirst();
        } catch (Exception e) {
            e.fillInStackTrace();
            return null;
        }
    }

    /**
     * Returns without waiting for the write, so a getter called right after may still see the old
     * value. The edit copies the current preferences, sets one key and hands the copy back for
     * DataStore to persist.
     */
    private void setPreferencesDataValue(Preferences.Key key, Object value) {
        mDataStore.updateDataAsync(datastore -> {
            androidx.datastore.preferences.core.MutablePreferences datastorePreferencesEdit = datastore.toMutablePreferences();
            datastorePreferencesEdit.set(key, value);
            return Single.just(datastorePreferencesEdit);
        });
    }
}
