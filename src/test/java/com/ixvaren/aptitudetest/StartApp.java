/*
 * Runs the app screen by screen: the launch intent gives the first activity, and each pass builds
 * the activity that the previous one started, up to five. Between building and capturing, the main
 * looper is advanced while real time passes for background work, stopping early once the screen
 * has started another activity. Each screen's visible text goes to standard output and its drawn
 * window to a PNG.
 */
package com.ixvaren.aptitudetest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn -q test -Dtest=StartApp): launches the app's LAUNCHER activity under
 * Robolectric with the quiz service stand-in, lets it run as a device would, starts each activity
 * that the app starts, prints what each screen shows and writes a PNG of it under target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp extends AppTestBase {

	@Test
	public void run() throws Exception {
		Intent next = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The cap of five stops an app that keeps starting activities; a null next ends the run
		// sooner.
		for (int screen = 1; next != null && screen <= 5; screen++) {
			// asSubclass throws if the started component is not an Activity.
			Activity activity = Robolectric.buildActivity(
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			// a few seconds of the device's time, with the downloads running
			for (int i = 0; i < 30 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				Thread.sleep(30);
			}
			String name = activity.getClass().getSimpleName();
			StringBuilder texts = new StringBuilder();
			collect(activity.getWindow().getDecorView(), texts);
			System.out.println("== Screen " + screen + ": " + name + "\n" + texts);
			View decor = activity.getWindow().getDecorView();
			// The decor's size comes from the w360dp-h640dp qualifier; with native graphics, draw
			// renders real pixels into the bitmap.
			Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(bitmap));
			File file = new File("target/screens/" + screen + "-" + name + ".png");
			file.getParentFile().mkdirs();
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("   (picture: " + file + ")");
			// Only the oldest started intent is taken; any others stay queued, and the next pass's
			// wait then ends at once.
			next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
	}

	/**
	 * Walks depth first in child order; a view that is not shown is skipped with its whole
	 * subtree, and empty texts are left out.
	 */
	private static void collect(View view, StringBuilder texts) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.append("   ").append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
