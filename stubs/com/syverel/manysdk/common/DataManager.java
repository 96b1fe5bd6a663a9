/* Stand-in for ManySDK's data manager (see GameAPI): the logged-in user and the device ID. */
package com.syverel.manysdk.common;

import android.content.Context;
import android.provider.Settings;

import com.syverel.manysdk.model.UserInfo;

public class DataManager {
    private static final DataManager sInstance = new DataManager();

    public Context context;
    /** Null while no user is logged in. */
    public UserInfo userInfo;

    public static DataManager getInstance() {
        return sInstance;
    }

    public String getDeviceID() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void clean() {
        userInfo = null;
    }
}
