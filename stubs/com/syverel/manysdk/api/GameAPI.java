/*
 * Stand-in for ManySDK, the maker's channel SDK, which is not served. GameAPI keeps the channel
 * that the app registers and hands the game's calls to it.
 */
package com.syverel.manysdk.api;

import android.app.Activity;
import android.app.Application;

import com.syverel.manysdk.channel.ChannelBase;
import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.listener.LoginListener;
import com.syverel.manysdk.listener.ShareListener;
import com.syverel.manysdk.model.ShareInfo;

public class GameAPI {
    private static final GameAPI sInstance = new GameAPI();

    private ChannelBase channel;

    public static GameAPI getInstance() {
        return sInstance;
    }

    public void initChannel(ChannelBase channel) {
        this.channel = channel;
    }

    public ChannelBase getChannel() {
        return channel;
    }

    public void onCreate(Application application) {
        DataManager.getInstance().context = application;
    }

    public void onCreate(Activity activity) {
        channel.onCreate(activity);
    }

    public void login(LoginListener loginListener) {
        channel.login(loginListener);
    }

    public void share(ShareInfo shareInfo, ShareListener shareListener) {
        channel.share(shareInfo, shareListener);
    }
}
