/*
 * One payment option. The two ints identify it and name is what is displayed; all are fixed at
 * construction.
 */
package com.cw.platform.core.bean;

/**
 * 支付方式
 */
public class PayType {

	private int partner; // 支付渠道
	private int typeId; // 支付方式id
	private String name; // 显示名称

	public PayType(int partner, int typeId, String name) {
		this.partner = partner;
		this.typeId = typeId;
		this.name = name;
	}

	public int getPartner() {
		return partner;
	}

	public int getTypeId() {
		return typeId;
	}

	public String getName() {
		return name;
	}
}
