package com.my.juggernautchampions;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Holds the game activity while it lives and moves work to its GL thread, where the native game
 * code runs.
 */
public class GameThreadHelper {
    private static final GameThreadHelper sInstance = new GameThreadHelper();

    private Cocos2dxActivity mGameActivity;

    public static GameThreadHelper getInstance() {
        return sInstance;
    }

    public Cocos2dxActivity gameActivity() {
        return mGameActivity;
    }

    // AppActivity sets itself on create and null on destroy.
    public void setGameActivity(Cocos2dxActivity activity) {
        mGameActivity = activity;
    }

    public void runOnNecessaryThread(Runnable runnable) {
        // Without a game activity there is no GL thread, and the runnable is dropped.
        Cocos2dxActivity gameActivity = mGameActivity;
        if (gameActivity != null)
            gameActivity.runOnGLThread(runnable);
    }
}
