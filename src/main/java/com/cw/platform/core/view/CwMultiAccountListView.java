/*
 * Like CwAccountListView, it serves only as a namespace for a listener, here receiving UserAccount
 * taps.
 */
package com.cw.platform.core.view;

import com.cw.platform.core.bean.UserAccount;

/**
 * 多账号选择列表
 */
public class CwMultiAccountListView {

	/**
	 * 账号列表回调：点选账号
	 */
	public interface AccountListListener {
		void onAccountClick(UserAccount account);
	}
}
