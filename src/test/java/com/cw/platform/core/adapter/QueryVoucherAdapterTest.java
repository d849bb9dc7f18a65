/*
 * Checks how QueryVoucherAdapter renders vouchers. The second constructor argument picks the state
 * text: 1, 2 and 0 give 已使用, 已过期 and 可使用. The first argument picks how the value is shown.
 * Unavailable rows get grey title text, the normal background and the unavailable logo. Several
 * rows reuse the previous view, so the asserts also cover resetting recycled rows.
 */
package com.cw.platform.core.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.R;
import com.cw.platform.core.bean.Voucher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QueryVoucherAdapterTest {

	private final Context ctx = RuntimeEnvironment.getApplication();
	private final QueryVoucherAdapter adapter = new QueryVoucherAdapter(ctx, Arrays.asList(
			new Voucher(0, 1, "10", "8", "满减券", "", "2024-12-31"),
			new Voucher(2, 2, "0", "85", "折扣券", "全场", "2024-06-30"),
			new Voucher(0, 0, "10", "8", "代金券", "限新用户", "2025-12-31"),
			new Voucher(2, 0, "0", "80", "折扣券", null, "2025-12-31"),
			new Voucher(1, 0, "20", "5", "面值券", null, "2025-12-31")));
	private final FrameLayout parent = new FrameLayout(ctx);

	private String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void usedAndExpiredRowsAreGreyedWithTheirState() {
		View used = adapter.getView(0, null, parent);
		assertEquals("已使用", text(used, R.id.cw_state_tv));
		// A used voucher of the first kind shows its third argument, 10, as the balance, and both
		// the bill and the empty description are hidden.
		assertEquals("￥10", text(used, R.id.cw_balance_tv));
		assertEquals(View.GONE, used.findViewById(R.id.cw_amount_tv).getVisibility());
		assertEquals(View.GONE, used.findViewById(R.id.cw_desc_tv).getVisibility());
		assertEquals(0xFF666666, ((TextView) used.findViewById(R.id.cw_title_tv)).getCurrentTextColor());
		assertEquals(R.drawable.cw_voucher_list_bg_normal, shadowOf(used.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.cw_voucher_unavailable_iv,
				shadowOf(((ImageView) used.findViewById(R.id.cw_logo_iv)).getDrawable()).getCreatedFromResId());
		View expired = adapter.getView(1, used, parent);
		assertEquals("已过期", text(expired, R.id.cw_state_tv));
		// Kind 2 is a discount: its fourth argument, 85, is shown divided by ten as 8.5折.
		assertEquals("8.5折", text(expired, R.id.cw_balance_tv));
		assertEquals("全场", text(expired, R.id.cw_desc_tv));
	}

	@Test
	public void availableRowsShowBalanceBillOrDiscount() {
		View row = adapter.getView(2, null, parent);
		assertEquals("可使用", text(row, R.id.cw_state_tv));
		// An available voucher of the first kind shows the fourth argument (8) as the balance and
		// the third (10) as a visible bill.
		assertEquals("￥8", text(row, R.id.cw_balance_tv));
		assertEquals(View.VISIBLE, row.findViewById(R.id.cw_amount_tv).getVisibility());
		assertEquals("￥10", text(row, R.id.cw_amount_tv));
		assertEquals(0xFFFFFFFF, ((TextView) row.findViewById(R.id.cw_title_tv)).getCurrentTextColor());
		assertEquals(0xFFF57C00, ((TextView) row.findViewById(R.id.cw_state_tv)).getCurrentTextColor());
		assertEquals(R.drawable.cw_voucher_list_bg_selected, shadowOf(row.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.cw_voucher_available_iv,
				shadowOf(((ImageView) row.findViewById(R.id.cw_logo_iv)).getDrawable()).getCreatedFromResId());
		row = adapter.getView(3, row, parent);
		// 80 becomes 8折 with no trailing .0, and the bill shown for row 2 is hidden again on the
		// recycled view.
		assertEquals("8折", text(row, R.id.cw_balance_tv));
		assertEquals(View.GONE, row.findViewById(R.id.cw_amount_tv).getVisibility());
		// Kind 1 shows its third argument, 20, as the balance.
		assertEquals("￥20", text(adapter.getView(4, null, parent), R.id.cw_balance_tv));
	}
}
