package com.elnodex.callback;

/**
 * Result of the init-data request: onSuccess with the loaded data, or onError with a code and
 * message.
 */
public interface InitCallback {
    void onSuccess(Object result);

    void onError(int code, String msg);
}
