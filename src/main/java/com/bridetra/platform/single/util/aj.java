package com.bridetra.platform.single.util;

import android.content.Context;
import android.widget.Toast;

public class aj {

	/** Tells the player that the payment failed. */
	public static void a(Context context, int paramInt1, int paramInt2, int paramInt3, String msg) {
		new ag().c("pay failed " + paramInt1 + " " + paramInt2 + " " + paramInt3 + " " + msg);
		if (msg != null && msg.length() > 0) {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		}
	}
}
