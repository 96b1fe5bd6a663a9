/*
 * Checks that a connectivity broadcast makes the app log, under the tag NetWork, the active
 * network's state and type name, or "unconnected" when there is no active network.
 */
package com.syverel.loners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetReceiverTest {
    /**
     * The active network is set before the broadcast because the receiver reads it on arrival. The
     * main looper is then idled so delivery finishes before the logs are read.
     */
    private static void broadcastWith(NetworkInfo active) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(active);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logsTheActiveNetworkStateAndTypeOrUnconnected() {
        broadcastWith(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        broadcastWith(null);
        // A connected Wi-Fi network logs two lines, its state and then its type, while no network
        // logs the single line "unconnected".
        assertEquals(List.of("CONNECTED", "wifi", "unconnected"),
                ShadowLog.getLogsForTag("NetWork").stream().map(l -> l.msg).toList());
    }
}
