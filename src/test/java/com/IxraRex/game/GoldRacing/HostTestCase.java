/*
 * Base for the Robolectric tests. Before each test it makes sure a local recommendation file
 * server is running and that the JVM's HTTP proxy settings point at it. It gives MediaPlayer a
 * description for every media source and resets the music and recommendation statics. Its helpers
 * check and return the next started intent, build and set up an activity from an intent, and read
 * a TextView's text.
 */
package com.IxraRex.game.GoldRacing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import recommend.RecommendServer;

// The game's host here: Robolectric, with the recommendation server stand-in
// reached through the proxy setting and media the MediaPlayer can open.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class HostTestCase {

	/**
	 * Static, so one server serves every test in the JVM.
	 */
	private static RecommendServer server;

	@Before
	public void setUpHost() throws IOException {
		if (server == null) {
			// Port 0 lets the system choose a free port, read back by getPort.
			server = new RecommendServer(Paths.get("stubs/recommend/www"), 0);
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		}
		// Any source reports 2000 ms of media with no preparation delay, so MediaPlayer.create
		// succeeds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		// Clears static state a previous test could leave behind.
		MusicSettings.preferences = null;
		RecommendConfig.enabled = false;
	}

	static Intent nextStarted(Class<? extends Activity> type) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Fails when the next activity started is of another class.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return intent;
	}

	static <T extends Activity> T launch(Class<T> type, Intent intent) {
		// setup drives the activity through create, start and resume.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
