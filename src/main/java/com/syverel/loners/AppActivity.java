/*
 * Starts the game's activity and passes it on to the channel layer once the engine's own start-up
 * has run.
 */
package com.syverel.loners;

import android.os.Bundle;

import com.syverel.manysdk.api.GameAPI;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity. The engine's activity gives Cocos2dxHelper this activity, and GameAPI
 * hands it to the channel.
 */
public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so Cocos2dxHelper already holds this activity when the
        // channel gets it. GameAPI must have had its channel set by initChannel before this point.
        GameAPI.getInstance().onCreate(this);
    }
}
