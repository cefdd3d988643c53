/*
 * Names the DataStore preferences file and declares typed preference keys for the token, user
 * name, password, user and privacy acceptance.
 */
package com.ly.lyyc.data.datastore;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.zalsatec.data.DataStore.DataStore_Tool;

public class DataStore_key {

    private static final String DATASTORE_NAEM = "lyyc.pb";

    /**
     * Copies the file name into DataStore_Tool's static field; code that reads that field before
     * init runs will not see this name.
     */
    public static void init() {
        DataStore_Tool.DATASTORE_NAEM = DATASTORE_NAEM;
    }


    public static Preferences.Key<String> tokenKey = PreferencesKeys.stringKey("tokenKey");

    public static Preferences.Key<String> userName = PreferencesKeys.stringKey("userName");

    public static Preferences.Key<String> userPassWord = PreferencesKeys.stringKey("userPassWord");

    public static Preferences.Key<String> user = PreferencesKeys.stringKey("user");

    /**
     * 隐私协议
     */
    public static Preferences.Key<Boolean> peivacyAccept = PreferencesKeys.booleanKey("peivacyAccept");


}
