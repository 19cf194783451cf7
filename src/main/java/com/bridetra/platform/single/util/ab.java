package com.bridetra.platform.single.util;

import android.content.Context;

public class ab {

	/** The id of the app's string resource of that name. */
	public static int d(Context context, String name) {
		return context.getResources().getIdentifier(name, "string", context.getPackageName());
	}
}
