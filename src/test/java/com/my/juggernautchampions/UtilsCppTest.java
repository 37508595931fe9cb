package com.my.juggernautchampions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.my.mcgc.MCGameCenterCpp;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UtilsCppTest {
    private static final String URL = "https://example.com/news";

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private ActivityController<AppActivity> mController;
    private Application mApp;

    @Before
    public void startGame() {
        mController = Robolectric.buildActivity(AppActivity.class).setup();
        mApp = RuntimeEnvironment.getApplication();
    }

    @Test
    public void networkIsReachableFollowsTheActiveNetwork() {
        assertTrue(UtilsCpp.networkIsReachable());
        shadowOf((ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(UtilsCpp.networkIsReachable());
    }

    @Test
    public void externalUrlOpensOnlyWhereABrowserResolvesIt() throws Exception {
        assertFalse(UtilsCpp.canOpenExternalURL(""));
        assertFalse(UtilsCpp.canOpenExternalURL(URL));

        installBrowser();
        assertTrue(UtilsCpp.canOpenExternalURL(URL));
        UtilsCpp.openExternalURL(URL);
        Intent started = shadowOf(mController.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(URL), started.getData());
    }

    @Test
    public void generateTestCrashThrowsFromNativeCode() {
        RuntimeException crash = assertThrows(RuntimeException.class, UtilsCpp::generateTestCrash);
        assertEquals("native test crash", crash.getMessage());
    }

    @Test
    public void reloadGameRunsNativeCodeOnTheGLThread() throws InterruptedException {
        // Hold the GL thread, so that a reload run on the caller's thread would show at once.
        CountDownLatch release = new CountDownLatch(1);
        MCGameCenterCpp.threadHelper.runOnNecessaryThread(() -> awaitQuietly(release));
        UtilsCpp.reloadGame();
        assertTrue(ShadowLog.getLogsForTag("cocos2dlua").isEmpty());

        release.countDown();
        drainGLThread();
        assertEquals("reloadGame", ShadowLog.getLogsForTag("cocos2dlua").get(0).msg);
    }

    @Test
    public void getSimOperatorReadsTheSim() {
        shadowOf((TelephonyManager) mApp.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("25001");
        assertEquals("25001", UtilsCpp.getSimOperator());
    }

    @Test
    public void closeApplicationFinishesTheGame() {
        UtilsCpp.closeApplication();
        assertTrue(mController.get().isFinishing());
    }

    @Test
    public void jniOnlyHelpersSetOrientationAndLog() throws Exception {
        Method setLandscape = UtilsCpp.class.getDeclaredMethod("setLandscapeOrientation", boolean.class);
        setLandscape.setAccessible(true);
        setLandscape.invoke(null, true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, mController.get().getRequestedOrientation());
        setLandscape.invoke(null, false);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, mController.get().getRequestedOrientation());

        Method log = UtilsCpp.class.getDeclaredMethod("log", String.class);
        log.setAccessible(true);
        log.invoke(null, "hello from lua");
        assertEquals("hello from lua", ShadowLog.getLogsForTag("[LUA LOG]").get(0).msg);
    }

    @Test
    public void helpersDoNothingOnceTheGameIsDestroyed() throws Exception {
        installBrowser();
        AppActivity activity = mController.get();
        mController.pause().stop().destroy();

        UtilsCpp.openExternalURL(URL);
        UtilsCpp.closeApplication();
        UtilsCpp.reloadGame();

        assertNull(shadowOf(mApp).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("cocos2dlua").isEmpty());
    }

    @Test
    public void copyDirCopiesTheWholeTree() throws Exception {
        File src = mFolder.newFolder("src");
        new File(src, "levels").mkdir();
        Files.write(new File(src, "main.lua").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(src, "levels/1.lua").toPath(), new byte[] {4, 5});
        File dst = new File(mFolder.getRoot(), "dst");

        assertTrue(UtilsCpp.copyDir(src.getPath(), dst.getPath()));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(dst, "main.lua").toPath()));
        assertArrayEquals(new byte[] {4, 5}, Files.readAllBytes(new File(dst, "levels/1.lua").toPath()));

        assertFalse(UtilsCpp.copyDir(new File(mFolder.getRoot(), "missing").getPath(), dst.getPath()));
    }

    private void installBrowser() throws Exception {
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        ShadowPackageManager pm = shadowOf(mApp.getPackageManager());
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, filter);
    }

    private static void drainGLThread() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        MCGameCenterCpp.threadHelper.runOnNecessaryThread(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    private static void awaitQuietly(CountDownLatch latch) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
