/*
 * Robolectric tests of the game-over screen. They check best-score keeping and retry, leaderboard
 * submission, and the more-games page. They check the rate panel's buttons and the recommendation
 * banner, both when it shows and when it stays off.
 */
package com.IxraRex.game.GoldRacing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;

import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class GameOverActivityTest extends HostTestCase {

	private static GameOverActivity gameOver(float score) {
		// Sends the score as a Float extra, as GameHandler does.
		return launch(GameOverActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				GameOverActivity.class).putExtra("score", Float.valueOf(score)));
	}

	private static void assertOpens(String action, String uri) {
		// Takes the next started intent and checks its action and data.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(action, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	private static GameOverActivity gameOverRecommending(int index) throws InterruptedException {
		// Waits for the cover's loader, so it can't overwrite the state this test sets up.
		CoverActivity.recommendConfig.loader.join();
		RecommendConfig.enabled = true;
		RecommendConfig config = new RecommendConfig();
		config.index = index;
		// Runs the new config's loader to completion against the local server before the screen
		// opens.
		config.loader.start();
		config.loader.join();
		return gameOver(10);
	}

	@Test
	public void bestScoreIsKeptAcrossGamesAndRetryStartsRace() {
		GameOverActivity first = gameOver(50);
		assertEquals("50", text(first, R.id.last_score));
		// On the first game the best score equals the last one.
		assertEquals("50", text(first, R.id.best_score));

		GameOverActivity lower = gameOver(20);
		assertEquals("20", text(lower, R.id.last_score));
		// A lower score leaves the stored best at 50.
		assertEquals("50", text(lower, R.id.best_score));

		GameOverActivity higher = gameOver(80);
		assertEquals("80", text(higher, R.id.best_score));

		higher.findViewById(R.id.retry).performClick();
		nextStarted(GameActivity.class);
		assertTrue(higher.isFinishing());
	}

	@Test
	public void submitSendsScoreToLeaderboardWhichCoverOpensToo() {
		gameOver(123).findViewById(R.id.submit).performClick();
		LeaderboardsScreenActivity board = launch(LeaderboardsScreenActivity.class,
				nextStarted(LeaderboardsScreenActivity.class));
		boolean listed = false;
		for (int i = 0; i < board.getListAdapter().getCount(); i++) {
			// The stub leaderboard formats rows as rank, two spaces, then the rounded score.
			listed |= board.getListAdapter().getItem(i).toString().endsWith(" 123");
		}
		assertTrue(listed);

		Robolectric.setupActivity(CoverActivity.class).findViewById(R.id.Scoreloop).performClick();
		nextStarted(LeaderboardsScreenActivity.class);
	}

	@Test
	public void moreGamesFromCoverAndGameOverLoadsMakersPage() {
		Robolectric.setupActivity(CoverActivity.class).findViewById(R.id.more_games).performClick();
		nextStarted(MoreGamesActivity.class);
		gameOver(5).findViewById(R.id.more).performClick();

		MoreGamesActivity more = launch(MoreGamesActivity.class, nextStarted(MoreGamesActivity.class));
		assertEquals("http://game.brightfield.example/index.htm",
				shadowOf((WebView) more.findViewById(R.id.WebView)).getLastLoadedUrl());
	}

	@Test
	public void ratePanelRatesSharesAndHides() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// RECOMMEND is the key ScorePrefs reads; it defaults to 1.
		preferences.edit().putInt("RECOMMEND", 4).commit();
		GameOverActivity over;
		int tries = 0;
		do {
			over = gameOver(10);
		} while (over.rateLayout == null && ++tries < 100);
		assertEquals(View.VISIBLE, over.rateLayout.getVisibility());
		assertEquals(5, preferences.getInt("RECOMMEND", 0));

		over.findViewById(R.id.dialog_rate_btn).performClick();
		assertOpens(Intent.ACTION_VIEW, "market://details?id=com.IxraRex.game.GoldRacing");
		over.findViewById(R.id.dialog_share_btn).performClick();
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The chooser wraps the real share intent in EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("market://details?id=com.IxraRex.game.GoldRacing"));
		over.findViewById(R.id.dialog_cancel_btn).performClick();
		assertEquals(View.GONE, over.rateLayout.getVisibility());
	}

	@Test
	public void recommendationBannerShowsAndOpensItsLink() throws InterruptedException {
		// Index 3 picks an entry the local server serves.
		GameOverActivity over = gameOverRecommending(3);

		assertEquals(View.VISIBLE, over.recommendLayout.getVisibility());
		assertEquals("Pine Jumper", text(over, R.id.r_title));
		assertEquals("Jump from pine to pine and never touch the ground.", text(over, R.id.r_desc));
		assertNotNull(over.findViewById(R.id.r_icon).getBackground());
		over.findViewById(R.id.r_download).performClick();
		assertOpens(Intent.ACTION_VIEW, "market://details?id=com.pinewood.game.PineJumper");
		over.findViewById(R.id.r_icon).performClick();
		assertOpens(Intent.ACTION_VIEW, "market://details?id=com.pinewood.game.PineJumper");
		over.findViewById(R.id.r_cancel).performClick();
		assertEquals(View.GONE, over.recommendLayout.getVisibility());
	}

	@Test
	public void missingOrOwnRecommendationLeavesBannerOff() throws InterruptedException {
		// Both indices must clear RecommendConfig.enabled and keep the banner GONE.
		for (int index : new int[] {5, 12}) {
			GameOverActivity over = gameOverRecommending(index);
			assertFalse(RecommendConfig.enabled);
			assertEquals(View.GONE, over.findViewById(R.id.recommend).getVisibility());
		}
	}
}
