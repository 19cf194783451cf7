package com.TormeDex;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.kuaiyouxi.gamepad.sdk.shell.ShellGlobal;

public class GameApplicationMultiDex extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		ShellGlobal.gameOnCreate(this);
		GameCenter.InitApplication(this);
	}     

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		ShellGlobal.gameAttachBaseContext(base, this);
		//应该调用此方法
		MultiDex.install(this); 
	}
}
