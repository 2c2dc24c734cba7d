/*
 * Tests the splash screen's two ways out: a tap on a label or the timer starts MainActivity with a
 * tabindex extra and finishes the splash. The first test also shows that after a tap the pending
 * timer starts nothing, so the main screen opens only once.
 */
package com.ixvaren.aptitudetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashTest extends AppTestBase {

	@Test
	public void aLabelOpensTheMainScreenOnItsTab() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// The iq label maps to tab 3.
		splash.findViewById(R.id.iq).performClick();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(3, started.getIntExtra("tabindex", -1));
		assertTrue(splash.isFinishing());
		// the timeout that follows starts nothing more
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void withNoTapTheTimeoutOpensTabZero() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		// The main looper's clock stays paused, so the delayed start runs only when 2.5 s of it
		// are idled.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(0, started.getIntExtra("tabindex", -1));
		assertTrue(splash.isFinishing());
	}
}
