package com.zalsatec.data.DataStore;

import a.k.c.g.d_2;
import a.k.c.i.a_2;

import c.a.a.b.m;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Type;

/**
 * DataStore 存储工具
 */
public class DataStore_Tool {
    /**
     * Must be assigned before the first getInstance call; the store is opened with this name once
     * and not reopened.
     */
    public static String DATASTORE_NAEM;

    private a.k.d.a_2<d_2> mDataStore;

    private DataStore_Tool() {
        // Needs Utils to be initialised, as BaseApplication.onCreate does.
        this.mDataStore = new a_2(Utils.getApp().getApplicationContext(), DATASTORE_NAEM).a();
    }

    private static DataStore_Tool INSTANCE = null;

    /**
     * Double-checked locking on a field that is not volatile, so another thread may not see a
     * fully built instance.
     */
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
    public void setDataValue(d_2.a_2<Integer> key, int value) {
        setPreferencesDataValue(key, value);
    }

    //定义Key/Value
    public void setDataValue(d_2.a_2<Float> key, float value) {
        setPreferencesDataValue(key, value);
    }

    //定义Key/Value
    public void setDataValue(d_2.a_2<Double> key, double value) {
        setPreferencesDataValue(key, value);
    }

    //定义Key/Value
    public void setDataValue(d_2.a_2<Long> key, long value) {
        setPreferencesDataValue(key, value);
    }

    //定义Key/Value
    public void setDataValue(d_2.a_2<Boolean> key, boolean value) {
        setPreferencesDataValue(key, value);
    }

    //定义Key/Value
    public void setDataValue(d_2.a_2<String> key, String value) {
        setPreferencesDataValue(key, value);
    }

    public int getDataValue(d_2.a_2<Integer> key, int defaultValue) {
        Object object = getPreferencesDataValue(key);
        // Casts to the key's type; a value stored under the same name with another type throws
        // ClassCastException.
        return object != null ? (Integer) object : defaultValue;
    }

    public float getDataValue(d_2.a_2<Float> key, float defaultValue) {
        Object object = getPreferencesDataValue(key);
        return object != null ? (Float) object : defaultValue;
    }

    public double getDataValue(d_2.a_2<Double> key, double defaultValue) {
        Object object = getPreferencesDataValue(key);
        return object != null ? (Double) object : defaultValue;
    }

    public long getDataValue(d_2.a_2<Long> key, long defaultValue) {
        Object object = getPreferencesDataValue(key);
        return object != null ? (Long) object : defaultValue;
    }

    public boolean getDataValue(d_2.a_2<Boolean> key, boolean defaultValue) {
        Object object = getPreferencesDataValue(key);
        return object != null ? (Boolean) object : defaultValue;
    }

    public String getDataValue(d_2.a_2<String> key, String defaultValue) {
        Object object = getPreferencesDataValue(key);
        return object != null ? (String) object : defaultValue;
    }

    //获取Object
    public <T> T getDataValue(d_2.a_2<String> key, String defaultValue, Class<T> classType) {
        // A stored value is passed on as JSON; with nothing stored, defaultValue is parsed
        // instead, and a null default yields null.
        String json = getDataValue(key, defaultValue);
        if (json != null) {
            return GsonUtils.fromJson(json, classType);
        }
        return null;
    }

    //获取Object
    public <T> T getDataValue(d_2.a_2<String> key, String defaultValue, Type type) {
        String json = getDataValue(key, defaultValue);
        if (json != null) {
            return GsonUtils.fromJson(json, type);
        }
        return null;
    }

    private Object getPreferencesDataValue(d_2.a_2 key) {
        // Blocks the calling thread until the first preferences snapshot arrives.
        c.a.a.b.d_2 datastoreData = mDataStore.b().h(prefs -> prefs.b(key));
        try {
            return datastoreData.c();
        } catch (Exception e) {
            e.fillInStackTrace();
            return null;
        }
    }

    private void setPreferencesDataValue(d_2.a_2 key, Object value) {
        // The edit runs asynchronously and the result is not awaited, so a get right after a set
        // may still see the old value.
        mDataStore.c(datastore -> {
            a.k.c.g.a_2 datastorePreferencesEdit = datastore.c();
            datastorePreferencesEdit.i(key, value);
            return m.c(datastorePreferencesEdit);
        });
    }
}
