/*
 * Background thread that downloads a recommendation text file chosen by the owner's index, parses
 * it into RecommendConfig's static fields and then fetches the icon. Each of the three stages
 * catches its own failure and clears RecommendConfig.enabled. Later stages still run after an
 * earlier one fails.
 */
package com.IxraRex.game.GoldRacing;

import android.graphics.drawable.Drawable;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.http.util.ByteArrayBuffer;
import org.apache.http.util.EncodingUtils;

final class RecommendConfigLoader extends Thread {

	final RecommendConfig owner;

	RecommendConfigLoader(RecommendConfig owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		InputStream sources = null;
		try {
			URL url = new URL("http://game.brightfield.example/Recommendation/"
					+ owner.index + ".txt");
			sources = url.openConnection().getInputStream();
			BufferedInputStream bufferedinputstream = new BufferedInputStream(
					sources);
			// Bytes are read one at a time into a growable buffer that starts at 80 bytes.
			ByteArrayBuffer baf = new ByteArrayBuffer(80);
			int current;
			do {
				if ((current = bufferedinputstream.read()) == -1)
					break;
				baf.append(current);
			} while (true);
			owner.rawData = EncodingUtils.getString(baf.toByteArray(),
					"UTF-8");
		} catch (Exception e) {
			RecommendConfig.enabled = false;
		} finally {
			try {
				if (sources != null) sources.close();
			} catch (IOException e) {
			}
		}

		try {
			// If the download failed, rawData is null and this throws; the catch turns that into
			// disabled.
			owner.rawData = owner.rawData.trim();
			// The file holds six '+'-separated fields: title, package, icon URL, description, link
			// and type. For example, "T+p+i+d+l+1" gives type "1". Fewer than six fields throws
			// and disables.
			String tmp[] = owner.rawData.split("\\+");
			RecommendConfig.title = tmp[0];
			RecommendConfig.promotedPackage = tmp[1];
			RecommendConfig.iconUrl = tmp[2];
			RecommendConfig.description = tmp[3];
			RecommendConfig.link = tmp[4];
			RecommendConfig.recommendType = tmp[5];
			// A recommendation for this same app is suppressed.
			if (RecommendConfig.promotedPackage.equals(owner.ownPackage)) {
				RecommendConfig.enabled = false;
			}
		} catch (Exception e) {
			RecommendConfig.enabled = false;
		}

		// getContent is cast to an InputStream, the drawable is decoded from it, and
		// try-with-resources closes it.
		try (InputStream iconStream = (InputStream) (new URL(RecommendConfig.iconUrl)).getContent()) {
			RecommendConfig.icon = Drawable.createFromStream(iconStream, "src name");
		} catch (Exception e) {
			RecommendConfig.enabled = false;
		}

		System.err.println(RecommendConfig.enabled);
	}
}
