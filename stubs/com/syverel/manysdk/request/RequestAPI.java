/*
 * Stand-in for ManySDK's account server (see GameAPI): a non-empty name logs that user in, and a
 * device ID logs in the guest made from it.
 */
package com.syverel.manysdk.request;

import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.listener.LoginListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.UserInfo;

public class RequestAPI {
    private static final RequestAPI sInstance = new RequestAPI();

    public static RequestAPI getInstance() {
        return sInstance;
    }

    public void loginGuest(String deviceID, LoginListener loginListener) {
        login(deviceID == null ? "" : "guest_" + deviceID, loginListener);
    }

    public void login(String userName, LoginListener loginListener) {
        if (userName.isEmpty()) {
            loginListener.onLoginFailure(ErrorInfo.getLoginFailedError());
            return;
        }

        DataManager.getInstance().userInfo = new UserInfo(userName);
        loginListener.onLoginSuccess(DataManager.getInstance().userInfo);
    }
}
