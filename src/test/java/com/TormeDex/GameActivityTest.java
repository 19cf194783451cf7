package com.TormeDex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	private final ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class);

	/** The windows over the game besides its own: the SDK's suspension window. */
	private int suspensionWindows() {
		GameActivity activity = game.get();
		ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
		int count = 0;
		for (View view : windows.getViews()) {
			if (view != activity.getWindow().getDecorView()) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void launchAsksForPermissionsAndInitsTheSdk() {
		game.setup();

		assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplicationMultiDex);
		assertArrayEquals(new String[] { Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE },
				shadowOf(game.get()).getLastRequestedPermission().requestedPermissions);
		int answers = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("mmGame")) {
			answers += item.msg.contains("init success") ? 1 : 0;
		}
		assertEquals(1, answers);
	}

	@Test
	public void grantedPermissionIsNotAskedAgain() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		game.setup();

		assertArrayEquals(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },
				shadowOf(game.get()).getLastRequestedPermission().requestedPermissions);
	}

	@Test
	public void resumeShowsTheSuspensionWindow() {
		game.setup();

		assertEquals(1, suspensionWindows());
	}

	@Test
	public void pauseRemovesTheSuspensionWindow() {
		game.setup().pause();
		assertEquals(0, suspensionWindows());

		game.resume();
		assertEquals(1, suspensionWindows());
	}

	private AlertDialog pressBack() {
		game.setup();
		assertTrue(game.get().onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出游戏吗？", shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	@Test
	public void backConfirmedFinishesTheGame() {
		pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(game.get().isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void backCancelledGoesOn() {
		AlertDialog dialog = pressBack();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(dialog.isShowing());
		assertFalse(game.get().isFinishing());
	}
}
