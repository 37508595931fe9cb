package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;

import com.my.juggernautchampions.GameThreadHelper;
import com.my.mcgc.MCGameCenterCpp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ru.mail.mrgservice.MRGService;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launcherStartsTheGame() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("org.cocos2dx.lua", app.getPackageName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

        AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();

        assertSame(app, MRGService.getAppContext());
        assertEquals("started " + FlavorConfig.MRGS_APP_ID, ShadowLog.getLogsForTag("MRGService").get(0).msg);
        assertSame(activity, GameThreadHelper.getInstance().gameActivity());
        assertSame(GameThreadHelper.getInstance(), MCGameCenterCpp.threadHelper);
    }
}
