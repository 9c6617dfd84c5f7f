/*
 * Posts a status-bar notification titled with the app name and showing msg, and tapping it opens
 * MainActivity. The app's icon is read from its ApplicationInfo and used as both the small and the
 * large icon. The notification is marked auto-cancel and posted under a fixed id, so each call
 * replaces the last one. A null msg returns at once, and any other failure is only logged.
 */
package com.teltetec.sdk.alarm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.knightgame.bubbleoceanrescure.MainActivity;
import com.teltetec.sdk.util.AppUtil;
import com.teltetec.sdk.util.LogUtil;

public class NotificationLevel11 {

	public static void showNotification(Context context, String msg) {
		if (msg == null) {
			return;
		}
		try {
			// Stays 0 if the lookup fails, and the icon branch below then sets neither icon.
			int icon = 0;
			try {
				PackageManager pm = context.getPackageManager();
				ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 0);
				icon = info.icon;
			} catch (Exception e) {
				LogUtil.e(e.getMessage());
			}

			NotificationManager mNotificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);

			//1.设置intent
			Intent contentIntent = new Intent(context, MainActivity.class);

			String msgTitle = AppUtil.getAppName(context).toString();
			// The fixed request code makes repeat calls match one pending intent, and
			// FLAG_UPDATE_CURRENT keeps that intent while replacing its extras.
			PendingIntent mContentPendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID,
					contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			//2. 设置通知信息
			Notification.Builder noti = new Notification.Builder(context);
			noti.setContentTitle(msgTitle);
			noti.setContentText(msg);
			if (icon != 0) {
				noti.setSmallIcon(icon);
				Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), icon);
				noti.setLargeIcon(bitmap);
			}
			noti.setContentIntent(mContentPendingIntent);

			//3. 发送通知
			Notification notification;
			notification = noti.getNotification();
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			// Because the id is always 999, a new message overwrites the shown one instead of
			// stacking.
			mNotificationManager.notify(NOTIFICATION_ID, notification);

		} catch (Exception e) {
			// Failures are logged at info level and swallowed, so the caller never learns the
			// notification was not shown.
			LogUtil.i(e.getMessage());
		}
	}

	private static final int NOTIFICATION_ID = 999;
}
