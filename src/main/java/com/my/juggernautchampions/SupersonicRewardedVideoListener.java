package com.my.juggernautchampions;

import com.supersonic.mediationsdk.sdk.RewardedVideoListener;

/**
 * Keeps what the Supersonic agent reports, so that the game can ask whether a video is ready.
 */
public class SupersonicRewardedVideoListener implements RewardedVideoListener {
    // Set from the agent's callbacks and read from the game thread.
    private volatile boolean mVideoAvailable;

    @Override
    public void onVideoAvailabilityChanged(boolean available) {
        mVideoAvailable = available;
    }

    public boolean isVideoAvailable() {
        return mVideoAvailable;
    }
}
