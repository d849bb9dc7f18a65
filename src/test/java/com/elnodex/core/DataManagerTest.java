/*
 * Tests that DataManager saves GlobalData, including the four slot maps in InitData, to
 * preferences and reads it back into a new instance. It also checks how ensureLoaded and init
 * differ. Each test first drops the cached preference stores so it starts on empty preferences.
 */
package com.elnodex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.elnodex.bean.GlobalData;
import com.elnodex.bean.InitData;
import com.elnodex.utils.PrefStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;

import cn.elnodex.channel.utils.CpSPUtil;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Drops the cached preference stores so each test starts on its own empty preferences. */
    static void resetPrefs() throws Exception {
        // Sets the static field named instance in both classes to null by reflection, so the next
        // getInstance call builds a new store. AppHelperTest calls this as well.
        for (Class<?> c : new Class<?>[]{CpSPUtil.class, PrefStore.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /**
     * Builds a one-entry map from a slot key to a code id, the form InitData's id maps take.
     */
    private static HashMap<String, String> map(String key, String codeId) {
        HashMap<String, String> m = new HashMap<>();
        m.put(key, codeId);
        return m;
    }

    @Before
    public void setUp() throws Exception {
        resetPrefs();
    }

    @Test
    public void savedGlobalDataIsReadBackByAFreshManager() {
        DataManager first = new DataManager();
        GlobalData data = first.getGlobalData(app);
        data.setAppId("10001");
        data.setLandscape(true);
        InitData initData = new InitData();
        initData.setRewardVideoIdMap(map("reward", "901"));
        initData.setFullScreenVideoIdMap(map("full", "902"));
        initData.setBannerIdMap(map("banner", "903"));
        initData.setInteractionIdMap(map("screen", "904"));
        data.setInitData(initData);
        first.saveGlobalData(app);

        // A new manager has nothing in memory, so ensureLoaded must read back what the first
        // manager saved.
        DataManager fresh = new DataManager();
        fresh.ensureLoaded(app);
        assertEquals("10001", fresh.getGlobalData(app).getAppId());
        assertEquals(true, fresh.getGlobalData(app).isLandscape());
        // Lookups work both ways: from key to code id, and from code id back to key.
        assertEquals("901", fresh.getRewardVideoCodeId(app, "reward"));
        assertEquals("902", fresh.getFullScreenVideoCodeId(app, "full"));
        assertEquals("903", fresh.getBannerCodeId(app, "banner"));
        assertEquals("904", fresh.getInteractionCodeId(app, "screen"));
        assertEquals("reward", fresh.getRewardVideoKey(app, "901"));
        assertEquals("full", fresh.getFullScreenVideoKey(app, "902"));
        assertEquals("screen", fresh.getInteractionKey(app, "904"));

        // Each map answers only for its own ad type: "full" is a full screen key, not a reward
        // key, so the reward lookup gives null. Unknown or empty ids also give null.
        assertNull(fresh.getRewardVideoCodeId(app, "full"));
        assertNull(fresh.getRewardVideoKey(app, "902"));
        assertNull(fresh.getInteractionKey(app, ""));
    }

    @Test
    public void nothingSavedGivesEmptyDataAndNoMappings() {
        DataManager manager = new DataManager();
        // With nothing saved, init still yields a GlobalData object; its app id is null and every
        // lookup gives null.
        manager.init(app);
        assertNull(manager.getGlobalData(app).getAppId());
        assertNull(manager.getRewardVideoCodeId(app, "reward"));
        assertNull(manager.getBannerCodeId(app, "banner"));
        assertNull(manager.getFullScreenVideoKey(app, "902"));
    }

    @Test
    public void initRereadsWhatWasSavedAndDropsUnsavedChanges() {
        DataManager manager = new DataManager();
        manager.getGlobalData(app).setAppId("saved");
        manager.saveGlobalData(app);
        manager.getGlobalData(app).setAppId("unsaved");
        // The data is already in memory, so ensureLoaded keeps the unsaved change instead of
        // rereading storage.
        manager.ensureLoaded(app);
        assertEquals("unsaved", manager.getGlobalData(app).getAppId());
        // init rereads storage, which drops the unsaved value in favour of the saved one.
        manager.init(app);
        assertEquals("saved", manager.getGlobalData(app).getAppId());
    }
}
