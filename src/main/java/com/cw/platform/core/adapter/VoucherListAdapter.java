/*
 * Backs the voucher picker on the payment screen. Each "cw_pay_voucher_list_item" row shows a
 * description, the expiry, a value formatted by voucher type, and a checked or unchecked image.
 * The image depends on whether the row index equals mPosition. setPosition changes the checked row
 * and triggers a redraw, and the check images are resolved once in the constructor.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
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

public class VoucherListAdapter extends BaseAdapter {
	
	private Context ctx;
	/**
	 * This is the checked row index. A value that matches no row, such as -1, leaves every row
	 * unchecked.
	 */
	private int mPosition;
	private int selImgResId;
	private int unSelImgResId;
	private List<Voucher> voucherList;
	
	public VoucherListAdapter(Context ctx, int position, List<Voucher> list) {
		this.ctx = ctx;
		this.mPosition = position;
		this.voucherList = list;
		this.selImgResId = ResUtils.getDrawableID(ctx, "cw_pay_voucher_list_seleted_iv");
		this.unSelImgResId = ResUtils.getDrawableID(ctx, "cw_pay_voucher_list_unseleted_iv");
	}

	@Override
	public int getCount() {
		if(voucherList == null)
			return 0;
		return voucherList.size();
	}

	@Override
	public Voucher getItem(int position) {
		if(voucherList == null)
			return null;
		return voucherList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = ViewHolder.get(ctx, convertView, parent, "cw_pay_voucher_list_item");
		ImageView voucherCb = (ImageView)vh.findView("cw_cb_iv");
		TextView tvExp = (TextView)vh.findView("cw_expire_tv");
		TextView tvDesc = (TextView)vh.findView("cw_desc_tv");
		TextView tvBalance = (TextView)vh.findView("cw_balance_tv");
		TextView tvBill = (TextView)vh.findView("cw_amount_tv");
		// getCount returns 0 for a null list, so getView is only reached when voucherList is
		// non-null.
		Voucher vo = voucherList.get(position);
		//显示描述
		if (!StringUtils.isEmpty(vo.getDesc())) {
			tvDesc.setText(vo.getDesc());
			tvDesc.setVisibility(View.VISIBLE);
		} else {
			tvDesc.setVisibility(View.GONE);
		}
		tvExp.setText(vo.getExpiration());
		int voucherType = vo.getType();
		String s;
		// Type 2 is a discount stored in tenths. Balance "75" shows as "7.5", and "80" formats to
		// "8.0" and is trimmed to "8".
		if (voucherType == 2) {
			String ns;
			s = vo.getBalance();
			s = String.format("%.1f", Float.parseFloat(s) / 10);
			// The decimal separator follows the locale: "9.0" or "9,0" both give "9".
			if (s.endsWith(".0") || s.endsWith(",0")) {
				ns =s.split("[.,]")[0];
			} else {
				ns = s;
			}
			tvBalance.setText(toSpannableDiscount(ns));
		} else if (voucherType == 1) {
			s = vo.getBill();
			tvBalance.setText(toSpannableBalance(s));
		} else {
			s = vo.getBalance();
			tvBalance.setText(toSpannableBalance(s));
		}

		// Only type 0 vouchers whose balance differs from the bill show the original bill crossed
		// out. For example, balance "20" and bill "30" show the bill struck through.
		if (!vo.getBalance().equals(vo.getBill()) && voucherType == 0) {
			tvBill.setText(ResUtils.getString(ctx, "cw_money_with_symbol", vo.getBill()));
			tvBill.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			tvBill.setVisibility(View.VISIBLE);
		} else {
			tvBill.setVisibility(View.GONE);
		}

		// Only the row whose index equals mPosition gets the selected image.
		voucherCb.setImageResource(mPosition == position ? selImgResId : unSelImgResId);
		return vh.getConvertView();
	}

	/**
	 * 将余额转化为SpannableStr
	 */
	private Spannable toSpannableBalance(String balance) {
		// The currency sign is drawn at size 15 and the amount at 30, so the amount dominates.
		return toSpannableStr(ResUtils.getString(ctx, "cw_money_symbol"), 15, balance, 30);
	}

	/**
	 * 将折扣余额转化为SpannableStr
	 */
	private Spannable toSpannableDiscount(String s) {
		return toSpannableStr(s, 30, ResUtils.getString(ctx, "cw_discount"), 15);
	}

	private Spannable toSpannableStr(String str1, int value1, String str2, int value2) {
		return StringUtils.toSizeSpannableStr(ctx, str1, value1, str2, value2);
	}

	/**
	 * Redraws every visible row, so the old row loses its check image and the new row gains it.
	 */
	public void setPosition(int position) {
		this.mPosition = position;
		notifyDataSetChanged();
	}

}
