/*
 * Checks that QueryPayAdapter colours each record's state text by its status string, with a
 * separate colour for each of the three statuses used, and that it puts the record's order number
 * into cw_order_tv.
 */
package com.cw.platform.core.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cw.platform.core.R;
import com.cw.platform.core.bean.PayRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QueryPayAdapterTest {

	@Test
	public void stateColourFollowsStatus() {
		Context ctx = RuntimeEnvironment.getApplication();
		QueryPayAdapter adapter = new QueryPayAdapter(ctx, Arrays.asList(
				new PayRecord("2024-01-01", "6", "A1", "成功"),
				new PayRecord("2024-01-02", "30", "A2", "失败"),
				new PayRecord("2024-01-03", "68", "A3", "处理中")));
		FrameLayout parent = new FrameLayout(ctx);
		// These colours line up by index with the three records above, so reordering either list
		// breaks the loop.
		int[] colours = {0xFF55D155, 0xFFE53935, 0xFFFF8C00};
		for (int i = 0; i < 3; i++) {
			TextView state = adapter.getView(i, null, parent).findViewById(R.id.cw_state_tv);
			assertEquals(colours[i], state.getCurrentTextColor());
		}
		TextView order = adapter.getView(1, null, parent).findViewById(R.id.cw_order_tv);
		assertEquals("A2", order.getText().toString());
	}
}
