package com.bridetra.platform.single.util;

import android.util.Log;

/** The SDK's logger. */
public class ag {

	public void c(String msg) {
		Log.d("DKPlatform", msg);
	}
}
