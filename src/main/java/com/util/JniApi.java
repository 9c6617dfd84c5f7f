/*
 * Callback contract for JniUtil: the pay and rank hooks default to no-ops, while subclasses must
 * supply action dispatch and the host Activity.
 */
package com.util;

import android.app.Activity;

public abstract class JniApi {
	public void jniPay(final int actionCode) {
	}
	public void jniCallRank(final int actionCode, final int score, final int score1, final int score2) {
	}
	public abstract void jniCall(final int action);
	public abstract Activity getAct();
}
