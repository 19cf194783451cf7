package com.bridetra.platform.single;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bridetra.platform.single.callback.IDKSDKCallBack;
import com.bridetra.platform.single.g.b;
import com.bridetra.platform.single.util.ab;

public class DKPlatform {

	private static final DKPlatform a = new DKPlatform();

	public static DKPlatform getInstance() {
		return a;
	}

	public void init(Activity activity, boolean paramBoolean, DKPlatformSettings.SdkMode mode,
			Object paramObject1, Object paramObject2, Object paramObject3, IDKSDKCallBack callBack) {
		b.b().a = activity;
		callBack.onResponse("{\"function_code\":0,\"msg\":\"init success\"}");
	}

	public void bdgameInit(Activity activity, IDKSDKCallBack callBack) {
		b.b().a = activity;
		b.b().d().b();
		callBack.onResponse("{\"function_code\":0,\"msg\":\"suspension shown\"}");
	}

	public void stopSuspenstionService(Activity activity) {
		b.b().d().c();
	}

	public void bdgameExit(Activity activity, final IDKSDKCallBack callBack) {
		new AlertDialog.Builder(activity)
				.setMessage(ab.d(activity, "dk_exit_game_confirm"))
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callBack.onResponse("{\"function_code\":0,\"msg\":\"exit\"}");
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}
}
