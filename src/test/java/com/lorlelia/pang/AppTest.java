/*
 * These are base helpers for the app's Robolectric tests. launch starts Home from the package's
 * launcher intent. follow and click move to the next screen by reading the intent the previous
 * screen started and building that activity from it. started idles the main looper first, so work
 * queued by a click has run before the started intent is read.
 */
package com.lorlelia.pang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app as its users do: from the launcher, then screen by screen through the intents it starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void letTheHostPlayMedia() {
		// Every media source reports a 100 ms length with no preparation delay, so the shadow
		// player has media info for anything a screen loads and plays.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	static HomeActivity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.lorlelia.pang");
		// Fails at once if the manifest's launcher entry is not Home.
		assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
	}

	/** Opens the screen that the last action of from started. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent next = started(from);
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	static Intent started(Activity from) {
		idle();
		// getNextStartedActivity consumes the intent, so each started intent is read only once. It
		// gives null when nothing was started.
		return shadowOf(from).getNextStartedActivity();
	}

	static <T extends Activity> T click(Activity from, int id, Class<T> screen) {
		from.findViewById(id).performClick();
		return follow(from, screen);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
