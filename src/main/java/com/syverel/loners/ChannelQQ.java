/*
 * Adapts the channel base class for one login and payment channel: it reports a fixed channel ID,
 * key and SDK version, and passes lifecycle, login, logout, payment and share calls to the UI
 * manager, request API, data manager and third-party API singletons. Login and payment are shown
 * as UI screens. Guest login sends a device-ID request. Payment checks for a user held in the data
 * manager before its screen opens.
 */
package com.syverel.loners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;

import com.syverel.manysdk.channel.ChannelBase;
import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.listener.ExitListener;
import com.syverel.manysdk.listener.LoginListener;
import com.syverel.manysdk.listener.LogoutListener;
import com.syverel.manysdk.listener.PayListener;
import com.syverel.manysdk.listener.ShareListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.PayInfo;
import com.syverel.manysdk.model.ShareInfo;
import com.syverel.manysdk.request.RequestAPI;
import com.syverel.manysdk.third.ThirdAPI;
import com.syverel.manysdk.ui.UIManager;
import com.syverel.manysdk.utils.ContextUtils;
import com.syverel.manysdk.utils.LogUtils;

class ChannelQQ extends ChannelBase {
	@Override
	public int getChannelID() {
		return 0;
	}

	@Override
	public String getChannelKey() {
		return "qq";
	}

	public String getSdkVersion() {
		return "1.0.1";
	}

	@Override
	public void onCreate(Activity activity) {
		super.onCreate(activity);
		
		UIManager.getInstance().onCreate(activity);
	}
	@Override
	public void exit(ExitListener exitListener) {
		super.exit(exitListener);

		// Dialogs must be built and shown on the UI thread, so the work is posted to the main
		// looper; _activity must already be set by then.
		ContextUtils.runOnMainLooper(new Runnable() {
			@Override
			public void run() {
				Dialog dialog = new AlertDialog.Builder(_activity)
						.setTitle("温馨提示")
						.setMessage("确认要退出爸爸去哪儿全明星吗？")
						.setPositiveButton("确认", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Confirming finishes the activity; the negative button only
								// closes the dialog.
								_activity.finish();
								Log.i("eee", "退出 success111");
							}

						})
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog,
											int which) {
										return;
									}
								}).create();
				dialog.show();
			}
		});
	}

	@Override
	public void guest(LoginListener loginListener) {
		// The posted runnable reads this field when it runs, so a second guest call made before
		// the first runs changes the listener both requests report to.
		_loginListener = loginListener;

		ContextUtils.runOnMainLooper(new Runnable() {
			@Override
			public void run() {
				RequestAPI.getInstance().loginGuest(
						DataManager.getInstance().getDeviceID(),
						_loginListener);
			}
		});
	}

	@Override
	public void login(LoginListener loginListener) {
		super.login(loginListener);

		UIManager.getInstance().showUserUi(loginListener);
	}

	@Override
	public void logout(LogoutListener logoutListener) {
		super.logout(logoutListener);
		
		DataManager.getInstance().clean();
	}

	@Override
	public void prePay(PayInfo payInfo, PayListener payListener) {
		LogUtils.d("prePay");

		// A null payInfo or payListener returns at once, with only a log line and no callback.
		if (payInfo == null) {
			LogUtils.d("prePay:payInfo == null");
			return;
		} else if (payListener == null) {
			LogUtils.d("prePay:payListener == null");
			return;
		} else {
			_payInfo = payInfo;
			_payListener = payListener;

			// With no logged-in user, failure is reported through the listener and the pay screen
			// never opens.
			if (DataManager.getInstance().userInfo == null) {
				LogUtils.e("未登录状态不能进行支付");
				_payListener.onPayFailure(ErrorInfo.getPayFailedError());
				return;
			}
			
			UIManager.getInstance().showPayUi(payInfo,payListener);
		}
	}
	
	@Override
	public void share(ShareInfo shareInfo, ShareListener shareListener) {
		ThirdAPI.getInstance().oneKeyShare(null, shareInfo, shareListener);
	}
	
}
