/*
 * A static bridge between native code and a JniApi. init stores the listener and creates the
 * instance that getOpen returns, then passes the package name to callGameInit. The instance
 * methods log and then forward to the stored listener, and onPause and onResume send state codes
 * 10 and 20. init has to run first, because otherwise call is null.
 */
package com.util;

import com.teltetec.sdk.util.LogUtil;

public class JniUtil {
	
	public static void init(JniApi listener)
	{
		util = new JniUtil();
		call = listener;
		
		String packageName = call.getAct().getPackageName();
		// The same package name fills both path arguments.
		callGameInit(packageName, packageName);
	}
	
	public static void callJni(String data) {
		LogUtil.i("callJni >> data:" + data);
	}
	
	private static native void callGameInit(
			String picPath, String localPath);
	public static native void callGameStart();
	public static native void callActState(int state);
	public static void onPause() {
		callActState(STATE_PAUSE);
	}
	public static void onResume() {
		callActState(STATE_RESUME);
	}
	private static native void callC(int action);
	public static native void callCJson(int actionCode, int actionData);
	
	
	public void jniCall(final int action)
	{
		LogUtil.i("jniCall >> action:" + action);
		// Forwards to the listener given to init, which for JniApiCall runs the action on the UI
		// thread.
		call.jniCall(action);
	}
	//排行榜相关
	public void jniCallRank(final int actionCode, final int score, final int state, final int currentScore)
	{
		LogUtil.i("jniCallRank >> score:" + score + "  score1:" + state + "  score2:" + currentScore);
		call.jniCallRank(actionCode, score, state, currentScore);
	}

	public void callPay(final int actionCode)
	{
		LogUtil.i("callPay >> actionCode:" + actionCode);
		call.jniPay(actionCode);
	}
	
	/**
	 * 获取JniUtil的对象
	 * @return Object
	 */
	public static Object getOpen() {
		LogUtil.i("getOpen JniUtil");
		return util;
	}
	
	static final int STATE_PAUSE = 10;
	static final int STATE_RESUME = 20;
	
	static JniUtil util;
	
	static JniApi call;
}
