package com.bridetra.platform.single.g;

import android.app.Activity;
import android.app.ProgressDialog;

/** The SDK's progress dialog. */
public class d {

	private final Activity a;
	private ProgressDialog b;

	d(Activity activity) {
		a = activity;
	}

	public void a(String msg) {
		if (b == null) {
			b = new ProgressDialog(a);
			b.setCancelable(false);
		}
		b.setMessage(msg);
		b.show();
	}

	public void b() {
		if (b != null) {
			b.dismiss();
		}
	}
}
