/*
 * Result for an interaction ad that carries only its key; toString labels that key codeKey.
 */
package com.elnodex.open;

public class InteractionAdResult {

    private String key;

    public InteractionAdResult(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return "InteractionAdResult{" +
                "codeKey='" + key + '\'' +
                '}';
    }
}
