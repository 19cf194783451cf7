package com.TormeDex;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;

public class GameActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		GameCenter.Init(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		GameCenter.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		GameCenter.onResume(this);
	}

	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Log.d("mmG", "onKeyDown");
			if (GameCenter.exitGame(this, this)) {
				return true;
			}

			return super.onKeyDown(keyCode, msg);

		}

		return super.onKeyDown(keyCode, msg);
	}

}
