/*
 * Robolectric tests that drive the QQ channel's login, guest login, logout, pay, exit and share
 * paths. A shadow of SyverelGame stands in for the game's result methods and records each result
 * it receives as a string in the shared calls list. Each test starts with an emptied list and a
 * freshly set-up AppActivity, and takes that activity's channel from GameAPI. Dialogs and their
 * results are posted to the main looper, so the helpers idle the looper before they read or click
 * anything.
 */
package com.syverel.loners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.syverel.manysdk.api.GameAPI;
import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.listener.*;
import com.syverel.manysdk.model.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Installing the shadow swaps SyverelGame's three result methods for recorders, so the tests can
 * run them and see what they receive.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChannelJobsTest.ShadowSyverelGame.class)
public class ChannelJobsTest {
    /** Plays the game's C++ side, which gets the login and share results. */
    @Implements(SyverelGame.class)
    public static class ShadowSyverelGame {
        @Implementation
        protected static void onLoginSyverelSuccess(UserInfo userInfo) {
            calls.add(userInfo.userName);
        }

        @Implementation
        protected static void onLoginSyverelFailure() {
            calls.add("login failed");
        }

        @Implementation
        protected static void onShareSuccess() {
            calls.add("shared");
        }
    }

    /**
     * The list is static because the shadow's static methods write to it. It is cleared before
     * every test because a Robolectric sandbox can be reused between tests.
     */
    static final List<String> calls = new ArrayList<>();
    private AppActivity activity;
    private ChannelQQ channel;

    @Before
    public void start() {
        calls.clear();
        activity = Robolectric.setupActivity(AppActivity.class);
        // The cast holds only while the app registers a ChannelQQ with GameAPI; otherwise every
        // test fails here with a ClassCastException.
        channel = (ChannelQQ) GameAPI.getInstance().getChannel();
    }

    private static void idle() {
        // With Robolectric's paused main looper, posted work such as the login dialog or a
        // button's result runs only when the test idles the looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the login screen through the game's entry point and types the name, but leaves the
     * dialog open, so each caller decides whether to confirm or cancel.
     */
    private static AlertDialog showLogin(String name) {
        SyverelGame.loginSyverel();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        return dialog;
    }

    private static void login(String name) {
        // Confirming trims the typed name before it is sent to login, so a name made only of
        // blanks counts as empty.
        showLogin(name).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void loginTakesANameAndFailsOnEmptyOrCancel() {
        login("alice");
        login("  ");
        showLogin("bob").cancel();
        idle();
        // The three entries trace as follows: "alice" succeeds, "  " trims to empty and fails, and
        // the cancel listener reports a second failure.
        assertEquals(List.of("alice", "login failed", "login failed"), calls);
        // Neither failure clears the user set by the first login.
        assertEquals("alice", DataManager.getInstance().userInfo.userName);
    }

    @Test
    public void guestLoginNeedsTheDeviceIdAndLogoutEndsIt() {
        LoginListener listener = new LoginListener() {
            @Override
            public void onLoginSuccess(UserInfo userInfo) {
                calls.add(userInfo.userName);
            }

            @Override
            public void onLoginFailure(ErrorInfo error) {
                calls.add(error.toJsonString());
            }
        };
        // No ANDROID_ID has been put yet, so the test expects a null device ID and a failure with
        // code 1.
        channel.guest(listener);
        idle();
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        channel.guest(listener);
        idle();
        // The second attempt logs in under "guest_" followed by the device ID, which here gives
        // guest_a1b2.
        assertEquals(List.of("{\"code\":1,\"message\":\"login failed\"}", "guest_a1b2"), calls);
        // An empty LogoutListener is enough, because the test only checks that logout leaves no
        // user in DataManager.
        channel.logout(new LogoutListener() {
        });
        assertNull(DataManager.getInstance().userInfo);
    }

    @Test
    public void payNeedsArgumentsAndALoginAndAnswersUnpaid() {
        PayListener listener = error -> calls.add(error.toJsonString());
        // A call missing either the order or the listener must return with no callback and no
        // exception, so it adds nothing to calls.
        channel.prePay(null, listener);
        channel.prePay(new PayInfo(), null);
        // clean drops any user left in the static DataManager by an earlier test, so the next call
        // is made while logged out.
        DataManager.getInstance().clean();
        channel.prePay(new PayInfo(), listener);
        login("alice");
        channel.prePay(new PayInfo(), listener);
        String unpaid = "{\"code\":2,\"message\":\"pay failed\"}";
        // The expected order is the logged-out refusal, then the login, then the billing screen's
        // fixed failure with code 2.
        assertEquals(List.of(unpaid, "alice", unpaid), calls);
        // Only the call made before the login is refused for want of one.
        assertEquals(1, ShadowLog.getLogsForTag("ManySDK").stream().filter(l -> l.msg.equals("未登录状态不能进行支付")).count());
    }

    @Test
    public void exitAsksAndOnlyConfirmFinishes() {
        // A null ExitListener is accepted. The confirmation dialog is posted, so the test idles
        // the looper before fetching it.
        channel.exit(null);
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button must close the dialog and must also leave the activity running.
        assertFalse(dialog.isShowing() || activity.isFinishing());
        channel.exit(null);
        idle();
        // A second exit shows a fresh dialog, and only that dialog's positive button finishes the
        // activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareOffersTheTextAndUrlInAChooser() {
        SyverelGame.share("Loners", "Join me", "/sdcard/shot.png", "https://example.org/join");
        // The started activity is the chooser, and the SEND intent sits inside it under
        // EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The text and the URL are joined by a single space, and the image path is not part of the
        // shared text.
        assertEquals("Join me https://example.org/join", send.getStringExtra(Intent.EXTRA_TEXT));
        // Success is reported as soon as the chooser starts, before the user picks an app.
        assertEquals(List.of("shared"), calls);
    }
}
