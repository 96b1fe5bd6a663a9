/*
 * Stand-in for Umeng's push client. The real one (com.umeng.sdk:push) needs an app key and
 * connects to a fixed public address at every start, so it can't run here. register hands the
 * callback a device token made on this device.
 */
package com.umeng.message;

import android.content.Context;

import java.util.UUID;

public class PushAgent {
    private static final PushAgent sInstance = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return sInstance;
    }

    public void register(IUmengRegisterCallback callback) {
        // This answers at once and synchronously, where Umeng's client answers only after reaching
        // its server.
        callback.onSuccess(UUID.randomUUID().toString().replace("-", ""));
    }
}
