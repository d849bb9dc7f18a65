/*
 * Holds one selectable account's user name, fixed at construction with no setter.
 */
package com.cw.platform.core.bean;

/**
 * 可选择的账号（多账号）
 */
public class UserAccount {

	private String userName;

	public UserAccount(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}
}
