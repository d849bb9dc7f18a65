/*
 * Displays the user's vouchers as "cw_item_voucher_list" rows. Each row is styled by its state,
 * which is either used, expired or available. The large balance figure is formatted by voucher
 * type: type 2 is shown as a discount, and the other types as a yuan amount. Drawable ids for the
 * two logos are resolved once in the constructor, while colours and strings are resolved on each
 * bind.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.StringUtils;
import com.cw.platform.core.util.ViewHolder;

import java.util.List;

public class QueryVoucherAdapter extends BaseAdapter {

	private Context ctx;
	private List<Voucher> voucherList;
	/**
	 * Resolved once so that each bind does not repeat the resource lookup.
	 */
	private final int logoUnusedResId;
	private final int logoUsedId;

	public QueryVoucherAdapter(Context ctx, List<Voucher> list) {
		this.ctx = ctx;
		this.voucherList = list;
		this.logoUnusedResId = ResUtils.getDrawableID(ctx, "cw_voucher_available_iv");
		this.logoUsedId = ResUtils.getDrawableID(ctx, "cw_voucher_unavailable_iv");
	}

	@Override
	public int getCount() {
		if (voucherList == null)
			return 0;
		return voucherList.size();
	}

	@Override
	public Voucher getItem(int position) {
		if (voucherList == null)
			return null;
		return voucherList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = ViewHolder.get(ctx, convertView, parent, "cw_item_voucher_list");
		View layoutBg = vh.getConvertView();
		ImageView logoIv = (ImageView)vh.findView("cw_logo_iv");
		TextView moneyTV = (TextView)vh.findView("cw_amount_tv");
		TextView balanceTV = (TextView)vh.findView("cw_balance_tv");
		TextView expTimeTV = (TextView)vh.findView("cw_expire_tv");
		TextView titleTV = (TextView)vh.findView("cw_title_tv");
		TextView stateTV = (TextView)vh.findView("cw_state_tv");
		TextView descTV = (TextView)vh.findView("cw_desc_tv");

		// getCount returns 0 for a null list, so getItem here only runs with a non-null list and
		// returns a real voucher.
		Voucher vo = this.getItem(position);

		String balance;
		moneyTV.setText("￥" + vo.getBill());
		expTimeTV.setText(vo.getExpiration());
		titleTV.setText(vo.getTitle());

		//券描述信息
		if (!TextUtils.isEmpty(vo.getDesc())) {
			descTV.setText(vo.getDesc());
			descTV.setVisibility(View.VISIBLE);
		} else {
			descTV.setVisibility(View.GONE);
		}

		//划掉标价
		moneyTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		int voucherType = vo.getType();
		// State 1 means used and state 2 means expired. Both get the grey styling, and every other
		// state is drawn as available.
		if (vo.getState() == 1 || vo.getState() == 2) {
			layoutBg.setBackgroundResource(ResUtils.getDrawableID(ctx, "cw_voucher_list_bg_normal"));
			logoIv.setImageResource(logoUsedId);
			descTV.setTextColor(ResUtils.getColor(ctx, "cw_color_pay_type_text_normal"));
			expTimeTV.setTextColor(ResUtils.getColor(ctx, "cw_color_pay_type_text_normal"));
			titleTV.setTextColor(ResUtils.getColor(ctx, "cw_color_pay_type_text_normal"));
			stateTV.setTextColor(ResUtils.getColor(ctx, "cw_color_pay_type_text_normal"));
			String vstate = vo.getState() == 1 ? "cw_voucher_used" : "cw_voucher_expired";
			stateTV.setText(ResUtils.getString(ctx, vstate));
			balanceTV.setTextColor(ResUtils.getColor(ctx, "cw_color_pay_type_text_normal"));
			moneyTV.setVisibility(View.GONE);
			//折扣券类型为过期展示折扣额,否则显示面值
			if (voucherType == 2) {
				balance = vo.getBalance();
			} else {
				balance = vo.getBill();
			}
		} else {
			layoutBg.setBackgroundResource(ResUtils.getDrawableID(ctx, "cw_voucher_list_bg_selected"));
			logoIv.setImageResource(logoUnusedResId);
			balanceTV.setTextColor(ResUtils.getColor(ctx, "cw_color_pay_type_text_selected"));
			expTimeTV.setTextColor(ResUtils.getColor(ctx, "cw_white"));
			titleTV.setTextColor(ResUtils.getColor(ctx, "cw_white"));
			descTV.setTextColor(ResUtils.getColor(ctx, "cw_white"));
			stateTV.setTextColor(ResUtils.getColor(ctx, "cw_color_pay_type_text_selected"));
			stateTV.setText(ResUtils.getString(ctx, "cw_voucher_available"));

			// For example, a type 0 voucher with balance "30" and bill "50" shows "￥50" crossed
			// out. When the two are equal, the face value stays hidden.
			if (voucherType == 0 && !vo.getBalance().equals(vo.getBill())) {
				moneyTV.setVisibility(View.VISIBLE);
			} else {
				moneyTV.setVisibility(View.GONE);
			}

			//类型1展示面值,否则显示余额
			if (voucherType == 1) {
				balance = vo.getBill();
			} else {
				balance = vo.getBalance();
			}
		}

		// Discount values are stored in tenths. Balance "85" becomes 8.5 and shows as "8.5", while
		// "90" becomes "9.0" and is trimmed to "9". A balance that is not numeric makes
		// Float.valueOf throw.
		if (voucherType == 2) {
			String s = String.format("%.1f", Float.valueOf(balance) / 10);
			if (s.endsWith(".0")) {
				s = s.split("\\.")[0];
			}
			balanceTV.setText(toSpannableDiscount(s));
		} else {
			balanceTV.setText(toSpannableBalance(balance));
		}
		return vh.getConvertView();
	}

	private Spannable toSpannableBalance(String balance){
		// The currency sign is drawn at size 20 and the amount at 40. The discount layout reverses
		// the weighting, with the number large and the "折" suffix small.
		return toSpannableStr("￥", 20, balance, 40);
	}

	private Spannable toSpannableDiscount(String s) {
		return toSpannableStr(s, 40, "折", 20);
	}

	private Spannable toSpannableStr(String str1, int value1, String str2, int value2) {
		return StringUtils.toSizeSpannableStr(ctx, str1, value1, str2, value2);
	}
}
