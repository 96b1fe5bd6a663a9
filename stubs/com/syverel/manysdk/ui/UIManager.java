/*
 * Stand-in for ManySDK's screens (see GameAPI): the login screen asks for an account name (back
 * cancels it), and billing, which is not rebuilt, answers unpaid.
 */
package com.syverel.manysdk.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.syverel.manysdk.listener.LoginListener;
import com.syverel.manysdk.listener.PayListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.PayInfo;
import com.syverel.manysdk.request.RequestAPI;
import com.syverel.manysdk.utils.ContextUtils;

public class UIManager {
    private static final UIManager sInstance = new UIManager();

    private Activity activity;

    public static UIManager getInstance() {
        return sInstance;
    }

    public void onCreate(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void showUserUi(final LoginListener loginListener) {
        ContextUtils.runOnMainLooper(() -> {
            final EditText name = new EditText(activity);
            new AlertDialog.Builder(activity)
                    .setTitle("Account")
                    .setView(name)
                    .setPositiveButton("Login", (dialog, which) ->
                            RequestAPI.getInstance().login(name.getText().toString().trim(), loginListener))
                    .setOnCancelListener(dialog -> loginListener.onLoginFailure(ErrorInfo.getLoginFailedError()))
                    .show();
        });
    }

    public void showPayUi(PayInfo payInfo, PayListener payListener) {
        payListener.onPayFailure(ErrorInfo.getPayFailedError());
    }
}
