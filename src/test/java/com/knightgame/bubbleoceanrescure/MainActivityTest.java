/*
 * Starts MainActivity under Robolectric and reads the engine log tag to check which calls reach
 * the native engine, and in what order.
 */
package com.knightgame.bubbleoceanrescure;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.util.ShadowJniUtil;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startPauseAndResumeReachTheEngine() {
		// setup() runs create, start and resume, and pause adds one more step, so the expected
		// order is init with the package name for both paths, then state 20 from resume and 10
		// from pause.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		String pkg = controller.get().getPackageName();
		controller.pause();

		List<String> engine = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ShadowJniUtil.TAG)) {
			engine.add(item.msg);
		}
		assertEquals(List.of("callGameInit(" + pkg + ", " + pkg + ")", "callActState(20)", "callActState(10)"), engine);
	}
}
