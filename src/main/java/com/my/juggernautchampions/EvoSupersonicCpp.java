/*
 * Sets up rewarded video ads through the Supersonic mediation SDK and gives the game layer static
 * calls to check and show them. init stores the SDK instance and then gets an advertising ID. On
 * the Amazon store the ID comes from an open UDID callback; on other stores it comes from a
 * background AsyncTask. Both paths end in onAdvertisingIdRecieved, which registers the shared
 * listener and starts rewarded video. init must run first, because the resume, pause and show
 * calls use the stored instance, which stays null until then.
 */
package com.my.juggernautchampions;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.supersonic.mediationsdk.integration.IntegrationHelper;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;

import org.cocos2dx.lua.FlavorConfig;

import ru.mail.mrgservice.MRGSDevice;

public class EvoSupersonicCpp {
    /**
     * Null until init runs; onActivityResume, onActivityPause, showVideoAd and
     * onAdvertisingIdRecieved all dereference it.
     */
    private static Supersonic mMediationAgent;
    /**
     * Created when the class loads, so isVideoAdAvailable can be called before init and answers
     * from this listener whether or not the SDK was started.
     */
    private static final SupersonicRewardedVideoListener mRewardVideoListener = new SupersonicRewardedVideoListener();

    public static void init(final Activity activity) {
        mMediationAgent = SupersonicFactory.getInstance();

        if(FlavorConfig.STORE.equals(FlavorConfig.AMAZON_STORE)) {
            // for Amazon request openUDID
            MRGSDevice.instance().getOpenUDID(new MRGSDevice.CallbackOpenUDID() {
                @Override
                public void result(String openUDID) {
                    onAdvertisingIdRecieved(activity, openUDID);
                }
            });
        } else {
            //Accessing adid info is a long operation. We want to run this task in a separate thread to prevent UI thread blocking.
            //When finished, we'll return to the UI thread to initialize SSA.
            new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... params) {
                    // Stays null if the lookup throws, which makes onAdvertisingIdRecieved skip
                    // SDK initialization.
                    String adId = null;
                    try {
                        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity.getApplicationContext());
                        adId = adInfo.getId();
                    } catch (Exception e) {
                        //There are several exception types expected here so no need to print
                        //a specific message for each type.
                        Log.e("EVO", "Fail to get advertising ID", e);
                    }
                    return adId;
                }

                @Override
                protected void onPostExecute(String adId) {
                    // onPostExecute runs on the UI thread, so the SDK is initialized there once
                    // the background lookup has finished.
                    onAdvertisingIdRecieved(activity, adId);
                }
            }.execute();
        }
    }

    private static void onAdvertisingIdRecieved(Activity activity, String adId) {
        // Initialization is skipped for a null or empty ID and when the activity is already
        // finishing. Nothing retries afterwards, so rewarded video stays uninitialized until init
        // is called again.
        if(adId != null && adId.length() > 0 && !activity.isFinishing()) {
            IntegrationHelper.validateIntegration(activity);

            //Set reward listener and init
            mMediationAgent.setRewardedVideoListener(mRewardVideoListener);
            mMediationAgent.initRewardedVideo(activity, FlavorConfig.SUPERSONIC_APP_KEY, adId);
        }
    }

    public static void onActivityResume(Activity activity) {
        mMediationAgent.onResume(activity);
    }

    public static void onActivityPause(Activity activity) {
        mMediationAgent.onPause(activity);
    }

    public static boolean isVideoAdAvailable() {
        return mRewardVideoListener.isVideoAvailable();
    }

    public static void showVideoAd() {
        invokeUiThreadIfNeeded(new Runnable() {
            @Override
            public void run() {
                mMediationAgent.showRewardedVideo();
            }
        });
    }

    private static void invokeUiThreadIfNeeded(Runnable runnable) {
        // On the main thread the runnable runs at once; from any other thread it is posted to the
        // main looper, and this method returns before the runnable runs.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(runnable);
        }
    }
}
