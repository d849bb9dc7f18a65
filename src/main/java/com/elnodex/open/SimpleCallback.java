package com.elnodex.open;

/**
 * One-method callback that hands over a single result.
 */
public interface SimpleCallback<T> {
    void callback(T result);
}
