package com.bridetra.platform.single.g;

import android.app.Activity;

/** The SDK's global state: the activity that its views show on. */
public class b {

	private static final b e = new b();

	public Activity a;
	private c f;

	public static b b() {
		return e;
	}

	/** The SDK's views over the current activity. */
	public c d() {
		if (f == null || f.a != a) {
			f = new c(a);
		}
		return f;
	}
}
