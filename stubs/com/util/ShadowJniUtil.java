package com.util;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the game's native engine (libgame.so, not part of this project): a Robolectric
 * shadow of JniUtil's native methods that logs what the engine receives.
 */
@Implements(JniUtil.class)
public class ShadowJniUtil {

	@Implementation
	protected static void callGameInit(String picPath, String localPath) {
		Log.i(TAG, "callGameInit(" + picPath + ", " + localPath + ")");
	}

	@Implementation
	protected static void callGameStart() {
		Log.i(TAG, "callGameStart()");
	}

	@Implementation
	protected static void callActState(int state) {
		Log.i(TAG, "callActState(" + state + ")");
	}

	public static final String TAG = "engine";
}
