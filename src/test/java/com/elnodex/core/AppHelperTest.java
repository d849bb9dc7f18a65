/*
 * Tests AppHelper's stored values and settings against Robolectric's application: the OAID, the
 * activation flag shared with CpSDKUtils, the main activity name, the init key, and the SDKConfigs
 * values read from manifest meta-data. The preference stores are reset before each test, and the
 * manifest meta-data is edited in place through metaData().
 */
package com.elnodex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.elnodex.bean.GlobalData;
import com.elnodex.common.Constants;
import com.elnodex.utils.PrefStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.security.MessageDigest;

import cn.elnodex.channel.utils.CpSDKUtils;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    public static class GameActivity extends Activity {
    }

    /**
     * Returns the live meta-data Bundle held in Robolectric's package info, so puts and removes
     * made here are what later reads of the manifest see.
     */
    private Bundle metaData() {
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData;
    }

    @Before
    public void setUp() throws Exception {
        // This class uses no AdServerRule, so only the cached preference stores are dropped here.
        DataManagerTest.resetPrefs();
    }

    @Test
    public void oaidIsSavedAndReadBack() {
        // With nothing saved, the OAID reads back as an empty string, not null.
        assertEquals("", AppHelper.getOAID(app));
        AppHelper.saveOAID(app, "oaid-7f3a");
        assertEquals("oaid-7f3a", AppHelper.getOAID(app));
    }

    @Test
    public void activationWrittenBase64IsSeenByBothReaders() {
        assertFalse(AppHelper.isActivated(app));
        assertFalse(CpSDKUtils.isActivated(app));
        // Writing through PrefStore must store the value encoded: the raw "elnodex" preference
        // holds the Base64 form, and both readers decode it to see the app as activated.
        PrefStore.getInstance(app).putString(Constants.PrefKeys.ACTIVATION_KEY, "tok");
        assertEquals("dG9r", app.getSharedPreferences("elnodex", 0).getString("SuperSdkActivation", null));
        assertTrue(AppHelper.isActivated(app));
        assertTrue(CpSDKUtils.isActivated(app));
    }

    @Test
    public void mainActivityNameFromSettingsWinsOverTheSavedOne() {
        Activity game = Robolectric.buildActivity(GameActivity.class).get();
        // The test manifest's MAIN_ACTIVITY_NAME_KEY names another activity. That name wins over
        // the saved one, so the game activity is not treated as main.
        AppHelper.saveMainActivityName(game);
        assertEquals("cn.mibetia.supersdk.demo.OwnActivity", AppHelper.getMainActivityName(app));
        assertFalse(AppHelper.isMainActivity(game));

        // Without the meta-data key, the name saved by saveMainActivityName is used.
        metaData().remove(Constants.MetaDataKeys.MAIN_ACTIVITY_NAME_KEY);
        assertEquals(GameActivity.class.getName(), AppHelper.getMainActivityName(app));
        assertTrue(AppHelper.isMainActivity(game));
    }

    @Test
    public void initKeyIsMd5OfAppIdBarSignKey() throws Exception {
        GlobalData data = DataManager.getInstance().getGlobalData(app);
        data.setAppId("a1");
        data.setSignKey("k9");
        // BigInteger with signum 1 keeps the digest non-negative, and %032x pads with leading
        // zeros so the hex string is 32 digits even when the hash starts with zero bytes.
        String md5 = String.format("%032x",
                new BigInteger(1, MessageDigest.getInstance("MD5").digest("a1|k9".getBytes("UTF-8"))));
        assertEquals(md5, AppHelper.getInitKey(app));
    }

    @Test
    public void settingsComeFromManifestMetaData() {
        SDKConfigs configs = SDKConfigs.getInstance(app);
        assertEquals("10001", configs.getAppId());
        assertEquals("elnodex_demo_sign", configs.getSignKey());
        assertEquals("5000001", configs.getTtAppId());
        // Without AdServerRule, the URL stays the fixed one from the test manifest.
        assertEquals("http://127.0.0.1:18090", configs.getAdServerUrl());
        assertTrue(configs.isShowInitLoading());
        assertFalse(configs.isShowInitFailDialog());
        assertFalse(configs.isUseTextureView());

        metaData().putString(Constants.MetaDataKeys.AD_SERVER_URL, "http://127.0.0.1:1");
        metaData().putBoolean(Constants.MetaDataKeys.SHOW_INIT_FAIL_DIALOG, true);
        // The edits show up on the next getInstance call, so the settings follow the current
        // meta-data.
        assertEquals("http://127.0.0.1:1", SDKConfigs.getInstance(app).getAdServerUrl());
        assertTrue(SDKConfigs.getInstance(app).isShowInitFailDialog());
    }
}
