/*
 * Lists payment records as "cw_query_item" rows, each showing date, amount, order number and
 * status. The status text is compared with the localized success and failure strings to pick its
 * colour.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cw.platform.core.bean.PayRecord;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.ViewHolder;

import java.util.List;

public class QueryPayAdapter extends BaseAdapter{

	private Context ctx;
	private List<PayRecord> recordList;
	
	public QueryPayAdapter(Context ctx, List<PayRecord> recordList) {
		this.ctx = ctx;
		this.recordList = recordList;
	}

	@Override
	public int getCount() {
		// recordList must be non-null; there is no guard.
		return recordList.size();
	}

	@Override
	public PayRecord getItem(int position) {
		return recordList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) { 
		ViewHolder vh = ViewHolder.get(ctx, convertView, parent, "cw_query_item");
		TextView date = (TextView)vh.findView("cw_date_tv");
		TextView amount = (TextView)vh.findView("cw_amount_tv");
		TextView orderNum = (TextView)vh.findView("cw_order_tv");
		TextView state = (TextView)vh.findView("cw_state_tv");
		date.setText(recordList.get(position).getDate());
		amount.setText(recordList.get(position).getAmount());
		orderNum.setText(recordList.get(position).getOrderNum());
		// The status must be non-null, because equals is called on it below.
		String s = recordList.get(position).getStatus();
		state.setText(s);
		// Colour is chosen by exact text: text equal to cw_state_success is green, text equal to
		// cw_state_fail is red, and any other text, including an unknown status, is orange.
		if(s.equals(ResUtils.getString(ctx, "cw_state_success"))){
			state.setTextColor(ResUtils.getColor(ctx, "cw_green_55d155"));
		}else if(s.equals(ResUtils.getString(ctx, "cw_state_fail"))){
			state.setTextColor(ResUtils.getColor(ctx, "cw_red"));
		}else{
			state.setTextColor(ResUtils.getColor(ctx, "cw_orange"));
		}
		return vh.getConvertView();
	}

}
