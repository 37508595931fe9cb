package com.supersonic.mediationsdk.integration;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Stand-in for the Supersonic ad SDK's integration check: logs whether the app holds the
 * permissions that ads need.
 */
public class IntegrationHelper {
    private static final String TAG = "IntegrationHelper";

    public static void validateIntegration(Activity activity) {
        for (String permission : new String[] {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE}) {
            boolean granted = activity.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            Log.i(TAG, permission + (granted ? " - VERIFIED" : " - MISSING"));
        }
    }
}
