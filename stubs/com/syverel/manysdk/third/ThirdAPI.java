/*
 * Stand-in for ManySDK's share SDK (see GameAPI): the user picks the app to share with from the
 * system's chooser.
 */
package com.syverel.manysdk.third;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.syverel.manysdk.listener.ShareListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.ShareInfo;
import com.syverel.manysdk.ui.UIManager;

public class ThirdAPI {
    private static final ThirdAPI sInstance = new ThirdAPI();

    public static ThirdAPI getInstance() {
        return sInstance;
    }

    public void oneKeyShare(String platform, ShareInfo shareInfo, ShareListener shareListener) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, shareInfo.title)
                .putExtra(Intent.EXTRA_TEXT, shareInfo.text + " " + shareInfo.url);
        try {
            UIManager.getInstance().getActivity().startActivity(Intent.createChooser(send, shareInfo.title));
            shareListener.onShareSuccess();
        } catch (ActivityNotFoundException e) {
            shareListener.onShareFailure(ErrorInfo.getShareFailedError());
        }
    }
}
