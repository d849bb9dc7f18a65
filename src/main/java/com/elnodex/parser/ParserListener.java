package com.elnodex.parser;

/**
 * Receives what a BaseParser made of a server reply.
 */
public interface ParserListener<T> {
    void onSuccess(T data);

    void onError(int code, String msg);
}
