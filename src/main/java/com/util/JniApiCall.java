/*
 * Implements the JniApi callbacks by mapping integer action codes to SDK actions: share, more
 * games, rate, promote dialog, looping interstitial ad and native game start. Every action runs on
 * the held activity's UI thread.
 */
package com.util;

import android.app.Activity;

import com.teltetec.sdk.SDKUtil;
import com.teltetec.sdk.util.LogUtil;
import com.topgame.sdk.ad.LoopFullAd;

public class JniApiCall extends JniApi {
	public JniApiCall(Activity act) {
		super();
		activity = act;
	}
	
	@Override
	public Activity getAct() {
		return this.activity;
	}

	@Override
	public void jniCall(final int action) {
		localJniCall(action);
	}
	
	public void localJniCall(final int action) {
		LogUtil.i(">>>>>jniCall action:" + action);
		// runOnUiThread runs the block at once on the UI thread and otherwise queues it, so the
		// SDK calls always run there.
		activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				// The codes are matched in an if-chain, and an unmatched code such as
				// ACTION_SHARE_FAIL (1102) does nothing.
				if (ACTION_SHARE == action) {
					SDKUtil.shareMe(activity);
				} else if (ACTION_SHARE_SUCCESS == action) {
					// Share success, system rate and the WeChat codes have no action.
				} else if (ACTION_MORE == action) {
					SDKUtil.moreGame(activity);
				} else if (ACTION_RATE == action){
					SDKUtil.rateMe(activity);
				} else if (ACTION_RATE_SYS == action) {
				} else if (ACTION_TO_WECHAT_AUTO == action) {
				} else if (ACTION_TO_WECHAT == action) {
					// Even when WeChat is installed, this branch performs no action.
					if (SDKUtil.isWeChatInstalled(activity)) {
					}
				} else if (ACTION_TO_APP == action) {
					// ACTION_TO_APP (2003) calls back into native code through JniUtil's
					// callGameStart.
					JniUtil.callGameStart();
				} else if (ACTION_EXIT == action) {
					// Both exit codes, 1301 and 1302, send the same promote-dialog message.
					SDKUtil.sendShowPromoteDialogMessage();
				} else if (ACTION_EXIT_BACK == action) {
					SDKUtil.sendShowPromoteDialogMessage();
				} else if (ACTION_AD_PAUSE == action) {
					// The pause code (2000) and the result code (2001) both show the same looping
					// interstitial.
					LoopFullAd.showLoopInterstitialAd();
				} else if (ACTION_AD_RESULT == action) {
					LoopFullAd.showLoopInterstitialAd();
				}
			}
		});
	}
	
	private Activity activity;
	
	static int ACTION_SHARE = 1100;
	static int ACTION_SHARE_SUCCESS = 1101;
	static int ACTION_SHARE_FAIL = 1102;
	static int ACTION_RATE = 1201;
	static int ACTION_RATE_SYS = 1202;
	static int ACTION_EXIT = 1301;
	static int ACTION_EXIT_BACK = 1302;
	static int ACTION_AD_PAUSE = 2000; //弹出广告
	static int ACTION_AD_RESULT = 2001; //结算页面插屏广告
	static int ACTION_MORE = 2002; //更多
	static int ACTION_TO_APP = 2003;
	static int ACTION_TO_WECHAT = 2004;
	static int ACTION_TO_WECHAT_AUTO = 2005;
}
