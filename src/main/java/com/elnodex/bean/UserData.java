/*
 * Holds a user's openId. Being Serializable lets GlobalData, which keeps a UserData field and
 * lazily creates an empty one, be serialized as well.
 */
package com.elnodex.bean;

import java.io.Serializable;

public class UserData implements Serializable {
    private static final long serialVersionUID = 1L;
    private String openId;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    @Override
    public String toString() {
        return "UserData{" +
            "openId='" + openId + '\'' +
            '}';
    }
}
