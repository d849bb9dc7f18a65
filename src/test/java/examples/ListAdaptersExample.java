/*
 * Fills a ListView with each adapter in turn, lays it out at a fixed 720 by 1280 pixels and prints
 * every row. Each row shows its visible texts with their colours and the drawable names of its
 * images. show() returns the laid-out list so that tap() can click a view inside a row, which
 * fires the listener the adapter was given; the two account adapters are tapped this way.
 * describe() walks each row's view tree depth-first and skips hidden views.
 */
package examples;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cw.platform.core.R;
import com.cw.platform.core.adapter.AccountListAdapter;
import com.cw.platform.core.adapter.MultiAccountListAdapter;
import com.cw.platform.core.adapter.PayTypeAdapter;
import com.cw.platform.core.adapter.QueryPayAdapter;
import com.cw.platform.core.adapter.QueryVoucherAdapter;
import com.cw.platform.core.adapter.VoucherListAdapter;
import com.cw.platform.core.bean.AccountInfo;
import com.cw.platform.core.bean.PayRecord;
import com.cw.platform.core.bean.PayType;
import com.cw.platform.core.bean.UserAccount;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.view.CwAccountListView;
import com.cw.platform.core.view.CwMultiAccountListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

/**
 * Example, not a test: each list adapter filled in a ListView, its rows printed (shown texts and
 * images). Run: mvn -q test -Dtest=ListAdaptersExample
 */
@RunWith(RobolectricTestRunner.class)
public class ListAdaptersExample {

    /**
     * The Robolectric application, used to build every list and to look up drawable names.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void run() {
        // The listeners only print. The two taps below show which callback each view of a row is
        // wired to.
        ListView list = show("saved accounts", new AccountListAdapter(ctx,
                Arrays.asList(new AccountInfo("alice"), new AccountInfo("bob")),
                new CwAccountListView.AccountListListener() {
                    public void onAccountClick(AccountInfo a) { System.out.println("  onAccountClick " + a.getUsername()); }
                    public void onDeleteBtnClick(AccountInfo a) { System.out.println("  onDeleteBtnClick " + a.getUsername()); }
                }));
        System.out.println("  tap name of row 0, delete of row 1:");
        tap(list, 0, R.id.cw_account_tv);
        tap(list, 1, R.id.cw_delete_iv);
        list = show("multi-account picker", new MultiAccountListAdapter(ctx,
                Arrays.asList(new UserAccount("alice"), new UserAccount("bob")),
                new CwMultiAccountListView.AccountListListener() {
                    public void onAccountClick(UserAccount a) { System.out.println("  onAccountClick " + a.getUserName()); }
                }));
        System.out.println("  tap name of row 1:");
        tap(list, 1, R.id.cw_account_tv);
        show("pay types (Epay off, row 1 selected)", new PayTypeAdapter(ctx, false, Arrays.asList(
                new PayType(1, 1, "支付宝"), new PayType(22, 2, "Epay"), new PayType(2, 3, "微信支付"),
                new PayType(35, 4, "银联"), new PayType(99, 5, "其他")), 1));
        show("payment records", new QueryPayAdapter(ctx, Arrays.asList(
                new PayRecord("2024-01-01", "6", "A1", "成功"), new PayRecord("2024-01-02", "30", "A2", "失败"),
                new PayRecord("2024-01-03", "68", "A3", "处理中"))));
        show("voucher query list", new QueryVoucherAdapter(ctx, Arrays.asList(
                new Voucher(0, 0, "10", "8", "代金券", "满50可用", "2025-12-31"),
                new Voucher(2, 0, "0", "85", "折扣券", null, "2025-12-31"),
                new Voucher(0, 1, "10", "10", "代金券", null, "2024-12-31"),
                new Voucher(1, 2, "20", "20", "面值券", null, "2024-06-30"))));
        show("voucher picker (row 0 selected)", new VoucherListAdapter(ctx, 0, Arrays.asList(
                new Voucher(0, 0, "10", "8", "代金券", "满50可用", "2025-12-31"),
                new Voucher(2, 0, "0", "80", "折扣券", null, "2025-12-31"))));
    }

    /**
     * A ListView creates child views only during measure and layout, so without these calls
     * getChildCount would be 0. Only rows that fit in the 1280-pixel height are created and
     * printed.
     */
    private ListView show(String title, ListAdapter adapter) {
        ListView list = new ListView(ctx);
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        System.out.println(title + ":");
        // Children are the on-screen rows. Child i matches adapter position i only while the list
        // sits at the top, as it does here.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder("  row " + i + ":");
            describe(list.getChildAt(i), row);
            System.out.println(row);
        }
        return list;
    }

    /**
     * row is a child index of the laid-out list, not an adapter position. findViewById searches
     * only that row's subtree for the id.
     */
    private static void tap(ListView list, int row, int id) {
        list.getChildAt(row).findViewById(id).performClick();
    }

    /**
     * A hidden view, and everything under it, adds nothing. A non-empty TextView prints its text
     * and colour, an ImageView with a drawable prints its resource name, and other ViewGroups are
     * descended into. An empty TextView or an ImageView without a drawable adds nothing.
     */
    private void describe(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // Masking with 0xFFFFFF drops the alpha byte. For example, opaque black 0xFF000000
            // prints as #000000, and 0xFF3366CC prints as #3366CC.
            out.append(" [").append(((TextView) v).getText())
                    .append(String.format(" #%06X]", ((TextView) v).getCurrentTextColor() & 0xFFFFFF));
        } else if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            // getCreatedFromResId gives the resource id Robolectric recorded when the drawable was
            // loaded. A drawable not made from a resource has no such id, and the name lookup
            // would then fail.
            int image = Shadows.shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
            out.append(" <").append(ctx.getResources().getResourceEntryName(image)).append(">");
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                describe(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
