/*
 * Drives the game's action codes the way the engine does and checks each outcome on the started
 * activity: share and store intents, the promote dialog and its buttons, calls back into the
 * engine and interstitial ad shows. Each send idles the main looper, so work posted to a
 * main-thread handler, such as the promote dialog request, has run before the asserts.
 */
package com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import com.knightgame.bubbleoceanrescure.MainActivity;
import com.topgame.sdk.ad.LoopFullAd;

/**
 * Sends action codes as the engine does, through JniUtil.getOpen(), to a started MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class JniApiCallTest {

	private MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Idling after the call runs anything the action posted to the main looper before the caller
	 * asserts.
	 */
	private void send(int action) {
		((JniUtil) JniUtil.getOpen()).jniCall(action);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * getNextStartedActivity consumes the intent it returns, so each call yields the next activity
	 * started, or null when none remains.
	 */
	private Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void shareRateAndMoreGamesOpenTheStore() {
		String pkg = activity.getPackageName();
		// Code 1100 shares: the chooser wraps a text/plain send whose text starts with the app
		// label and ends with this package's store link.
		send(1100);
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		String text = share.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.startsWith("Bubbles ") && text.endsWith("details?id=" + pkg));

		// Code 1201 rates the app with a market details URI, and 2002 searches the store by
		// publisher name.
		send(1201);
		Intent rate = started();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=" + pkg, rate.getDataString());

		send(2002);
		assertEquals("market://search?q=pub:Bubbles Studio", started().getDataString());
	}

	@Test
	public void backToTheGameReachesTheEngine() {
		// Code 2003 hands control back to the engine, which must log callGameStart() as its latest
		// entry.
		send(2003);
		List<ShadowLog.LogItem> engine = ShadowLog.getLogsForTag(ShadowJniUtil.TAG);
		assertEquals("callGameStart()", engine.get(engine.size() - 1).msg);
	}

	@Test
	public void exitCodesShowThePromoteDialog() {
		// Codes 1302 and 1301 both show the promote dialog: Cancel only dismisses it, More games
		// opens the store search without finishing, and Exit finishes the activity.
		send(1302);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Bubbles", shadowOf(dialog).getTitle().toString());
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertNull(started());

		send(1301);
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEUTRAL);
		assertTrue(started().getDataString().startsWith("market://search?q=pub:"));
		assertFalse(activity.isFinishing());
		send(1301);
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adCodesShowTheLoopingInterstitial() {
		// Codes 2000 and 2001 each show the looping interstitial once, which gives two ad log
		// entries.
		send(2000);
		send(2001);
		assertEquals(2, ShadowLog.getLogsForTag(LoopFullAd.TAG).size());
	}

	@Test
	public void codesWithNoActionOpenNothing() {
		// 2004 asks whether WeChat is installed and then does nothing either way.
		PackageInfo wechat = new PackageInfo();
		// With this package installed, 2004 takes its installed branch, so the test shows that
		// this branch opens nothing either.
		wechat.packageName = "com.tencent.mm";
		shadowOf(activity.getPackageManager()).installPackage(wechat);
		for (int action : new int[] { 1101, 1102, 1202, 2004, 2005, 9999 }) {
			send(action);
		}
		// Rank submission and payment calls are also expected to have no visible effect.
		JniUtil util = (JniUtil) JniUtil.getOpen();
		util.jniCallRank(1, 2, 3, 4);
		util.callPay(1);
		assertNull(started());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// The engine heard only the start: init and resume.
		assertEquals(2, ShadowLog.getLogsForTag(ShadowJniUtil.TAG).size());
		// None of the listed codes may show an ad.
		assertTrue(ShadowLog.getLogsForTag(LoopFullAd.TAG).isEmpty());
	}
}
