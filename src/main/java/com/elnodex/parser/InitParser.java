/*
 * Builds InitData from a successful init response. "content" and "adappid" are copied as strings,
 * and the "codebitdata" string is parsed again as JSON. Its arrays "Incentive", "FullScreen",
 * "Banner" and "Screen" become the reward-video, full-screen, banner and interaction maps. If
 * codebitdata cannot be parsed, none of the four maps is set, but the two strings are still
 * returned.
 */
package com.elnodex.parser;

import android.content.Context;
import android.text.TextUtils;

import com.elnodex.bean.InitData;
import com.elnodex.utils.JsonUtils;
import com.elnodex.utils.LogUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 数据的初始化
 */
public class InitParser extends BaseParser<InitData> {
    private static final String TAG = LogUtils.makeLogTag("InitParser");

    public InitParser(Context context, int responseType, ParserListener<InitData> listener) {
        super(context, responseType, listener);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }


    @Override
    protected InitData parseResponse(JSONObject jsonObj) throws Exception {
        return parseInit(jsonObj);
    }


    protected InitData parseInit(JSONObject jsonObj) {
        InitData result = new InitData();
        result.setContent(JsonUtils.getString(jsonObj, "content"));
        result.setTtAppId(JsonUtils.getString(jsonObj, "adappid"));
        try {
            String json = JsonUtils.getString(jsonObj, "codebitdata");
            JSONObject object = new JSONObject(json);
            result.setRewardVideoIdMap(parseCodeBitArray(object, "Incentive"));
            result.setFullScreenVideoIdMap(parseCodeBitArray(object, "FullScreen"));
            result.setBannerIdMap(parseCodeBitArray(object, "Banner"));
            result.setInteractionIdMap(parseCodeBitArray(object, "Screen"));
        } catch (Exception e) {
        }
        return result;
    }


    /**
     * Flattens an array of objects into a single map from each key to its string value. A missing
     * key or an empty array gives an empty map, and an error partway keeps the entries read so
     * far. Example: [{"a":"1"},{"b":"2","a":"3"}] gives {a=3, b=2}, because a later entry
     * overwrites an earlier one with the same key.
     */
    private HashMap<String, String> parseCodeBitArray(JSONObject jsonObj, String key) {
        HashMap<String, String> ret = new HashMap<>();
        if (jsonObj.has(key)) {
            try {
                JSONArray array = jsonObj.getJSONArray(key);
                if (array.length() == 0) {
                    return ret;
                }
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Iterator<?> iterator = item.keys();
                    while (iterator.hasNext()) {
                        String k = iterator.next().toString();
                        // Empty keys are skipped and never stored.
                        if (!TextUtils.isEmpty(k)) {
                            ret.put(k, JsonUtils.getString(item, k));
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
        return ret;
    }

}
