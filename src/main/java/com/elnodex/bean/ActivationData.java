/*
 * Holds the raw content string returned by the activation request, and toString prints that whole
 * string, so logging an instance logs the full response.
 */
package com.elnodex.bean;

// 激活接口返回数据封装类
public class ActivationData {
    private String content; // 激活接口响应数据

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "ActivationData{" +
            "content='" + content + '\'' +
            '}';
    }
}
