package com.bridetra.platform.single.g;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/** The SDK's views over one activity: its suspension window and its progress dialog. */
public class c {

	final Activity a;
	private final d b;
	private View c;

	c(Activity activity) {
		a = activity;
		b = new d(activity);
	}

	public d a() {
		return b;
	}

	/** Shows the suspension window over the activity. */
	public void b() {
		if (c != null) {
			return;
		}
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(96, 96,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		params.gravity = Gravity.TOP | Gravity.LEFT;
		c = new View(a);
		c.setBackgroundColor(0xFF1E88E5);
		a.getWindowManager().addView(c, params);
	}

	/** Removes the suspension window, if it is shown. */
	public void c() {
		if (c != null) {
			a.getWindowManager().removeView(c);
			c = null;
		}
	}
}
