package com.elnodex.open;

/**
 * Handed to Callback.onSuccess when init has finished. It carries no data.
 */
public class InitResult {
}
