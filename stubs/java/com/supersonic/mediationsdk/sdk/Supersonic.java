package com.supersonic.mediationsdk.sdk;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Supersonic ad SDK's agent. No ad server is reached: a video counts as loaded
 * once the agent is initialized, and playing it only logs.
 */
public class Supersonic {
    private static final String TAG = "Supersonic";

    private RewardedVideoListener mListener;
    private boolean mInitialized;
    private boolean mResumed;
    private boolean mVideoLoaded;

    public void setRewardedVideoListener(RewardedVideoListener listener) {
        mListener = listener;
    }

    public void initRewardedVideo(Activity activity, String appKey, String userId) {
        if (appKey == null || appKey.isEmpty() || userId == null || userId.isEmpty()) {
            Log.e(TAG, "initRewardedVideo needs an app key and a user id");
            return;
        }
        mInitialized = true;
        loadVideo();
    }

    public void onResume(Activity activity) {
        mResumed = true;
        loadVideo();
    }

    public void onPause(Activity activity) {
        mResumed = false;
    }

    public void showRewardedVideo() {
        if (!mResumed || !mVideoLoaded) {
            Log.w(TAG, "no video to show");
            return;
        }
        Log.i(TAG, "playing rewarded video");
        mVideoLoaded = false;
        notifyAvailability();
    }

    private void loadVideo() {
        if (mInitialized && !mVideoLoaded) {
            mVideoLoaded = true;
            notifyAvailability();
        }
    }

    private void notifyAvailability() {
        if (mListener != null)
            mListener.onVideoAvailabilityChanged(mVideoLoaded);
    }
}
