package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;

import com.my.juggernautchampions.UtilsCpp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FlavorConfigTest {

    @Test
    public void flavorBuiltPicksItsSettings() {
        String flavor = BuildConfig.FLAVOR;
        boolean amazon = flavor.equals("amazon");
        boolean storeBuild = amazon || flavor.equals("googlePlay");
        boolean testIds = flavor.equals("beta") || flavor.equals("develop");

        assertEquals(amazon ? 1 : 0, UtilsCpp.getStoreID());
        assertEquals(!amazon, UtilsCpp.isGooglePlayGamesEnabled());
        assertEquals(testIds ? "FB_APP_ID_TEST_PLACEHOLDER" : "FB_APP_ID_RELEASE_PLACEHOLDER", UtilsCpp.facebookAppId());
        assertEquals("1504", UtilsCpp.buildVersion());

        assertEquals(amazon ? "amazon" : "google", FlavorConfig.MRGS_OPTIONS.getString("billing"));
        assertEquals(testIds, FlavorConfig.MRGS_OPTIONS.getBoolean("debug"));
        assertEquals(amazon ? Set.of("AppsFlyer", "GoogleAnalytics")
                        : Set.of("AppsFlyer", "Adman", "MyTracker", "GoogleAnalytics"),
                FlavorConfig.MRGS_SDK_OPTIONS.keySet());

        assertEquals(storeBuild, FlavorConfig.shouldAutoUploadCrashes());
        assertEquals(!storeBuild, FlavorConfig.shouldShowHockeyAppUpdate());
    }
}
