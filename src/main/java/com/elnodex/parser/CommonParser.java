/*
 * Handles responses that carry only a status: on success the listener's onSuccess receives null,
 * and error handling comes from BaseParser.
 */
package com.elnodex.parser;

import android.content.Context;

import com.elnodex.utils.LogUtils;

import org.json.JSONObject;

public class CommonParser extends BaseParser<Void> {
    private static final String TAG = LogUtils.makeLogTag("CommonParser");

    public CommonParser(Context context, int responseType, ParserListener<Void> listener) {
        super(context, responseType, listener);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected Void parseResponse(JSONObject jsonObj) throws Exception {
        return parseCommon(jsonObj);
    }

    /**
     * Always returns null, since Void has no other value.
     */
    protected Void parseCommon(JSONObject jsonObj) {
        return null;
    }
}
