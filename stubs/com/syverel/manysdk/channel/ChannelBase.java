/* Stand-in for ManySDK's channel base class (see GameAPI). */
package com.syverel.manysdk.channel;

import android.app.Activity;

import com.syverel.manysdk.listener.ExitListener;
import com.syverel.manysdk.listener.LoginListener;
import com.syverel.manysdk.listener.LogoutListener;
import com.syverel.manysdk.listener.PayListener;
import com.syverel.manysdk.listener.ShareListener;
import com.syverel.manysdk.model.PayInfo;
import com.syverel.manysdk.model.ShareInfo;

public abstract class ChannelBase {
    public Activity _activity;
    public LoginListener _loginListener;
    public PayInfo _payInfo;
    public PayListener _payListener;

    public abstract int getChannelID();

    public abstract String getChannelKey();

    public void onCreate(Activity activity) {
        _activity = activity;
    }

    public void exit(ExitListener exitListener) {
    }

    public abstract void guest(LoginListener loginListener);

    public void login(LoginListener loginListener) {
        _loginListener = loginListener;
    }

    public void logout(LogoutListener logoutListener) {
    }

    public abstract void prePay(PayInfo payInfo, PayListener payListener);

    public abstract void share(ShareInfo shareInfo, ShareListener shareListener);
}
