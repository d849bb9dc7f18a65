package com.elnodex.core;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.elnodex.common.Constants;
import com.elnodex.server.AdServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

/**
 * Test helper: starts the ad server stand-in on 127.0.0.1 (free port) and points the
 * SUPER_AD_SERVER_URL meta-data at it; clears the SDK's singletons so each test starts clean, and
 * grants the manifest's runtime permissions so init does not stop to ask.
 * <pre>
 * &#64;Rule public AdServerRule server = new AdServerRule();
 * ...
 * server.setMetaData(Constants.MetaDataKeys.SHOW_INIT_FAIL_DIALOG, true);
 * AdServerRule.idleUntil(() -> done[0]);
 * server.getServer().getReports();
 * </pre>
 */
public class AdServerRule extends ExternalResource {
    /** Classes whose static (non-final) state is cleared before each test. */
    private static final String[] SINGLETONS = {
            "com.elnodex.core.SdkCore", "com.elnodex.core.AppHelper", "com.elnodex.core.DataManager",
            "com.elnodex.utils.PrefStore", "com.elnodex.ui.LoadingView",
            "com.elnodex.open.ElnoDexSdk", "cn.elnodex.channel.utils.CpSPUtil", "cn.elnodex.channel.utils.CpSDKUtils",
    };

    private AdServer server;

    @Override
    protected void before() throws Throwable {
        resetSdk();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        server = new AdServer("127.0.0.1", 0, AdServer.APPS_FILE);
        server.start();
        setMetaData(Constants.MetaDataKeys.AD_SERVER_URL, server.getUrl());
    }

    @Override
    protected void after() {
        server.stop();
    }

    public AdServer getServer() {
        return server;
    }

    /**
     * Sets one manifest meta-data value (String, Boolean or Integer), read by SDKConfigs.
     */
    public void setMetaData(String key, Object value) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData;
        if (value instanceof Boolean) {
            metaData.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            metaData.putInt(key, (Integer) value);
        } else {
            metaData.putString(key, (String) value);
        }
    }

    /**
     * Idles the main looper until the condition holds; fails after 10 seconds.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            Thread.sleep(10);
        }
    }

    /**
     * Clears the static state of the SDK's singletons (SdkCore, AppHelper, DataManager,
     * PrefStore, LoadingView, ...), as after a process restart.
     */
    public static void resetSdk() {
        for (String name : SINGLETONS) {
            resetSingleton(name);
        }
    }

    private static void resetSingleton(String className) {
        Class<?> cls;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return;
        }
        for (Field f : cls.getDeclaredFields()) {
            int m = f.getModifiers();
            if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !f.getType().isPrimitive()) {
                try {
                    f.setAccessible(true);
                    f.set(null, null);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
