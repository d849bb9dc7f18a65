package com.elnodex.error;

import android.content.Context;

import com.elnodex.channel.Res;
import com.elnodex.utils.ResUtils;

/**
 * Codes 200 and -100 have no branch in getMessageKey, so they map to the unknown-error text.
 */
public class ErrorMessage {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_FAILURE = -100;

    // 空数据，没有解析json
    public static final int CODE_NULL_DATA = 1000;
    // 网络未连接
    public static final int CODE_NETWORK_DISCONNECTED = 2000;
    // 未正常返回数据
    public static final int CODE_REQUEST_FAIL = 2001;
    // json 解析失败
    public static final int CODE_JSON_PARSE = 2002;
    // 请求接口参数错误
    public static final int CODE_REQUEST_PARAM = 2003;

    /**
     * Looks the text up through the application context, so any Context can be passed. The result
     * is whatever ResUtils finds for the named string.
     */
    public static String getMessage(Context context, int code) {
        return ResUtils.getString(context.getApplicationContext(), getMessageKey(code));
    }

    /**
     * Each code maps to a Res.string name. Any other code falls back to SA_STRING_ERROR_UNKNOWN,
     * so a new code needs its own branch here.
     */
    private static String getMessageKey(int code) {
        if (code == CODE_NULL_DATA) {
            return Res.string.SA_STRING_ERROR_RECEIVE_NULL_DATA;
        } else if (code == CODE_NETWORK_DISCONNECTED) {
            return Res.string.SA_STRING_ERROR_NETWORK_DISCONNECTED;
        } else if (code == CODE_REQUEST_FAIL) {
            return Res.string.SA_STRING_ERROR_REQUEST_FAIL;
        } else if (code == CODE_JSON_PARSE) {
            return Res.string.SA_STRING_ERROR_JSON_PARSE;
        } else if (code == CODE_REQUEST_PARAM) {
            return Res.string.SA_STRING_ERROR_REQUEST_PARAM;
        } else {
            return Res.string.SA_STRING_ERROR_UNKNOWN;
        }
    }

}
