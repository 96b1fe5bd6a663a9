/*
 * Checks the app's start-up: the Application subclass Android creates, the device token logged by
 * push registration, and that the single launched activity ends up held by both the channel and
 * the engine helper.
 */
package com.syverel.loners;

import static org.junit.Assert.*;

import com.syverel.manysdk.api.GameAPI;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does; with -Drobolectric.logging=stdout it prints the app's log. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void startRegistersPushAndGivesTheChannelAndEngineTheActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LonersApp);
        // The tag includes a trailing space. The token must be 32 lowercase hex digits, which is
        // what a UUID gives once its dashes are removed.
        assertTrue(ShadowLog.getLogsForTag("device token ").get(0).msg.matches("[0-9a-f]{32}"));
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        assertSame(activity, GameAPI.getInstance().getChannel()._activity);
        assertSame(activity, Cocos2dxHelper.getActivity());
    }
}
