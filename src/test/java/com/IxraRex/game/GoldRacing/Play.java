package com.IxraRex.game.GoldRacing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;

// Starts the game in its host here (README: mvn -q test -Dtest=Play): opens the launcher
// CoverActivity, lists its controls and saves the screen it shows to target/cover.png.
public class Play extends HostTestCase {

	@Test
	public void play() throws IOException {
		CoverActivity cover = Robolectric.setupActivity(CoverActivity.class);
		System.out.println("GoldRacing: CoverActivity started");
		for (int id : new int[] {R.id.quick_start, R.id.more_games, R.id.Scoreloop}) {
			TextView button = (TextView) cover.findViewById(id);
			System.out.println("  button \"" + button.getText() + "\" in the game's font: " + (button.getTypeface() != null));
		}
		System.out.println("  music " + (MusicSettings.isMusicEnabled(cover) ? "on" : "off"));

		View screen = cover.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/cover.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("  screen saved to target/cover.png");
	}
}
