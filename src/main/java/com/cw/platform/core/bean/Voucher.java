/*
 * Holds one voucher as a list displays it. The type and state codes are stored unchecked, so any
 * int is accepted here. Amounts and the expiration are kept as strings, and all seven fields are
 * set once by the constructor and only read afterwards.
 */
package com.cw.platform.core.bean;

/**
 * 代金券
 */
public class Voucher {

	private int type; // 类型：2 折扣券（余额以十分之一折计），1 显示面值，其他显示余额
	private int state; // 状态：1 已使用，2 已过期，其他 可用
	private String bill; // 面值
	private String balance; // 余额（折扣券为折扣）
	private String title; // 标题
	private String desc; // 描述
	private String expiration; // 有效期

	public Voucher(int type, int state, String bill, String balance, String title, String desc, String expiration) {
		this.type = type;
		this.state = state;
		this.bill = bill;
		this.balance = balance;
		this.title = title;
		this.desc = desc;
		this.expiration = expiration;
	}

	public int getType() {
		return type;
	}

	public int getState() {
		return state;
	}

	public String getBill() {
		return bill;
	}

	public String getBalance() {
		return balance;
	}

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}

	public String getExpiration() {
		return expiration;
	}
}
