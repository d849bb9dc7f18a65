package com.elnodex.core;

import android.content.Context;
import android.text.TextUtils;

import com.elnodex.bean.DeviceId;
import com.elnodex.oaid.IdentifierService;
import com.elnodex.open.SimpleCallback;

/**
 * Asks the device's identifier service for its ids.
 */
public class OaidRequests {

    /**
     * Calls back once on the main thread with a DeviceId, or null when the service has no OAID.
     */
    public static void requestOaid(Context ctx, final SimpleCallback callback) {
        String oaid = IdentifierService.getOaid(ctx);
        final DeviceId deviceId = TextUtils.isEmpty(oaid) ? null : new DeviceId(oaid, null, null, null);
        AppHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.callback(deviceId);
            }
        });
    }
}
