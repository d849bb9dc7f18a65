/*
 * Parses a server response string in a fixed order: log it, URL-decode it if enabled, read it as
 * JSON, then branch on its integer "status". When status equals ErrorMessage.CODE_SUCCESS, the
 * object goes to the subclass's parseResponse and the result goes to onSuccess. Any other status
 * sends the response's "error" and "errorMsg" fields to onError. Subclasses supply parseResponse
 * and getLogTag, and they can turn off decoding through shouldDecodeUrl.
 */
package com.elnodex.parser;

import android.content.Context;
import android.text.TextUtils;

import com.elnodex.core.AppHelper;
import com.elnodex.error.ErrorMessage;
import com.elnodex.utils.LogUtils;
import com.elnodex.utils.ToastUtils;

import java.net.URLDecoder;

import org.json.JSONObject;

/**
 * 响应解析的基类
 */
public abstract class BaseParser<T> {
    protected ParserListener<T> listener;
    protected int responseType;
    protected Context appContext;

    public BaseParser(Context context, int responseType, ParserListener<T> listener) {
        Context c = context;
        if (c == null) {
            // A null context falls back to AppHelper.getContext(); in both cases only the
            // application context is kept.
            c = AppHelper.getContext();
        }
        this.responseType = responseType;
        appContext = c.getApplicationContext();
        this.listener = listener;
    }

    protected void deliverSuccess(T data) {
        // A null listener is allowed, and results are then dropped.
        if (listener != null) {
            listener.onSuccess(data);
        }
    }

    protected void deliverErrorCode(int error) {
        String errorMsg = ErrorMessage.getMessage(appContext, error);
        deliverError(error, errorMsg);
    }

    protected void deliverError(int error, String errorMsg) {
        if (listener != null) {
            listener.onError(error, errorMsg);
        }
    }

    protected abstract T parseResponse(JSONObject response) throws Exception;

    protected abstract String getLogTag();

    public void parse(String response) {
        LogUtils.i(getLogTag(), responseType + ": Response: " + response);
        if (shouldDecodeUrl() && !TextUtils.isEmpty(response)) {
            try {
                // If decoding fails, the raw string is kept and parsing continues with it.
                response = URLDecoder.decode(response, "UTF-8");
            } catch (Exception e) {
                LogUtils.w(getLogTag(), responseType + ": URLDecode error: ", e);
            }
        }

        // Any exception in this block is reported as CODE_JSON_PARSE. That includes a missing
        // status, error or errorMsg field, an exception from parseResponse, and even one thrown by
        // the listener's onSuccess, in which case onError follows.
        try {
            JSONObject jsonObj = new JSONObject(response);
            int status = jsonObj.getInt("status");
            if (status == ErrorMessage.CODE_SUCCESS) {
                // 正常, 开始解析Json
                deliverSuccess(parseResponse(jsonObj));
            } else {
                // 服务端返回异常错误码
                deliverError(jsonObj.getInt("error"), jsonObj.getString("errorMsg"));
            }
        } catch (Exception e) {
            // Json解析异常
            LogUtils.e(getLogTag(), responseType + ": JsonParse error: ", e);
            deliverErrorCode(ErrorMessage.CODE_JSON_PARSE);
        }
    }

    /**
     * 可以通过此接口控制是否需要做URLDecode
     */
    protected boolean shouldDecodeUrl() {
        return true;
    }

    protected boolean enableMockTest() {
        ToastUtils.show(appContext, getLogTag() + ": 数据测试模式,切记关掉!");
        return true;
    }
}
