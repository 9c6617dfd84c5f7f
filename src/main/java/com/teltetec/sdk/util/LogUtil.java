/*
 * Logs messages at info or error level under one tag, printing null as "null".
 */
package com.teltetec.sdk.util;

import android.util.Log;

public class LogUtil {

	public static void i(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}

	public static void e(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	private static final String TAG = "sdk";
}
