package com.supersonic.mediationsdk.sdk;

/**
 * Stand-in for the Supersonic ad SDK: the callback through which the agent reports whether a
 * rewarded video is ready.
 */
public interface RewardedVideoListener {
    void onVideoAvailabilityChanged(boolean available);
}
