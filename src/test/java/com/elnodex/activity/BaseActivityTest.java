/*
 * Checks the helpers BaseActivity gives subclasses. These look up views, strings and ids by
 * resource name, inflate a layout by name, and show toasts, one- and two-button dialogs and
 * loading dialogs. They also suppress dialogs once the activity is finishing. GameActivity is a
 * minimal subclass whose content is the sa_dialog layout, so the lookups have real views to find.
 * Each dialog test gets its dialog from ShadowDialog and clicks the buttons directly.
 */
package com.elnodex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Inflates sa_dialog into a LinearLayout root before setContentView, so findViewByName can
     * reach sa_title_tv and its sibling sa_content_tv.
     */
    public static class GameActivity extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.addView(inflateLayout("sa_dialog", root));
            setContentView(root);
        }
    }

    private GameActivity activity;
    /**
     * Log of dialog button clicks, each entered as the listener name plus the which value it
     * received.
     */
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    private DialogInterface.OnClickListener record(final String name) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clicks.add(name + which);
                dialog.dismiss();
            }
        };
    }

    private static String text(Dialog dialog, String id) {
        return ((TextView) dialog.findViewById(id(dialog, id))).getText().toString();
    }

    /**
     * Looks up ids in the dialog context's own package, giving 0 for an unknown name.
     */
    private static int id(Dialog dialog, String name) {
        return dialog.getContext().getResources().getIdentifier(name, "id", dialog.getContext().getPackageName());
    }

    @Test
    public void findsViewsAndInflatesLayoutsByName() {
        TextView title = activity.findViewByName("sa_title_tv");
        assertNotNull(title);
        View content = activity.findChildView((View) title.getParent(), "sa_content_tv");
        assertNotNull(content);
        assertEquals("确定", activity.getString("sa_sure"));
        assertTrue(activity.getIdRes("sa_left_btn") != 0);
        // getIdRes answers 0 for a missing name instead of throwing.
        assertEquals(0, activity.getIdRes("no_such_view"));
    }

    @Test
    public void showsToastAndMessage() {
        activity.showToast("你好");
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
        // showToast uses LENGTH_SHORT, while showMessage with true uses LENGTH_LONG.
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        activity.showMessage("再见", true);
        assertEquals("再见", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void oneButtonDialogCallsItsListener() {
        activity.showDialogWithListener("内容", record("sure"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提示", text(dialog, "sa_title_tv"));
        assertEquals("内容", text(dialog, "sa_content_tv"));
        assertEquals("确定", text(dialog, "sa_right_btn"));
        // The one-button form hides the left button with GONE and uses the default title text. Its
        // right button sends BUTTON_POSITIVE.
        assertEquals(View.GONE, dialog.findViewById(id(dialog, "sa_left_btn")).getVisibility());
        dialog.findViewById(id(dialog, "sa_right_btn")).performClick();
        assertEquals("[sure" + DialogInterface.BUTTON_POSITIVE + "]", clicks.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void twoButtonDialogCallsEachListener() {
        activity.showConfirmDialog("继续吗", record("sure"), record("cancel"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("取消", text(dialog, "sa_left_btn"));
        assertEquals("确定", text(dialog, "sa_right_btn"));
        // Tapping the confirm dialog's left button calls the cancel listener with BUTTON_NEGATIVE
        // before the second dialog opens.
        dialog.findViewById(id(dialog, "sa_left_btn")).performClick();
        activity.showFullTwoButtonDialog("标题", "再来", "否", record("no"), "是", record("yes"));
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("标题", text(second, "sa_title_tv"));
        // In the full form the caller supplies both button labels and both listeners, and the
        // right button maps to BUTTON_POSITIVE.
        second.findViewById(id(second, "sa_right_btn")).performClick();
        assertEquals("[cancel" + DialogInterface.BUTTON_NEGATIVE + ", yes" + DialogInterface.BUTTON_POSITIVE + "]",
                clicks.toString());
    }

    @Test
    public void loadingDialogShowsAndHides() {
        activity.showLoading();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // With no message, the loading dialog shows the default text in sa_content_tv, and
        // hideLoading closes it.
        assertEquals("加载中…", text(loading, "sa_content_tv"));
        activity.hideLoading();
        assertFalse(loading.isShowing());
        // showLoadingWithMessage shows the given text instead, and hideLoading closes that dialog
        // too.
        activity.showLoadingWithMessage("正在购买…");
        Dialog buying = ShadowDialog.getLatestDialog();
        assertTrue(buying.isShowing());
        assertEquals("正在购买…", text(buying, "sa_content_tv"));
        activity.hideLoading();
        assertFalse(buying.isShowing());
    }

    @Test
    public void finishingActivityShowsNoDialogs() {
        activity.finish();
        activity.showDialog("不显示");
        activity.showLoading();
        // After finish, neither showDialog nor showLoading creates a dialog, so ShadowDialog has
        // none to return.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
