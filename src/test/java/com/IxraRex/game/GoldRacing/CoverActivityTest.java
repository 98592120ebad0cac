/*
 * Robolectric tests of the cover screen. They check that it shows the custom font and the music
 * icon and starts the recommendation loader. They check that the music button toggles the setting,
 * the icon colour and which controller SoundControllerFactory returns. They check that tapping
 * home-screen widgets opens the cover.
 */
package com.IxraRex.game.GoldRacing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

public class CoverActivityTest extends HostTestCase {

	/**
	 * Reads pixel (2,2) of the icon's background bitmap as its colour. This cast works only while
	 * the background is a BitmapDrawable.
	 */
	private static int iconColor(CoverActivity cover) {
		return ((BitmapDrawable) cover.musicIcon.getBackground()).getBitmap().getPixel(2, 2);
	}

	@Test
	public void startShowsCoverWithFontAndMusicIcon() {
		CoverActivity cover = Robolectric.setupActivity(CoverActivity.class);

		Typeface font = ((TextView) cover.findViewById(R.id.quick_start)).getTypeface();
		assertNotNull(font);
		// Differing from Typeface.DEFAULT shows font.ttf was applied.
		assertNotEquals(Typeface.DEFAULT, font);
		assertEquals(font, ((TextView) cover.findViewById(R.id.Scoreloop)).getTypeface());
		assertNotNull(cover.findViewById(R.id.more_games));
		// Music starts enabled; this is the icon colour for that state.
		assertEquals(0xFF43A047, iconColor(cover));
		// The loader thread is still NEW until someone starts it, so any other state means the
		// cover started it.
		assertNotEquals(Thread.State.NEW, CoverActivity.recommendConfig.loader.getState());
	}

	@Test
	public void musicButtonFlipsSettingIconAndSoundController() {
		CoverActivity cover = Robolectric.setupActivity(CoverActivity.class);
		int onColor = iconColor(cover);

		cover.musicIcon.performClick();
		assertFalse(MusicSettings.isMusicEnabled(cover));
		assertNotEquals(onColor, iconColor(cover));
		assertTrue(SoundControllerFactory.create(cover) instanceof NullSoundPlayer);

		// The second click returns everything to its first state, showing the button toggles
		// rather than only switching off.
		cover.musicIcon.performClick();
		assertTrue(MusicSettings.isMusicEnabled(cover));
		assertEquals(onColor, iconColor(cover));
		assertTrue(SoundControllerFactory.create(cover) instanceof SoundManager);
	}

	@Test
	public void widgetClickOpensCover() {
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
		// Makes two widgets. Each click must start the cover, checked in order.
		int[] ids = widgets.createWidgets(GameWidgetProvider.class, R.layout.widget, 2);

		for (int id : ids) {
			widgets.getViewFor(id).findViewById(R.id.widget).performClick();
			nextStarted(CoverActivity.class);
		}
	}
}
