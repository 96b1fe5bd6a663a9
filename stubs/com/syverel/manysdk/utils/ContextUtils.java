/* Stand-in for ManySDK's context helpers (see GameAPI). */
package com.syverel.manysdk.utils;

import android.os.Handler;
import android.os.Looper;

public class ContextUtils {
    public static void runOnMainLooper(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
