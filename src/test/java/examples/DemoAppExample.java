/*
 * Drives OwnActivity under Robolectric. The activity starts from an intent carrying the app id,
 * sign key, packet id and debug mode. The test then clicks login, lets the main looper run one
 * second, types a price and clicks pay, and finally clicks a report button. After each step,
 * screen() prints the latest toast and which state the activity shows. Both helpers use the
 * activity field that run() sets before any click or screen call.
 */
package examples;

import static com.cw.platform.core.R.drawable.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.mibetia.supersdk.demo.OwnActivity;
import cn.mibetia.supersdk.openapi.SDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Start of the demo app, not a test: OwnActivity launched with its extras, clicking login, pay
 * and a data report, printing what its screen shows. Run: mvn -q test -Dtest=DemoAppExample
 */
@RunWith(RobolectricTestRunner.class)
public class DemoAppExample {

    private OwnActivity activity;

    /**
     * Needs activity to be set first. performClick runs the view's click listener at once on the
     * test thread, so the printout that follows already reflects the click.
     */
    private void click(int id, String name) {
        System.out.println("click " + name);
        activity.findViewById(id).performClick();
    }

    /**
     * Checks three views in a fixed priority: the login button, then the loading spinner, then the
     * forum item. Only the first visible one is reported, so this order decides what is printed
     * when several are visible; if none is visible, it prints empty.
     */
    private void screen() {
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("  toast: " + toast.replace("\n", " / "));
            // Clearing the recorded toast keeps the next call from printing the same toast again.
            ShadowToast.reset();
        }
        if (activity.findViewById(cw_login_by_phone).getVisibility() == View.VISIBLE) {
            System.out.println("  screen: login button");
        } else if (activity.findViewById(cw_loading_rotate).getVisibility() == View.VISIBLE) {
            System.out.println("  screen: loading, " + ((TextView) activity.findViewById(cw_logo_ok)).getText());
        } else if (activity.findViewById(cw_item_forum).getVisibility() == View.VISIBLE) {
            System.out.println("  screen: user view\n    "
                    + ((TextView) activity.findViewById(cw_loading_bg)).getText().toString().replace("\n", "\n    "));
        } else {
            System.out.println("  screen: empty");
        }
    }

    @Test
    public void run() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnActivity.class)
                .putExtra(OwnActivity.KEY_APP_ID, "1380").putExtra(OwnActivity.KEY_SIGN_KEY, "demo_sign_key")
                .putExtra(OwnActivity.KEY_PACKET_ID, "1380001").putExtra(OwnActivity.KEY_DEBUG_MODE, 1);
        System.out.println("start OwnActivity APP_ID=1380 SIGN_KEY=demo_sign_key PACKET_ID=1380001 DEBUG_MODE=1 (init)");
        activity = Robolectric.buildActivity(OwnActivity.class, intent).setup().get();
        screen();

        click(cw_login_by_phone, "登录");
        screen();
        // Advancing the main looper clock by one second runs any task posted with a delay that
        // falls due in that time, so the screen after login can change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("after 1 s");
        screen();

        ((EditText) activity.findViewById(cw_login_logo_wechat)).setText("6");
        // The EditText with id cw_login_logo_wechat holds the price, so 6 is entered before pay is
        // clicked.
        click(cw_login_logo_once_click, "支付 (price 6)");
        System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());

        click(cw_item_account, "上报：角色升级");
        // Only the last entry of SDKManager.CALLS is printed, which is the call recorded most
        // recently, here by the report click.
        System.out.println("  super SDK got: " + SDKManager.CALLS.get(SDKManager.CALLS.size() - 1));
    }
}
