// Stand-in for the gamepad shell, outside code that no registry serves: it takes the application
// that the game hands it and does nothing with it, so that the game's own start-up runs.
package com.kuaiyouxi.gamepad.sdk.shell;

import android.app.Application;
import android.content.Context;

public class ShellGlobal {

	public static void gameAttachBaseContext(Context base, Application application) {
	}

	public static void gameOnCreate(Application application) {
	}
}
