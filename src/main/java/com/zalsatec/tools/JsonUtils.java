/*
 * Static getters that read one key from an org.json JSONObject and return a fallback instead of
 * throwing: the given default for booleans, ints and strings, null for arrays and objects.
 */
package com.zalsatec.tools;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {

	public static boolean getBoolean(JSONObject jsonObject, String name,
			boolean defaultValue) {
		try {
			// isNull is true for a missing key as well as for JSON null, so both give the default;
			// e.g. getBoolean on {"a":null} with default true returns true. A null jsonObject
			// throws a NullPointerException, which is caught, so the default comes back.
			if (!jsonObject.isNull(name)) {
				return jsonObject.optBoolean(name, defaultValue);
			}
		} catch (Exception e) {
            e.printStackTrace();
		}
		return defaultValue;
	}

	public static int getInt(JSONObject jsonObject, String name, int defaultValue) {
		try {
			if (!jsonObject.isNull(name)) {
				return jsonObject.optInt(name, defaultValue);
			}
		} catch (Exception e) {
            e.printStackTrace();
		}
		return defaultValue;
	}


	public static JSONArray getJSONArray(JSONObject jsonObject, String name) {
		try {
			if (!jsonObject.isNull(name)) {
				return jsonObject.optJSONArray(name);
			}
		} catch (Exception e) {
            e.printStackTrace();
		}
		return null;
	}

    public static JSONObject getJSONObject(JSONObject jsonObject, String name) {
        try {
            if (!jsonObject.isNull(name)) {
                return jsonObject.optJSONObject(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


	public static String getString(JSONObject jsonObject, String name,
                                   String defaultValue) {

		try {
			if (!jsonObject.isNull(name) && jsonObject.has(name)) {
				// getString coerces non-string values, so {"n":5} yields "5".
				return jsonObject.getString(name);
			}
		} catch (Exception e) {
            e.printStackTrace();
		}
		return defaultValue;
	}


}
