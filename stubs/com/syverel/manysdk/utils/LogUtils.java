/* Stand-in for ManySDK's log helpers (see GameAPI). */
package com.syverel.manysdk.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "ManySDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
