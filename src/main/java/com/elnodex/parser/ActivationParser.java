/*
 * Turns a successful response into ActivationData holding the response's "content" string; the
 * status check, URL decoding and error delivery are inherited from BaseParser.parse.
 */
package com.elnodex.parser;

import android.content.Context;

import com.elnodex.bean.ActivationData;
import com.elnodex.utils.JsonUtils;
import com.elnodex.utils.LogUtils;

import org.json.JSONObject;

/**
 * 解析激活判断
 */

public class ActivationParser extends BaseParser<ActivationData> {
    private static final String TAG = LogUtils.makeLogTag("ActivationParser");

    public ActivationParser(Context context, int responseType, ParserListener<ActivationData> listener) {
        super(context, responseType, listener);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }


    @Override
    protected ActivationData parseResponse(JSONObject jsonObj) throws Exception {
        return parseActivation(jsonObj);
    }


    /**
     * Reads only "content"; any other field in the response is ignored.
     */
    protected ActivationData parseActivation(JSONObject jsonObj) {
        ActivationData result = new ActivationData();
        result.setContent(JsonUtils.getString(jsonObj, "content"));
        return result;
    }
}
