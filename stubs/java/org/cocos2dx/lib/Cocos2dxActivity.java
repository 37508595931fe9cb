package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the cocos2d-x engine's activity: it loads the game's native library and runs one
 * GL thread, with no rendering, for the project's code to run on.
 */
public class Cocos2dxActivity extends Activity {
    private ExecutorService mGLThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.loadLibrary("cocos2dlua");
        mGLThread = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "GLThread"));
    }

    @Override
    protected void onDestroy() {
        mGLThread.shutdown();
        super.onDestroy();
    }

    public void runOnGLThread(Runnable runnable) {
        mGLThread.execute(runnable);
    }
}
