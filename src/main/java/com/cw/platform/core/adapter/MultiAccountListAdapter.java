/*
 * Binds UserAccount items to "cw_multi_account_list_item" rows and marks the first row with the
 * last-login tip. Each name view carries its UserAccount as a tag, and the single onClick handler
 * passes that tag to the listener. setAccountList swaps the list without notifying observers.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cw.platform.core.bean.UserAccount;
import com.cw.platform.core.util.ViewHolder;
import com.cw.platform.core.view.CwMultiAccountListView;

import java.util.List;

public class MultiAccountListAdapter extends BaseAdapter implements View.OnClickListener {

	private Context ctx;
	private List<UserAccount> accountList;
	private CwMultiAccountListView.AccountListListener listener;
	
	public MultiAccountListAdapter(Context ctx, List<UserAccount> accountList, CwMultiAccountListView.AccountListListener listener) {
		this.ctx = ctx;
		this.accountList = accountList;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		// A null accountList is not guarded and would throw here.
		return accountList.size();
	}

	@Override
	public Object getItem(int position) {
		return accountList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = ViewHolder.get(ctx, convertView, parent, "cw_multi_account_list_item");
		TextView tv_name = (TextView)vh.findView("cw_account_tv");
		TextView last_login_tips = (TextView)vh.findView("cw_last_login_tips_tv");
		// The name view is the only clickable part of a row; it gets the account as its tag so
		// onClick can recover it without the position.
		tv_name.setText(accountList.get(position).getUserName());

		tv_name.setTag(accountList.get(position));
		tv_name.setOnClickListener(this);
		// Position 0 shows the tip and every other row hides it; both branches are needed because
		// recycled rows keep the earlier visibility.
		if(position==0){
			last_login_tips.setVisibility(View.VISIBLE);
		}else{
			last_login_tips.setVisibility(View.GONE);
		}
		return vh.getConvertView();
	}

	@Override
	public void onClick(View v) {
		// Only the name TextView has this listener attached, and nothing happens when the listener
		// is null.
		if(v instanceof TextView){
			if(listener!=null){
				listener.onAccountClick((UserAccount)v.getTag());
			}
		}
	}
	
	public void setAccountList(List<UserAccount> accountList){
		this.accountList = accountList;
	}

}
