/*
 * Static bridge the native game calls to start login, sharing, URL opening, photo picking and
 * group joining on the Java side. Login and share outcomes go back through native callbacks. Each
 * listener prints the result as JSON and then calls the matching native method.
 */
package com.syverel.loners;

import android.content.Intent;
import android.net.Uri;

import com.syverel.manysdk.api.GameAPI;
import com.syverel.manysdk.listener.LoginListener;
import com.syverel.manysdk.listener.ShareListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.ShareInfo;
import com.syverel.manysdk.model.UserInfo;

import org.cocos2dx.lib.Cocos2dxHelper;

public class SyverelGame {
    public static final int PHOTO_ZOOM = 1; // 相册缩放
    public static final int PHOTO_RESULT = 2;// 结果

    /**
     * The result comes later through the listener; the native success callback receives the
     * UserInfo object itself.
     */
    public static void loginSyverel() {
        GameAPI.getInstance().login(new LoginListener() {

            @Override
            public void onLoginFailure(ErrorInfo error) {
                System.out.println(error.toJsonString());
                onLoginSyverelFailure();
            }

            @Override
            public void onLoginSuccess(UserInfo userInfo) {
                System.out.println(userInfo.toJsonString());
                onLoginSyverelSuccess(userInfo);
            }

        });
    }

    public static native void onLoginSyverelSuccess(UserInfo userInfo);

    public static native void onLoginSyverelFailure();
    
    static public void openUrl(String url) {
        Cocos2dxHelper.openURL(url);
    }

    static public void openPhoto(int size) {
        // Called only so the singleton exists, because openPhoto needs the paths and the result
        // listener that its constructor sets up.
        ImageCrop.getInstance();
        ImageCrop.openPhoto(size);
    }

    public static void share(String title, String shareText, String imagePath, String url) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.title = title;
        // The same url fills both the title link and the content link.
        shareInfo.titleURL = url; // 标题链接主页
        shareInfo.text = shareText; // 分享内容
        shareInfo.url = url; // 分享内容链接
        shareInfo.imagePath = imagePath; // 图片路径

        GameAPI.getInstance().share(shareInfo, new ShareListener() {

            @Override
            public void onShareFailure(ErrorInfo error) {
                System.out.println("Share Failed");
                System.out.println(error.toJsonString());
                SyverelGame.onShareFailure();
            }

            @Override
            public void onShareSuccess() {
                System.out.println("Share Succeed");
                SyverelGame.onShareSuccess();
            }

        });
    }

    public static native void onShareFailure();

    public static native void onShareSuccess();

    /**
     * Appends the key to a fixed, already URL-encoded deep link; returns false when starting the
     * activity throws, for example when no installed app handles the scheme.
     */
    public static boolean joinQQGroup(String key) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            Cocos2dxHelper.getActivity().startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
