/*
 * Handles connectivity-change broadcasts by reading the active network and logging its state and
 * type. It only logs and changes no state.
 */
package com.syverel.loners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // 获得网络连接服务
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connManager.getActiveNetworkInfo();
            // A missing active network, or one that is not available, is logged as unconnected;
            // its state is also logged when info is not null.
            if (info != null && info.isAvailable()) {
                Log.e("NetWork", info.getState().toString());
                // Any other network type logs only the state line above.
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    Log.e("NetWork", "wifi");
                } else if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
                    Log.e("NetWork", "wired");
                } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    Log.e("NetWork", "3g");
                }
            } else {
                if (info != null) {
                    Log.e("NetWork", info.getState().toString());
                }

                Log.e("NetWork", "unconnected");
            }
        }
    }

    private static native void onNetWorkStatusChanged();

}
