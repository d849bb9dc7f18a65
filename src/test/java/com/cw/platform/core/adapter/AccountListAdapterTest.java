/*
 * Checks, under Robolectric, that AccountListAdapter hides the delete icon on row 0 and shows it
 * on later rows, and that taps on a row's name and delete icon reach the AccountListListener with
 * that row's account. The second getView call passes row 0 back as convertView. So the test also
 * proves that the adapter sets visibility again on a recycled view instead of keeping row 0's
 * state.
 */
package com.cw.platform.core.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cw.platform.core.bean.AccountInfo;
import com.cw.platform.core.view.CwAccountListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountListAdapterTest {

	@Test
	public void firstRowHasNoDeleteAndTapsReachTheListener() {
		Context ctx = RuntimeEnvironment.getApplication();
		AccountInfo a = new AccountInfo("alice"), b = new AccountInfo("bob");
		final List<String> calls = new ArrayList<String>();
		AccountListAdapter adapter = new AccountListAdapter(ctx, Arrays.asList(a, b), new CwAccountListView.AccountListListener() {
			public void onAccountClick(AccountInfo account) { calls.add("select " + account.getUsername()); }
			public void onDeleteBtnClick(AccountInfo account) { calls.add("delete " + account.getUsername()); }
		});
		FrameLayout parent = new FrameLayout(ctx);
		View row0 = adapter.getView(0, null, parent);
		assertEquals(View.GONE, row0.findViewById(com.cw.platform.core.R.id.cw_delete_iv).getVisibility());
		// row 1 reuses row 0's view: delete shows again
		View row1 = adapter.getView(1, row0, parent);
		TextView name = row1.findViewById(com.cw.platform.core.R.id.cw_account_tv);
		View delete = row1.findViewById(com.cw.platform.core.R.id.cw_delete_iv);
		assertEquals(View.VISIBLE, delete.getVisibility());
		assertEquals("bob", name.getText().toString());
		name.performClick();
		delete.performClick();
		// Order matters here: the name tap must be recorded before the delete tap, and both must
		// name bob, the account bound to the recycled row.
		assertEquals(Arrays.asList("select bob", "delete bob"), calls);
	}
}
