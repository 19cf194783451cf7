package com.TormeDex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bridetra.platform.single.DKPlatform;
import com.bridetra.platform.single.DKPlatformSettings;
import com.bridetra.platform.single.callback.IDKSDKCallBack;

public class GameCenter {

	public static String APPKEY = "YOUR_APP_KEY";
	public static String APPSECRET = "YOUR_APP_SECRET";

	public static boolean Init(Activity activity) {
		Unit.requestNeedPermissions(activity);

		IDKSDKCallBack mDkCallBack = new IDKSDKCallBack() {
			@Override
			public void onResponse(String response) {
				Log.d("mmGame", response);

			}
		};

		DKPlatform.getInstance().init(activity, true,
				DKPlatformSettings.SdkMode.SDK_PAY, null, null, null,
				mDkCallBack);

		return true;
	}

	public static boolean InitApplication(Application app) {

		return true;
	}
	
	
	public static boolean exitGame(Context context, final Activity parent){
		DKPlatform.getInstance().bdgameExit(parent, new IDKSDKCallBack() {
			@Override
			public void onResponse(String response) {
				parent.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
		return true;
	}
	
	public static boolean onResume(Activity activity){
		DKPlatform.getInstance().bdgameInit(activity, new IDKSDKCallBack() {
			@Override
			public void onResponse(String response) {
				Log.d("mmGame", "bggameInit successparamString:" + response);
			}
		});
		
		return true;
	}
	
	public static boolean onPause(Activity activity){
		DKPlatform.getInstance().stopSuspenstionService(activity);
		
		return true;
	}
}
