/*
 * Checks VoucherListAdapter rows. The constructor's second argument marks the selected row, which
 * alone gets the selected check drawable, and setPosition moves that mark. The test also checks
 * how each voucher kind shows its value. It reuses one row view across positions to prove that
 * fields are reset.
 */
package com.cw.platform.core.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Paint;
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
public class VoucherListAdapterTest {

	private final Context ctx = RuntimeEnvironment.getApplication();
	private final FrameLayout parent = new FrameLayout(ctx);

	private static int check(View row) {
		return shadowOf(((ImageView) row.findViewById(R.id.cw_cb_iv)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void checkOnSelectedRowOnlyAndStruckBillForType0() {
		VoucherListAdapter adapter = new VoucherListAdapter(ctx, 1, Arrays.asList(
				new Voucher(0, 0, "10", "8", "代金券", "满50可用", "2025-12-31"),
				new Voucher(0, 0, "10", "10", "代金券", null, "2025-12-31"),
				new Voucher(1, 0, "20", "5", "面值券", null, "2025-12-31"),
				new Voucher(2, 0, "0", "75", "折扣券", null, "2025-12-31")));
		View row = adapter.getView(0, null, parent);
		TextView bill = row.findViewById(R.id.cw_amount_tv);
		assertEquals(View.VISIBLE, bill.getVisibility());
		assertEquals("￥10", bill.getText().toString());
		// For kind 0 with a bill (10) above the balance (8), the bill is shown with strike-through
		// paint.
		assertTrue((bill.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		assertEquals("￥8", ((TextView) row.findViewById(R.id.cw_balance_tv)).getText().toString());
		assertEquals(R.drawable.cw_pay_voucher_list_unseleted_iv, check(row));

		row = adapter.getView(1, row, parent);
		// Here the bill and the balance are both 10, and the bill is hidden. The null description
		// also hides the description view.
		assertEquals(View.GONE, row.findViewById(R.id.cw_amount_tv).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.cw_desc_tv).getVisibility());
		assertEquals(R.drawable.cw_pay_voucher_list_seleted_iv, check(row));

		row = adapter.getView(2, row, parent);
		assertEquals(View.GONE, row.findViewById(R.id.cw_amount_tv).getVisibility());
		// Kind 1 shows its third argument as the balance and no bill. Kind 2 shows 75 as 7.5折.
		assertEquals("￥20", ((TextView) row.findViewById(R.id.cw_balance_tv)).getText().toString());
		assertEquals("7.5折", ((TextView) adapter.getView(3, null, parent).findViewById(R.id.cw_balance_tv)).getText().toString());

		// After setPosition(0), the check moves to row 0 and row 1 loses it.
		adapter.setPosition(0);
		assertEquals(R.drawable.cw_pay_voucher_list_seleted_iv, check(adapter.getView(0, null, parent)));
		assertEquals(R.drawable.cw_pay_voucher_list_unseleted_iv, check(adapter.getView(1, null, parent)));
	}
}
