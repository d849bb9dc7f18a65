/*
 * Result for a full-screen video that carries only its key; toString labels that key codeKey.
 */
package com.elnodex.open;

public class FullScreenVideoResult {

    private String key;

    public FullScreenVideoResult(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return "FullScreenVideoResult{" +
                "codeKey='" + key + '\'' +
                '}';
    }
}
