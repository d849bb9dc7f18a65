// Stand-in for the device's identifier service that hands out the OAID; answers one id kept per install.
package com.elnodex.oaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class IdentifierService {
    private static final String PREFS = "device_identifier_service";

    /**
     * The OAID of this install: made on the first call, then kept in the service's own preferences.
     */
    public static synchronized String getOaid(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String oaid = sp.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            sp.edit().putString("oaid", oaid).commit();
        }
        return oaid;
    }
}
