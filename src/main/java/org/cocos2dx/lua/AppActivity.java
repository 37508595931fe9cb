package org.cocos2dx.lua;

import android.os.Bundle;

import com.my.juggernautchampions.EvoSupersonicCpp;
import com.my.juggernautchampions.GameThreadHelper;
import com.my.mcgc.MCGameCenterCpp;

import org.cocos2dx.lib.Cocos2dxActivity;

import ru.mail.mrgservice.MRGService;

/**
 * The game's activity. The engine loads the native game and starts its GL thread; this class
 * starts the SDKs and hands the bridges what they use.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MRGService.service(this, FlavorConfig.MRGS_APP_ID, FlavorConfig.MRGS_SECRET_KEY,
                FlavorConfig.MRGS_OPTIONS, FlavorConfig.MRGS_SDK_OPTIONS);

        GameThreadHelper.getInstance().setGameActivity(this);
        MCGameCenterCpp.threadHelper = GameThreadHelper.getInstance();

        EvoSupersonicCpp.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EvoSupersonicCpp.onActivityResume(this);
    }

    @Override
    protected void onPause() {
        EvoSupersonicCpp.onActivityPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The helpers that need the game activity do nothing from here on.
        GameThreadHelper.getInstance().setGameActivity(null);
        super.onDestroy();
    }

    public static native void nativeCrash();
}
