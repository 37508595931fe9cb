package ru.mail.mrgservice;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the MRGS SDK's service: the start call keeps the application context and logs the
 * app id; no MRGS server is reached.
 */
public class MRGService {
    private static Context sAppContext;

    public static void service(Context context, String appId, String secretKey, Bundle options, Bundle sdkOptions) {
        sAppContext = context.getApplicationContext();
        Log.i("MRGService", "started " + appId);
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
