/*
 * Checks how PayTypeAdapter filters a fixed list of pay types, which logo drawable it picks for
 * each row, and how it styles the selected row. The selected row is set by the constructor's last
 * argument or by setPosition. Logos are compared by the resource id Robolectric records for each
 * drawable. Rows are built fresh through getView unless a view is passed back to test recycling.
 */
package com.cw.platform.core.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.R;
import com.cw.platform.core.bean.PayType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayTypeAdapterTest {

	private final Context ctx = RuntimeEnvironment.getApplication();
	private final FrameLayout parent = new FrameLayout(ctx);

	/**
	 * The tests call the first constructor argument the partner. The rows with 99 and 0 are always
	 * dropped, and 22 is dropped when the Epay flag is off. The remaining rows keep their order
	 * from this list.
	 */
	private static final List<PayType> ALL = Arrays.asList(new PayType(99, 1, "其他"),
			new PayType(1, 1, "支付宝"), new PayType(22, 2, "Epay"), new PayType(2, 3, "微信支付"),
			new PayType(21, 4, "支付宝H5"), new PayType(61, 5, "财付通"), new PayType(34, 6, "微信"),
			new PayType(36, 7, "微信H5"), new PayType(38, 8, "微信APP"), new PayType(35, 9, "银联"),
			new PayType(83, 10, "微信扫码"), new PayType(84, 11, "支付宝扫码"), new PayType(2, 12, "银行卡"),
			new PayType(0, 13, "未知"));

	private static List<String> names(PayTypeAdapter adapter) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			names.add(adapter.getItem(i).getName());
		}
		return names;
	}

	/**
	 * Builds a fresh row for the position and returns the resource id its logo drawable was
	 * created from.
	 */
	private int logo(PayTypeAdapter adapter, int position) {
		ImageView iv = adapter.getView(position, null, parent).findViewById(R.id.cw_logo_iv);
		return shadowOf(iv.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void partnersAreFilteredInOrderAndEpayOnlyWhenOn() {
		List<String> off = Arrays.asList("支付宝", "微信支付", "支付宝H5", "财付通", "微信", "微信H5", "微信APP",
				"银联", "微信扫码", "支付宝扫码", "银行卡");
		assertEquals(off, names(new PayTypeAdapter(ctx, false, ALL, 0)));
		List<String> on = new ArrayList<String>(off);
		// With the flag on, Epay is the only addition, and it lands at index 1, right after the
		// first kept row, which matches its place in ALL.
		on.add(1, "Epay");
		assertEquals(on, names(new PayTypeAdapter(ctx, true, ALL, 0)));
		// A null list gives an empty adapter, not an exception.
		assertEquals(0, new PayTypeAdapter(ctx, true, null, 0).getCount());
	}

	@Test
	public void logosByPartnerAndByNameForPartners2And61() {
		// Position -1 selects no row, so every logo is the normal one. The two partner-2 rows get
		// different logos (row 2 weixin, row 11 unionpay), so the logo depends on the name as well
		// as the partner.
		PayTypeAdapter adapter = new PayTypeAdapter(ctx, true, ALL, -1);
		int[] normal = {R.drawable.cw_paytype_logo_alipay_nomal, R.drawable.cw_paytype_logo_epay_nomal,
				R.drawable.cw_paytype_logo_weixin_normal, R.drawable.cw_paytype_logo_alipay_nomal,
				R.drawable.cw_paytype_logo_tenpay_normal, R.drawable.cw_paytype_logo_weixin_normal,
				R.drawable.cw_paytype_logo_weixin_normal, R.drawable.cw_paytype_logo_weixin_normal,
				R.drawable.cw_paytype_logo_unionpay_nomal, R.drawable.cw_paytype_logo_weixin_qr_normal,
				R.drawable.cw_paytype_logo_alipay_qr_normal, R.drawable.cw_paytype_logo_unionpay_nomal};
		for (int i = 0; i < normal.length; i++) {
			assertEquals("row " + i, normal[i], logo(adapter, i));
		}
	}

	@Test
	public void selectedRowStyleAndSetPositionMovesIt() {
		PayTypeAdapter adapter = new PayTypeAdapter(ctx, false, ALL, 0);
		assertEquals(R.drawable.cw_paytype_logo_alipay_selected, logo(adapter, 0));
		assertSelected(adapter.getView(0, null, parent), true);
		assertSelected(adapter.getView(1, null, parent), false);
		adapter.setPosition(1);
		assertEquals(R.drawable.cw_paytype_logo_weixin_selected, logo(adapter, 1));
		assertEquals(R.drawable.cw_paytype_logo_alipay_nomal, logo(adapter, 0));
		// a recycled selected row loses its selected style
		View row = adapter.getView(1, null, parent);
		assertSelected(row, true);
		assertSelected(adapter.getView(0, row, parent), false);
	}

	private static void assertSelected(View row, boolean selected) {
		TextView name = row.findViewById(R.id.cw_name_tv);
		// Selected rows take the first value of each pair for the name colour, arrow and
		// background. Unselected rows hide the arrow with INVISIBLE, which keeps its space,
		// instead of GONE.
		assertEquals(selected ? 0xFFF57C00 : 0xFF666666, name.getCurrentTextColor());
		assertEquals(selected ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.cw_arrow_iv).getVisibility());
		assertEquals(selected ? 0xFFFFF3E0 : 0xFFFFFFFF, ((ColorDrawable) row.getBackground()).getColor());
	}
}
