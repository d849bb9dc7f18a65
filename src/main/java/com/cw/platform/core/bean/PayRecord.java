/*
 * One payment history row. Date, amount, order number and status are all plain strings, stored as
 * given with no parsing, and can only be read after construction.
 */
package com.cw.platform.core.bean;

/**
 * 充值记录
 */
public class PayRecord {

	private String date; // 日期
	private String amount; // 金额
	private String orderNum; // 订单号
	private String status; // 状态文字

	public PayRecord(String date, String amount, String orderNum, String status) {
		this.date = date;
		this.amount = amount;
		this.orderNum = orderNum;
		this.status = status;
	}

	public String getDate() {
		return date;
	}

	public String getAmount() {
		return amount;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public String getStatus() {
		return status;
	}
}
