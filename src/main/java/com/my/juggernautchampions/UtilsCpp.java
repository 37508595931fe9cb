/*
 * Static helpers that the native game layer calls for device and app services: network state,
 * opening URLs, store and build info, the SIM operator, copying directories, reloading and
 * exiting. openExternalURL and closeApplication act on the game activity from GameThreadHelper.
 * They run their work on the main thread through invokeUiThreadIfNeeded and do nothing when no
 * activity is available. Reloading is handed to MCGameCenterCpp's thread helper, which calls the
 * native reloadGameNative.
 */
package com.my.juggernautchampions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.my.mcgc.MCGameCenterCpp;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.FlavorConfig;

import ru.mail.mrgservice.MRGService;

public class UtilsCpp {

    public static boolean networkIsReachable() {
        ConnectivityManager cm = (ConnectivityManager) MRGService
                .getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network means no connection, and a network that is still connecting counts
        // as reachable.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public static boolean canOpenExternalURL(String url) {
        boolean result = true;
        // Null or empty URLs are rejected before parsing. For any other URL, the answer is whether
        // an installed activity can handle an ACTION_VIEW intent for it.
        if (url == null || url.length() == 0) {
            result = false;
        } else {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (i.resolveActivity(MRGService.getAppContext().getPackageManager()) == null)
                result = false;
        }

        return result;
    }

    public static void openExternalURL(final String url) {
        if (url == null || url.length() == 0)
            return;

        invokeUiThreadIfNeeded(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                Activity gameActivity = GameThreadHelper.getInstance().gameActivity();
                // The activity is fetched inside the runnable, at the time it actually runs. The
                // intent is started only if some activity resolves it, so a URL nothing can handle
                // is dropped without an error.
                if(gameActivity != null && (i.resolveActivity(gameActivity.getPackageManager()) != null))
                {
                    gameActivity.startActivity(i);
                }
            }
        });
    }

    public static void generateTestCrash() {
        AppActivity.nativeCrash();
    }

    public static boolean isGooglePlayGamesEnabled() {
        // Compares ignoring case, unlike the exact equals check that EvoSupersonicCpp.init makes
        // on the same STORE field.
        return FlavorConfig.STORE.equalsIgnoreCase(FlavorConfig.GOOGLE_STORE);
    }

    public static int getStoreID() {
        return FlavorConfig.getStoreID();
    }

    public static String buildVersion() {
        // A fixed build number, returned as the decimal string "1504".
        return String.valueOf(1504);
    }

    public static boolean copyDir(String srcDir, String dstDir) {
        return FileUtils.copyDir(srcDir, dstDir);
    }

    public static String facebookAppId() {
        return FlavorConfig.FB_APP_ID;
    }

    public static void reloadGame() {
        // The native reload is passed to the thread helper instead of being called directly, so
        // the helper decides which thread runs it.
        MCGameCenterCpp.threadHelper.runOnNecessaryThread(new Runnable() {
            @Override
            public void run() {
                reloadGameNative();
            }
        });
    }

    public static String getSimOperator() {
        TelephonyManager telephonyManager = (TelephonyManager) MRGService.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getSimOperator();
    }
    public static void closeApplication()
    {
        // The activity is read on the calling thread and captured. The posted runnable therefore
        // finishes this same instance even if the helper returns a different activity by the time
        // it runs.
        final Activity gameActivity = GameThreadHelper.getInstance().gameActivity();
        if(gameActivity == null)
            return;

        invokeUiThreadIfNeeded(new Runnable() {
            @Override
            public void run() {
                gameActivity.finish();
            }
        });
    }

    private static void invokeUiThreadIfNeeded(Runnable runnable) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(runnable);
        }
    }

    private static void setLandscapeOrientation(boolean landscape) {
        final Activity gameActivity = GameThreadHelper.getInstance().gameActivity();
        // true requests sensor-driven landscape; false requests fixed portrait.
        gameActivity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    private static void log(String s) {
        Log.v("[LUA LOG]", s);
    }

    private static native void reloadGameNative();
}
