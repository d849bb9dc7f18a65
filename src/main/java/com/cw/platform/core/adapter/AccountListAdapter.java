/*
 * Binds a list of AccountInfo items to rows built by ViewHolder from the "cw_account_list_item"
 * layout, and shows each username next to a delete icon. Each bind stores the row's AccountInfo as
 * the tag of both views. The adapter itself is their click listener, so onClick reads the tag back
 * and forwards it to the AccountListListener. setAccountList replaces the backing list without
 * notifying observers.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.bean.AccountInfo;
import com.cw.platform.core.util.ViewHolder;
import com.cw.platform.core.view.CwAccountListView;

import java.util.List;

public class AccountListAdapter extends BaseAdapter implements View.OnClickListener {

	private Context ctx;
	private List<AccountInfo> accountList;
	private CwAccountListView.AccountListListener listener;
	
	public AccountListAdapter(Context ctx, List<AccountInfo> accountList, CwAccountListView.AccountListListener listener) {
		this.ctx = ctx;
		this.accountList = accountList;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		// accountList is never null-checked here or in getView, so the adapter needs a non-null
		// list from the constructor and from setAccountList.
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
		ViewHolder vh = ViewHolder.get(ctx, convertView, parent, "cw_account_list_item");
		TextView tv_name = (TextView)vh.findView("cw_account_tv");
		ImageView delete = (ImageView)vh.findView("cw_delete_iv");
		// Both branches set visibility because a recycled row keeps whatever state it had for the
		// position it last showed.
		if(position==0){
			delete.setVisibility(View.GONE);//设置第一个item默认不显示删除按钮
		}else{
			delete.setVisibility(View.VISIBLE);
		}
		tv_name.setText(accountList.get(position).getUsername());
		// The tag carries the row's account, so onClick needs no position lookup. It is set again
		// on every bind because views are reused across positions.
		tv_name.setTag(accountList.get(position));
		tv_name.setOnClickListener(this);
		delete.setTag(accountList.get(position));
		delete.setOnClickListener(this);
		return vh.getConvertView();
	}

	@Override
	public void onClick(View v) {
		// A clicked view is either the name TextView or the delete ImageView, so at most one of
		// these two checks matches. Clicks are dropped when no listener was given.
		if(v instanceof TextView){
			if(listener!=null){
				listener.onAccountClick((AccountInfo)v.getTag());
			}
		}
		
		if(v instanceof ImageView){
			if(listener!=null){
				listener.onDeleteBtnClick((AccountInfo)v.getTag());
			}
		}
	}
	
	public void setAccountList(List<AccountInfo> accountList){
		this.accountList = accountList;
	}

}
