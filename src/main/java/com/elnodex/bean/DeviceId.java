/*
 * Groups four device identifier strings that are passed in together through the constructor. Each
 * one can be replaced later through its setter, and toString prints all four, so logging an
 * instance writes every identifier to the log.
 */
package com.elnodex.bean;

public class DeviceId {
    private String oaId;
    private String udId;
    private String vaId;
    private String aaId;

    /**
     * All four parameters are Strings in the order oaId, udId, vaId, aaId, so passing them in
     * another order compiles and silently swaps fields.
     */
    public DeviceId(String oaId, String udId, String vaId, String aaId) {
        this.oaId = oaId;
        this.udId = udId;
        this.vaId = vaId;
        this.aaId = aaId;
    }

    public String getOaId() {
        return oaId;
    }

    public void setOaId(String oaId) {
        this.oaId = oaId;
    }

    public String getUdId() {
        return udId;
    }

    public void setUdId(String udId) {
        this.udId = udId;
    }

    public String getVaId() {
        return vaId;
    }

    public void setVaId(String vaId) {
        this.vaId = vaId;
    }

    public String getAaId() {
        return aaId;
    }

    public void setAaId(String aaId) {
        this.aaId = aaId;
    }

    @Override
    public String toString() {
        return "DeviceId{" +
            "oaId='" + oaId + '\'' +
            ", udId='" + udId + '\'' +
            ", vaId='" + vaId + '\'' +
            ", aaId='" + aaId + '\'' +
            '}';
    }
}
