package com.ixvaren.aptitudetest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;

import stubs.quiz.QuizService;

/** Starts the quiz service stand-in and sets the host's parts (speech, media) for every test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	QuizService service;

	@Before
	public void startHost() throws Exception {
		service = QuizService.start();
		ShadowTextToSpeech.addLanguageAvailability(Locale.US);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	@After
	public void stopHost() {
		service.stop();
	}

	/** Shows the activity, then lets the downloads it started run: a device's network is slower than its first frame. */
	static <T extends Activity> T show(ActivityController<T> controller) {
		List<Runnable> held = new ArrayList<>();
		ShadowPausedAsyncTask.overrideExecutor(held::add);
		controller.setup();
		ShadowPausedAsyncTask.overrideExecutor(null);
		held.forEach(AsyncTask.THREAD_POOL_EXECUTOR::execute);
		return controller.get();
	}

	/** Lets the main looper and the download threads run until the condition holds. */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 250 && !condition.call(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue("condition not reached", condition.call());
	}
}
