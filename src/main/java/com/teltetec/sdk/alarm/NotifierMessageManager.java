/*
 * Shows one notification whose title is the app name and whose text is msg, and whose tap launches
 * MainActivity. The icon comes from the package's ApplicationInfo, and both icons are skipped when
 * that lookup fails. The builder's result from build() is flagged auto-cancel and posted with id
 * 999, so it replaces any earlier notification from this method.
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

public class NotifierMessageManager {

	/**
	 * 弹出通知消息
	 */
	public static void showNotification(Context context, String msg) {
		try {
			// The null check sits inside the outer try, but it returns before any work either way.
			if (msg == null) {
				return;
			}
			int icon = 0;
			try {
				PackageManager pm = context.getPackageManager();
				ApplicationInfo info = pm
						.getApplicationInfo(context.getPackageName(), 0);
				icon = info.icon;
			} catch (Exception e) {
				LogUtil.e(e.getMessage());
			}

			NotificationManager mNotificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);

			//1.设置intent
			Intent contentIntent = new Intent(context, MainActivity.class);

			String msgTitle = AppUtil.getAppName(context).toString();
			// Request code 999 with FLAG_UPDATE_CURRENT reuses a matching pending intent and
			// updates its extras.
			PendingIntent mContentPendingIntent = PendingIntent.getActivity(
					context, NOTIFICATION_ID, contentIntent,
					PendingIntent.FLAG_UPDATE_CURRENT);

			//2. 设置通知信息
			Notification.Builder noti = new Notification.Builder(context);
			noti.setContentTitle(msgTitle);
			noti.setContentText(msg);
			if (icon != 0) {
				noti.setSmallIcon(icon);
				Bitmap bitmap = BitmapFactory.decodeResource(
						context.getResources(), icon);
				noti.setLargeIcon(bitmap);
			}
			noti.setContentIntent(mContentPendingIntent);

			//3. 发送通知
			Notification notification = noti.build();
			// FLAG_AUTO_CANCEL makes the system dismiss the notification once it is tapped.
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			mNotificationManager.notify(NOTIFICATION_ID, notification);

		} catch (Exception e) {
			// Any exception is logged and swallowed, so nothing reaches the caller.
			LogUtil.i(e.getMessage());
		}
	}

	private static final int NOTIFICATION_ID = 999;
}
