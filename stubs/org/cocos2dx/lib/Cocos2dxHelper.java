/*
 * Stand-in for the Cocos2d-x engine's Java helper: no GL view, no native library, no renderer.
 * It keeps the game's activity and the activity result listeners, and opens URLs.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager.OnActivityResultListener;

import java.util.LinkedHashSet;
import java.util.Set;

public class Cocos2dxHelper {
    private static Activity sActivity;
    static final Set<OnActivityResultListener> onActivityResultListeners = new LinkedHashSet<>();

    /**
     * This only keeps the activity, unlike the engine's init, which also sets up sound, assets and
     * the native side.
     */
    static void init(Activity activity) {
        sActivity = activity;
    }

    public static Activity getActivity() {
        return sActivity;
    }

    public static void addOnActivityResultListener(OnActivityResultListener listener) {
        onActivityResultListeners.add(listener);
    }

    public static String getCocos2dxWritablePath() {
        return sActivity.getFilesDir().getAbsolutePath();
    }

    public static void openURL(String url) {
        sActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
