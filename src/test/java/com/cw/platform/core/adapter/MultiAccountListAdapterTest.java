/*
 * Checks that MultiAccountListAdapter shows the last-login tip only on row 0, and that tapping a
 * row's account text hands that row's UserAccount to the listener.
 */
package com.cw.platform.core.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.cw.platform.core.R;
import com.cw.platform.core.bean.UserAccount;
import com.cw.platform.core.view.CwMultiAccountListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MultiAccountListAdapterTest {

	@Test
	public void onlyFirstRowShowsLastLoginTipAndTapSelects() {
		Context ctx = RuntimeEnvironment.getApplication();
		// A one-slot array lets the anonymous listener store the clicked account, since a plain
		// local variable could not be assigned from inside it.
		final UserAccount[] clicked = new UserAccount[1];
		UserAccount a = new UserAccount("alice"), b = new UserAccount("bob");
		MultiAccountListAdapter adapter = new MultiAccountListAdapter(ctx, Arrays.asList(a, b),
				new CwMultiAccountListView.AccountListListener() {
					public void onAccountClick(UserAccount account) { clicked[0] = account; }
				});
		FrameLayout parent = new FrameLayout(ctx);
		View row0 = adapter.getView(0, null, parent);
		assertEquals(View.VISIBLE, row0.findViewById(R.id.cw_last_login_tips_tv).getVisibility());
		// Row 0 is passed back as convertView, so the GONE tip proves the adapter clears the tip
		// on a recycled view. The assertSame below checks identity with bob, not just equality.
		View row1 = adapter.getView(1, row0, parent);
		assertEquals(View.GONE, row1.findViewById(R.id.cw_last_login_tips_tv).getVisibility());
		row1.findViewById(R.id.cw_account_tv).performClick();
		assertSame(b, clicked[0]);
	}
}
