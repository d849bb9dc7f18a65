/*
 * Shows the payment methods a user can pick. In the constructor, initDisplayList filters the
 * incoming PayType list by partner code into payTypeList. At the same time it fills resList, which
 * maps a "partner-typeId" key to a pair of selected and unselected logo drawable names. getView
 * looks up that pair for each row and draws the row at mPosition in its checked style (logo, text
 * colour, arrow and background). setPosition moves the selection and redraws.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.bean.PayType;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.ViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付方式列表适配器
 */
public class PayTypeAdapter extends BaseAdapter {

	private static final String TAG = LogUtil.makeLogTag("PayTypeAdapter");

	private Context context; // 上下文
	/**
	 * This is an index into the filtered payTypeList, not into the list passed to the constructor,
	 * because getView compares it with filtered positions.
	 */
	private int mPosition; // 选中状态
	private List<PayType> payTypeList; // 支付方式列表
	/**
	 * Entries are added together with payTypeList entries, so every displayed PayType has a key
	 * here. Two types with the same partner and typeId share one entry, and the last put wins.
	 */
	private Map<String, PayTypeRes> resList; // 资源图片列表

	public PayTypeAdapter(Context context, boolean isShowEpay,
			List<PayType> payTypeList, int position) {
		this.context = context;
		mPosition = position;
		initDisplayList(payTypeList, isShowEpay);
	}

	@Override
	public int getCount() {
		return payTypeList == null ? 0 : payTypeList.size();
	}

	@Override
	public PayType getItem(int position) {
		// An empty list returns null, but a position past the end of a non-empty list still
		// throws.
		return payTypeList == null || payTypeList.isEmpty() ? null : payTypeList
				.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The orientation is read from DataManager on every bind, not from the current
		// Configuration.
		int screenOrientation = DataManager.getInstance().getData(context).getScreenOrientation();

		// ORIENTATION_LANDSCAPE selects the layout "cw_pay_type_list_item"; any other value
		// selects "cw_pay_type_list_item_land".
		ViewHolder viewHolder = ViewHolder.get(context, convertView, parent,
				screenOrientation==Configuration.ORIENTATION_LANDSCAPE?"cw_pay_type_list_item":"cw_pay_type_list_item_land");
		ImageView ivLogo = (ImageView) viewHolder.findView("cw_logo_iv");
		TextView tvName = (TextView) viewHolder.findView("cw_name_tv");
		ImageView ivArrow = (ImageView) viewHolder.findView("cw_arrow_iv");

		PayType payType = payTypeList.get(position);
		PayTypeRes payTypeRes = resList.get(getResKey(payType));

		// For example, with mPosition 1 only the second row gets the selected logo, colours, arrow
		// and background; every other row gets the normal set.
		boolean isChecked = mPosition == position; // 是否选中
		ivLogo.setImageResource(ResUtils.getDrawableID(this.context, isChecked ? payTypeRes.imgResSelected : payTypeRes.imgResUnSelected));
		tvName.setText(payType.getName());
		tvName.setTextColor(ResUtils.getColor(this.context,
				isChecked ? "cw_color_pay_type_text_selected" : "cw_color_pay_type_text_normal"));
		// INVISIBLE keeps the arrow's space, so checked and unchecked rows lay out the same way.
		ivArrow.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
		viewHolder.getConvertView()
		.setBackgroundColor(ResUtils.getColor(this.context,
				isChecked ? "cw_color_pay_type_bg_selected" : "cw_color_pay_type_bg_normal"));
		return viewHolder.getConvertView();
	}

	/**
	 * 初始化展示列表
	 *
	 * @param payTypeList
	 *            支付方式列表
	 * @param isShowEpay
	 *            是否显示Epay
	 */
	private void initDisplayList(List<PayType> payTypeList, boolean isShowEpay) {
		// New collections are created on each call. A null or empty input therefore leaves an
		// empty list, and getCount returns 0.
		this.payTypeList = new ArrayList<PayType>();
		this.resList = new LinkedHashMap<String, PayTypeRes>();

		if (payTypeList == null || payTypeList.isEmpty())
			return;

		for (PayType payType : payTypeList) {
			// Any partner code not listed here is left out of the display. For example, partner 22
			// is kept only when isShowEpay is true.
			switch (payType.getPartner()) {
			case 1:
			case 21:
				this.payTypeList.add(payType);
				this.resList
						.put(getResKey(payType),
								new PayTypeRes(
										"cw_paytype_logo_alipay_selected",
										"cw_paytype_logo_alipay_nomal"));
				break;
			case 22:
				if (isShowEpay) {
					this.payTypeList.add(payType);
					this.resList
							.put(getResKey(payType),
									new PayTypeRes(
											"cw_paytype_logo_epay_selected",
											"cw_paytype_logo_epay_nomal"));
				}
				break;
			// Partners 2 and 61 get their icons from the pay type's name, through getPayTypeRes,
			// rather than from the partner code.
			case 2:
			case 61:
				this.payTypeList.add(payType);
				this.resList.put(getResKey(payType), getPayTypeRes(payType));
				break;
			case 38:
			case 34:
			case 36:
				this.payTypeList.add(payType);
				this.resList
						.put(getResKey(payType),
								new PayTypeRes(
										"cw_paytype_logo_weixin_selected",
										"cw_paytype_logo_weixin_normal"));
				break;
			case 35:
				this.payTypeList.add(payType);
				this.resList
						.put(getResKey(payType),
								new PayTypeRes(
										"cw_paytype_logo_unionpay_selected",
										"cw_paytype_logo_unionpay_nomal"));
				break;
			case 83:
				this.payTypeList.add(payType);
				this.resList
						.put(getResKey(payType),
								new PayTypeRes(
										"cw_paytype_logo_weixin_qr_selected",
										"cw_paytype_logo_weixin_qr_normal"));
				break;
			case 84:
				this.payTypeList.add(payType);
				this.resList
						.put(getResKey(payType),
								new PayTypeRes(
										"cw_paytype_logo_alipay_qr_selected",
										"cw_paytype_logo_alipay_qr_normal"));
				break;
			}
		}
	}

	/**
	 * 获取资源键
	 *
	 * @param payType
	 *            支付方式
	 * @return 资源键
	 */
	private String getResKey(PayType payType) {
		// For example, partner 21 with typeId 5 gives the key "21-5".
		return payType.getPartner() + "-" + payType.getTypeId();
	}

	/**
	 * 获取支付方式资源包装类
	 *
	 * @param payType
	 *            支付方式
	 * @return 支付方式资源包装类
	 */
	private PayTypeRes getPayTypeRes(PayType payType) {
		// The name is checked in this order and the first substring match wins. A name that
		// matches none of them falls back to the unionpay logos.
		if (payType.getName().contains("支付宝")) {
			return new PayTypeRes("cw_paytype_logo_alipay_selected",
					"cw_paytype_logo_alipay_nomal");
		} else if (payType.getName().contains("微信")) {
			return new PayTypeRes("cw_paytype_logo_weixin_selected",
					"cw_paytype_logo_weixin_normal");
		} else if (payType.getName().contains("财付通")) {
			return new PayTypeRes("cw_paytype_logo_tenpay_selected",
					"cw_paytype_logo_tenpay_normal");
		} else {
			return new PayTypeRes("cw_paytype_logo_unionpay_selected",
					"cw_paytype_logo_unionpay_nomal");
		}
	}

	/**
	 * 支付方式资源包装类
	 */
	private static class PayTypeRes {
		String imgResSelected; // 选中图片资源
		String imgResUnSelected; // 未选中图片资源

		PayTypeRes(String imgResSelected, String imgResUnSelected) {
			this.imgResSelected = imgResSelected;
			this.imgResUnSelected = imgResUnSelected;
		}
	}

	/**
	 * 更改支付方式选中状态
	 */
	public void setPosition(int position) {
		// notifyDataSetChanged makes the list call getView again, so the old and new rows both
		// repaint with the changed mPosition.
		mPosition = position;
		notifyDataSetChanged();
	}

}
