/*
 * Holds one saved account's username, set only by the constructor.
 */
package com.cw.platform.core.bean;

/**
 * 已保存的账号
 */
public class AccountInfo {

	private String username;

	public AccountInfo(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}
}
