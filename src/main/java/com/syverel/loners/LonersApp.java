/*
 * Runs once at application start, before any activity. It hands a ChannelQQ instance to the game
 * API, then starts that API, then registers for push messages.
 */
package com.syverel.loners;

import android.app.Application;
import android.util.Log;

import com.syverel.manysdk.api.GameAPI;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

public class LonersApp extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		
		this.initSyverelSDK();
		this.initPushSDK();
	}

    /**
     * 初始化 SDK
     */
    private void initSyverelSDK() {
        GameAPI.getInstance().initChannel(new ChannelQQ());
        GameAPI.getInstance().onCreate(this);
    }

    private void initPushSDK() {
        PushAgent pushAgent = PushAgent.getInstance(this);
        // Registration only logs the device token on success; failure is ignored.
        pushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                // 注册成功会返回device token
                Log.d("device token ", deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
            }

        });
    }
}
