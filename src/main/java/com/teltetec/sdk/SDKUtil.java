/*
 * Gives the game its store and sharing actions and a promote dialog. shareMe, rateMe and moreGame
 * each start an activity from the Activity passed in, the last two through openStore with a market
 * URI. The promote dialog instead uses the Activity stored by init, so init must run before a
 * dialog is requested. sendShowPromoteDialogMessage only posts a message to a main-looper handler,
 * so the dialog is built on the main thread whichever thread asks for it.
 */
package com.teltetec.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.teltetec.sdk.util.AppUtil;

public class SDKUtil {

	/**
	 * The activity that the promote dialog shows on.
	 */
	public static void init(Activity act) {
		activity = act;
	}

	/**
	 * The shared text is the app name, a space, then STORE_LINK followed by this package name, and
	 * the chooser is titled with the same app name.
	 */
	public static void shareMe(Activity act) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		String name = AppUtil.getAppName(act);
		intent.putExtra(Intent.EXTRA_TEXT, name + " " + STORE_LINK + act.getPackageName());
		act.startActivity(Intent.createChooser(intent, name));
	}

	public static void rateMe(Activity act) {
		openStore(act, "market://details?id=" + act.getPackageName());
	}

	public static void moreGame(Activity act) {
		openStore(act, "market://search?q=pub:" + PUBLISHER);
	}

	/**
	 * @return true when WeChat is installed
	 */
	public static boolean isWeChatInstalled(Activity act) {
		// getPackageInfo throws NameNotFoundException when the package is absent, so reaching the
		// return means it is installed; flag 0 asks for no extra details.
		try {
			act.getPackageManager().getPackageInfo(WECHAT, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static void sendShowPromoteDialogMessage() {
		handler.sendEmptyMessage(MSG_SHOW_PROMOTE_DIALOG);
	}

	private static void openStore(Activity act, String uri) {
		act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}

	private static void showPromoteDialog() {
		// Copied into a final local so the button listeners, which run later, act on the activity
		// that was current when the dialog was built.
		final Activity act = activity;
		new AlertDialog.Builder(act)
				.setTitle(AppUtil.getAppName(act))
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						act.finish();
					}
				})
				.setNeutralButton("More games", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						moreGame(act);
					}
				})
				.setNegativeButton("Cancel", null)
				.show();
	}

	/**
	 * Bound to the main looper, so handleMessage runs on the UI thread, where the dialog has to be
	 * created; messages with any other what value are ignored.
	 */
	private static final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == MSG_SHOW_PROMOTE_DIALOG) {
				showPromoteDialog();
			}
		}
	};

	private static Activity activity;

	private static final int MSG_SHOW_PROMOTE_DIALOG = 1;
	private static final String WECHAT = "com.tencent.mm";
	private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";
	// The publisher name that the store lists its games under.
	static final String PUBLISHER = "Bubbles Studio";
}
