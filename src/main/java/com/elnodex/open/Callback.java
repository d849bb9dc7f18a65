package com.elnodex.open;

/**
 * Result of an asynchronous SDK call: onSuccess with the result, or onFail with a code and message.
 */
public interface Callback<T> {
    void onSuccess(T result);

    void onFail(int code, String msg);
}
