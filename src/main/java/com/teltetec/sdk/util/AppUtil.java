package com.teltetec.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppUtil {

	/**
	 * 获取应用名称
	 * @return the application's label, or null when the lookup fails
	 */
	public static String getAppName(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 0);
			return pm.getApplicationLabel(info).toString();
		} catch (Exception e) {
			LogUtil.e(e.getMessage());
			return null;
		}
	}
}
