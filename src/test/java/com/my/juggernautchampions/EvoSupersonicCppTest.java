package com.my.juggernautchampions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EvoSupersonicCppTest {

    @Test
    public void videoIsShownAndTheNextLoadsOnResume() throws InterruptedException {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Google Play builds read the id on a background task.
        awaitVideoAvailable(true);

        EvoSupersonicCpp.showVideoAd();
        awaitVideoAvailable(false);

        controller.pause().resume();
        awaitVideoAvailable(true);
    }

    private static void awaitVideoAvailable(boolean expected) throws InterruptedException {
        for (int i = 0; i < 250 && EvoSupersonicCpp.isVideoAdAvailable() != expected; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, EvoSupersonicCpp.isVideoAdAvailable());
    }
}
