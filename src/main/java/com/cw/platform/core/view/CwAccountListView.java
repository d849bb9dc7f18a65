/*
 * Holds no state or views; the class serves only as the namespace for its nested listener.
 */
package com.cw.platform.core.view;

import com.cw.platform.core.bean.AccountInfo;

/**
 * 已保存账号列表
 */
public class CwAccountListView {

	/**
	 * 账号列表回调：点选账号、点删除按钮
	 */
	public interface AccountListListener {
		void onAccountClick(AccountInfo account);

		void onDeleteBtnClick(AccountInfo account);
	}
}
