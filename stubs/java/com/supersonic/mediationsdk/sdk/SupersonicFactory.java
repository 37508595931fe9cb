package com.supersonic.mediationsdk.sdk;

/**
 * Stand-in for the Supersonic ad SDK: hands out its one agent.
 */
public class SupersonicFactory {
    private static final Supersonic sInstance = new Supersonic();

    public static Supersonic getInstance() {
        return sInstance;
    }
}
