/*
 * Tests PermissionRequests.requestRuntimePermissions for five runtime permissions. From an
 * application context, denied permissions are reported at once. From an activity, a system request
 * is started and the states are reported only when its result arrives. The callback's items are
 * recorded as "NAME granted" strings in request order.
 */
package com.elnodex.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.elnodex.utils.permission.PermissionItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestsTest {
    @Rule
    public AdServerRule server = new AdServerRule();

    /**
     * Holds one "NAME granted" string per permission reported, with the android.permission. prefix
     * removed.
     */
    private final List<String> states = new ArrayList<>();

    private void request(android.content.Context ctx) {
        // The result arrives as an untyped object and is cast to a list of PermissionItem.
        PermissionRequests.requestRuntimePermissions(ctx, result -> {
            for (PermissionItem item : (List<PermissionItem>) result) {
                states.add(item.getPermission().replace("android.permission.", "") + " " + item.isGranted());
            }
        });
        // Idles the main looper so that callbacks posted to it run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void missingPermissionsAreAskedFromActivityAndEachStateReported() {
        Application app = RuntimeEnvironment.getApplication();
        String[] all = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        shadowOf(app).denyPermissions(all);
        // From an application context, each denied permission is reported false right away, in
        // request order.
        request(app);
        assertEquals(List.of("READ_PHONE_STATE false", "READ_EXTERNAL_STORAGE false", "WRITE_EXTERNAL_STORAGE false",
                "ACCESS_COARSE_LOCATION false", "ACCESS_FINE_LOCATION false"), states);

        states.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        request(activity);
        // The activity starts the system permission request with all five names, and nothing is
        // reported until its result comes in.
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(List.of(all), List.of(asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
        assertEquals(List.of(), states);

        // The shadow grant and the result array both mark only READ_PHONE_STATE as granted, where
        // -1 is PERMISSION_DENIED. Whichever of the two the code reads, the expected states agree.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        int[] results = {PackageManager.PERMISSION_GRANTED, -1, -1, -1, -1};
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, all)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("READ_PHONE_STATE true", "READ_EXTERNAL_STORAGE false", "WRITE_EXTERNAL_STORAGE false",
                "ACCESS_COARSE_LOCATION false", "ACCESS_FINE_LOCATION false"), states);
    }
}
