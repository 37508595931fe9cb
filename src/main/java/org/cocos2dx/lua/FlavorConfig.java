/*
 * Chooses the per-build-flavor configuration for the store and the third-party services. A static
 * block switches on BuildConfig.FLAVOR and fills the public fields from one of the private
 * constant sets. It then builds the option bundles, so every field is ready the first time the
 * class is used. The bundle builders read STORE, so each flavor branch must assign STORE before it
 * calls them. The query methods read either BuildConfig.FLAVOR or STORE.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class FlavorConfig {
    public static final String GOOGLE_STORE = "google";
    public static final String AMAZON_STORE = "amazon";
    /**
     * Maps each store name to the numeric ID that getStoreID returns. It is declared above the
     * static block, so it is already filled when that block runs.
     */
    private static final Map<String, Integer> STORE_ID = new HashMap<String, Integer>() {{
        put(GOOGLE_STORE, 0);
        put(AMAZON_STORE, 1);
    }};

    private static final String HOCKEY_APP_ID_DEV = "HOCKEY_APP_ID_DEV_PLACEHOLDER";
    private static final String HOCKEY_APP_ID_ENTERPRISE = "HOCKEY_APP_ID_ENTERPRISE_PLACEHOLDER";
    private static final String HOCKEY_APP_ID_TEST = "HOCKEY_APP_ID_TEST_PLACEHOLDER";
    private static final String HOCKEY_APP_ID_STORE = "HOCKEY_APP_ID_STORE_PLACEHOLDER";
    private static final String HOCKEY_APP_ID_AMAZON_STORE = "HOCKEY_APP_ID_AMAZON_STORE_PLACEHOLDER";

    private static final String MRGS_APP_ID_TEST = "MRGS_APP_ID_TEST_PLACEHOLDER";
    private static final String MRGS_APP_ID_RELEASE = "MRGS_APP_ID_RELEASE_PLACEHOLDER";
    private static final String MRGS_APP_ID_AMAZON_RELEASE = "MRGS_APP_ID_AMAZON_RELEASE_PLACEHOLDER";

    private static final String MRGS_SECRET_KEY_TEST = "MRGS_SECRET_KEY_TEST_PLACEHOLDER";
    private static final String MRGS_SECRET_KEY_RELEASE = "MRGS_SECRET_KEY_RELEASE_PLACEHOLDER";
    private static final String MRGS_SECRET_KEY_AMAZON_RELEASE = "MRGS_SECRET_KEY_AMAZON_RELEASE_PLACEHOLDER";

    private static final String FB_APP_ID_TEST = "FB_APP_ID_TEST_PLACEHOLDER";
    private static final String FB_APP_ID_RELEASE = "FB_APP_ID_RELEASE_PLACEHOLDER";

    private static final String SUPERSONIC_APP_ID_GOOGLE_PLAY = "SUPERSONIC_APP_ID_GOOGLE_PLAY_PLACEHOLDER";
    private static final String SUPERSONIC_APP_ID_AMAZON = "SUPERSONIC_APP_ID_AMAZON_PLACEHOLDER";

    public static final int MCGC_APP_ID = 12;
    public static final String MCGC_SECRET_KEY = "MCGC_SECRET_KEY_PLACEHOLDER";

    /**
     * Assigned once per flavor by the static block below; these fields are public and not final.
     */
    public static String MRGS_APP_ID;
    public static String MRGS_SECRET_KEY;
    public static String FB_APP_ID;
    public static String HOCKEY_APP_ID;
    public static String STORE;
    public static Bundle MRGS_OPTIONS;
    public static Bundle MRGS_SDK_OPTIONS;
    public static String SUPERSONIC_APP_KEY;

    static {
        // Each case sets STORE before calling getMrgsOptions and getMrgsSdkOptions, because both
        // read it. The first copies STORE into the billing key, and the second switches on it, and
        // a switch on a null string throws NullPointerException.
        switch (BuildConfig.FLAVOR) {
            // googlePlay and amazon both use release credentials with debug turned off. They
            // differ in store, MRGS ID and secret, HOCKEY_APP_ID and the mediation key.
            case "googlePlay":
                MRGS_APP_ID = MRGS_APP_ID_RELEASE;
                MRGS_SECRET_KEY = MRGS_SECRET_KEY_RELEASE;
                FB_APP_ID = FB_APP_ID_RELEASE;
                HOCKEY_APP_ID = HOCKEY_APP_ID_STORE;
                STORE = GOOGLE_STORE;

                MRGS_OPTIONS = getMrgsOptions(false);
                MRGS_SDK_OPTIONS = getMrgsSdkOptions(false);
                SUPERSONIC_APP_KEY = SUPERSONIC_APP_ID_GOOGLE_PLAY;
                break;
            case "amazon":
                MRGS_APP_ID = MRGS_APP_ID_AMAZON_RELEASE;
                MRGS_SECRET_KEY = MRGS_SECRET_KEY_AMAZON_RELEASE;
                FB_APP_ID = FB_APP_ID_RELEASE;
                HOCKEY_APP_ID = HOCKEY_APP_ID_AMAZON_STORE;
                STORE = AMAZON_STORE;

                MRGS_OPTIONS = getMrgsOptions(false);
                MRGS_SDK_OPTIONS = getMrgsSdkOptions(false);
                SUPERSONIC_APP_KEY = SUPERSONIC_APP_ID_AMAZON;
                break;
            // beta and develop both use test credentials with debug options on and the Google
            // store settings; they differ only in HOCKEY_APP_ID.
            case "beta":
                MRGS_APP_ID = MRGS_APP_ID_TEST;
                MRGS_SECRET_KEY = MRGS_SECRET_KEY_TEST;
                FB_APP_ID = FB_APP_ID_TEST;
                HOCKEY_APP_ID = HOCKEY_APP_ID_TEST;
                STORE = GOOGLE_STORE;

                MRGS_OPTIONS = getMrgsOptions(true);
                MRGS_SDK_OPTIONS = getMrgsSdkOptions(true);
                SUPERSONIC_APP_KEY = SUPERSONIC_APP_ID_GOOGLE_PLAY;
                break;
            case "develop":
                MRGS_APP_ID = MRGS_APP_ID_TEST;
                MRGS_SECRET_KEY = MRGS_SECRET_KEY_TEST;
                FB_APP_ID = FB_APP_ID_TEST;
                HOCKEY_APP_ID = HOCKEY_APP_ID_DEV;
                STORE = GOOGLE_STORE;

                MRGS_OPTIONS = getMrgsOptions(true);
                MRGS_SDK_OPTIONS = getMrgsSdkOptions(true);
                SUPERSONIC_APP_KEY = SUPERSONIC_APP_ID_GOOGLE_PLAY;
                break;
            // enterprise matches googlePlay in every field except HOCKEY_APP_ID.
            case "enterprise":
                MRGS_APP_ID = MRGS_APP_ID_RELEASE;
                MRGS_SECRET_KEY = MRGS_SECRET_KEY_RELEASE;
                FB_APP_ID = FB_APP_ID_RELEASE;
                HOCKEY_APP_ID = HOCKEY_APP_ID_ENTERPRISE;
                STORE = GOOGLE_STORE;

                MRGS_OPTIONS = getMrgsOptions(false);
                MRGS_SDK_OPTIONS = getMrgsSdkOptions(false);
                SUPERSONIC_APP_KEY = SUPERSONIC_APP_ID_GOOGLE_PLAY;
                break;
            default:
                // Any other flavor name makes the static initializer fail, so the first access to
                // FlavorConfig throws ExceptionInInitializerError.
                throw new UnsupportedOperationException(String.format("Unknown flavor config: %s", BuildConfig.FLAVOR));
        }
    }

    public static boolean shouldShowHockeyAppUpdate() {
        // Because only the five flavors above load successfully, this is true for beta, develop
        // and enterprise and is always the inverse of shouldAutoUploadCrashes.
        return !BuildConfig.FLAVOR.equals("googlePlay") && !BuildConfig.FLAVOR.equals("amazon");
    }

    public static boolean shouldAutoUploadCrashes() {
        return BuildConfig.FLAVOR.equals("googlePlay") || BuildConfig.FLAVOR.equals("amazon");
    }

    public static int getStoreID() {
        // Unboxes the mapped value. After the static block STORE is always google or amazon, so
        // the lookup always finds an entry: google gives 0 and amazon gives 1.
        return STORE_ID.get(STORE);
    }

    private static Bundle getMrgsOptions(final boolean debug) {
        Bundle bundle = new Bundle();
        // Turn on logging.
        bundle.putBoolean("debug", debug);
        // The same debug flag also marks the device as a test device, so the beta and develop
        // flavors turn on both settings.
        bundle.putBoolean("testDevice", debug);
        // Enable collecting crashes.
        bundle.putBoolean("crashReports", true);
        // Enable push notifications using sender id.
        bundle.putString("pushNotifications", "PUSH_SENDER_ID_PLACEHOLDER");
        // Enable local push notifications.
        bundle.putBoolean("localPushNotifications", true);
        // Disable collecting geo locations.
        bundle.putBoolean("locations", false);
        // Set default small push icon.
        bundle.putString("pushIcon", "ic_notification_small");
        // Set default large push icon.
        bundle.putString("pushLargeIcon", "ic_launcher");
        // Set billing to the current store
        bundle.putString("billing", STORE);

        return bundle;
    }

    private static Bundle getMrgsSdkOptions(boolean debug) {
        Bundle options;
        // An unexpected STORE value falls back to the Google options, just like the explicit
        // google case.
        switch (STORE) {
            case GOOGLE_STORE:

                options = getMrgsSdkOptionsForGoogle(debug);
                break;

            case AMAZON_STORE:
                options = getMrgsSdkOptionsForAmazon(debug);
                break;

            default:
                options = getMrgsSdkOptionsForGoogle(debug);
        }

        return options;
    }

    /**
     * Builds one nested bundle per service, keyed by the service name. Each has an enable flag,
     * and every one except GoogleAnalytics also gets a debug flag taken from the argument.
     */
    private static Bundle getMrgsSdkOptionsForGoogle(boolean debug) {
        Bundle bundle = new Bundle();

        {
            Bundle appsFlyer = new Bundle();
            appsFlyer.putBoolean("enable", true);
            appsFlyer.putBoolean("debug", debug);
            appsFlyer.putString("app_key", "APPSFLYER_APP_KEY_PLACEHOLDER");
            bundle.putBundle("AppsFlyer", appsFlyer);
        }

        {
            Bundle bundleAdman = new Bundle();
            bundleAdman.putBoolean("enable", true);
            bundleAdman.putBoolean("debug", debug);
            bundleAdman.putString("slotId", "54536");
            bundleAdman.putString("fullscreenSlotId", "31506");
            bundle.putBundle("Adman", bundleAdman);
        }

        {
            Bundle myTracker = new Bundle();
            myTracker.putBoolean("enable", true);
            myTracker.putBoolean("debug", debug);
            myTracker.putString("appId", "MYTRACKER_APP_ID_PLACEHOLDER");
            bundle.putBundle("MyTracker", myTracker);
        }

        {
            Bundle ga = new Bundle();
            ga.putBoolean("enable", true);
            ga.putString("trackingId", "GA_TRACKING_ID_GOOGLE_PLACEHOLDER");
            ga.putBoolean("exceptionHandler", false);
            // Maps debug to log level 3 and non-debug to 0. The Amazon builder uses the same
            // mapping.
            ga.putInt("logLevel", debug ? 3 : 0);
            bundle.putBundle("GoogleAnalytics", ga);
        }

        return bundle;
   }
   /**
    * The returned bundle holds only the AppsFlyer and GoogleAnalytics entries; analytics uses the
    * Amazon tracking ID and the same enable, exception-handler and log-level settings as on
    * Google.
    */
   private static Bundle getMrgsSdkOptionsForAmazon(boolean debug) {
       Bundle bundle = new Bundle();

       {
           Bundle appsFlyer = new Bundle();
           appsFlyer.putBoolean("enable", true);
           appsFlyer.putBoolean("debug", debug);
           appsFlyer.putString("app_key", "APPSFLYER_APP_KEY_PLACEHOLDER");
           bundle.putBundle("AppsFlyer", appsFlyer);
       }

       {
           Bundle bundleAdman = new Bundle();
           bundleAdman.putBoolean("enable", false);
       }

       {
           Bundle myTracker = new Bundle();
           myTracker.putBoolean("enable", false);
       }

       {
           Bundle bundleTune = new Bundle();
           bundleTune.putBoolean("enable", false);
       }

       {
           Bundle ga = new Bundle();
           ga.putBoolean("enable", true);
           ga.putString("trackingId", "GA_TRACKING_ID_AMAZON_PLACEHOLDER");
           ga.putBoolean("exceptionHandler", false);
           ga.putInt("logLevel", debug ? 3 : 0);
           bundle.putBundle("GoogleAnalytics", ga);
       }

       return bundle;
   }
}
