/*
 * Collects the runtime permissions that the SDK settings allow and reports each one with its grant
 * state through a SimpleCallback. When nothing is missing, or the context cannot show a request
 * because it is not an Activity, the callback runs at once with the current states. Otherwise a
 * headless RequestFragment is added to the Activity; it asks for the missing permissions, and when
 * the answer arrives it rechecks all of them and calls back.
 */
package com.elnodex.core;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.elnodex.open.SimpleCallback;
import com.elnodex.utils.permission.PermissionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The runtime permissions the settings allow: phone state, storage and location.
 */
public class PermissionRequests {
    /**
     * This tag identifies the fragment when it is added to the Activity's fragment manager.
     */
    private static final String FRAGMENT_TAG = "elnodex_permission_request";
    /**
     * Only results carrying this code are handled by the fragment.
     */
    private static final int REQUEST_CODE = 0x5A01;

    /**
     * Asks the user for the missing ones when ctx is an Activity, then calls back once with a
     * PermissionItem for each permission and its state.
     */
    public static void requestRuntimePermissions(Context ctx, final SimpleCallback callback) {
        SDKConfigs sdkConfigs = SDKConfigs.getInstance(ctx);
        final List<String> permissions = new ArrayList<>();
        if (sdkConfigs.isCanUsePhoneState()) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (sdkConfigs.isCanUseRWPermission()) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (sdkConfigs.isCanUseLocation()) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(ctx, p)) {
                missing.add(p);
            }
        }
        // A context that is not an Activity cannot host the request, so it gets the current states
        // instead, with missing ones reported as not granted.
        if (missing.isEmpty() || !(ctx instanceof Activity)) {
            callback.callback(toItems(ctx, permissions));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        // These fields are set directly rather than through arguments, so they exist only in this
        // fragment instance.
        fragment.permissions = permissions;
        fragment.missing = missing.toArray(new String[0]);
        fragment.callback = callback;
        ((Activity) ctx).getFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    private static boolean isGranted(Context ctx, String permission) {
        // Below API 23 (M), permissions are granted at install time, so each one counts as granted
        // there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ctx.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Every configured permission appears, in list order, including those that were already
     * granted.
     */
    private static List<PermissionItem> toItems(Context ctx, List<String> permissions) {
        List<PermissionItem> items = new ArrayList<>();
        for (String p : permissions) {
            items.add(new PermissionItem(p, isGranted(ctx, p)));
        }
        return items;
    }

    /**
     * Headless fragment that asks the user and hears the answer.
     */
    public static class RequestFragment extends Fragment {
        List<String> permissions;
        String[] missing;
        SimpleCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // After the system recreates the fragment, the fields set by requestRuntimePermissions
            // are gone, so it removes itself without asking.
            if (callback == null) {
                // Recreated by the system after the request's owner is gone.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Only the missing permissions are requested.
            requestPermissions(missing, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            // The activity is read before the removal is committed, so toItems still has a context
            // to check against.
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // The callback is cleared before it is called, so the guard above ignores any repeated
            // result.
            SimpleCallback cb = callback;
            callback = null;
            // The states are read again from the system rather than taken from grantResults, so
            // the list covers every configured permission.
            cb.callback(toItems(activity, permissions));
        }
    }
}
