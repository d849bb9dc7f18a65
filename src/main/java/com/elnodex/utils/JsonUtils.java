package com.elnodex.utils;

import org.json.JSONObject;

public class JsonUtils {

    /**
     * The value under key as text, or "" when the key is missing.
     */
    public static String getString(JSONObject jsonObj, String key) {
        return jsonObj.optString(key, "");
    }
}
