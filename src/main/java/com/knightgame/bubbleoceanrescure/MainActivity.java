package com.knightgame.bubbleoceanrescure;

import android.app.Activity;
import android.os.Bundle;

import com.teltetec.sdk.SDKUtil;
import com.util.JniApiCall;
import com.util.JniUtil;

/**
 * The game's start: hands the activity to the SDK and the native engine.
 */
public class MainActivity extends Activity {

	static {
		// Loaded in a static block so the engine's native methods link before onCreate runs.
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the engine starts, so a promote request has an activity.
		SDKUtil.init(this);
		JniUtil.init(new JniApiCall(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		JniUtil.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		JniUtil.onResume();
	}
}
