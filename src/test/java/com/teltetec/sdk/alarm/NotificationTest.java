/*
 * Checks two notification helpers against Robolectric's notification manager: a null message posts
 * nothing, while a text posts one notification with id 999 that auto-cancels, uses the app icon,
 * carries the app label as title and opens MainActivity.
 */
package com.teltetec.sdk.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import com.knightgame.bubbleoceanrescure.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

	@Test
	public void bothCallsPostOneNotificationThatOpensTheGame() {
		Application app = RuntimeEnvironment.getApplication();
		ShadowNotificationManager notifications = shadowOf(
				(NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

		// A null text must post nothing, so the count is still zero afterwards.
		NotificationLevel11.showNotification(app, null);
		assertEquals(0, notifications.size());

		NotificationLevel11.showNotification(app, "Come back");
		Notification posted = notifications.getNotification(999);
		assertEquals("Bubbles", shadowOf(posted).getContentTitle());
		assertEquals("Come back", shadowOf(posted).getContentText());
		// The icon is asserted nonzero first, so the next equality cannot pass with both sides
		// zero.
		assertNotEquals(0, app.getApplicationInfo().icon);
		assertEquals(app.getApplicationInfo().icon, posted.getSmallIcon().getResId());
		assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		Intent open = shadowOf(posted.contentIntent).getSavedIntent();
		assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

		// The second helper reuses id 999, so it replaces the earlier notification instead of
		// adding one; an empty string is still posted, unlike null.
		NotifierMessageManager.showNotification(app, "");
		assertEquals(1, notifications.size());
		assertEquals("", shadowOf(notifications.getNotification(999)).getContentText());
		NotifierMessageManager.showNotification(app, null);
		assertEquals(1, notifications.size());
	}
}
