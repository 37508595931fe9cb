package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for Google Play services' advertising id, which needs Google Play services on a device:
 * an id made at random once, then kept.
 */
public class AdvertisingIdClient {
    private static Info sInfo;

    public static synchronized Info getAdvertisingIdInfo(Context context) {
        if (sInfo == null)
            sInfo = new Info(UUID.randomUUID().toString());
        return sInfo;
    }

    public static class Info {
        private final String mId;

        Info(String id) {
            mId = id;
        }

        public String getId() {
            return mId;
        }
    }
}
