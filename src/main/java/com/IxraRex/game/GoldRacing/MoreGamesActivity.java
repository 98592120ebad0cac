/*
 * Shows a web page of other games in a WebView, sets the window title and loads an ad.
 */
package com.IxraRex.game.GoldRacing;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.a.a.a;

public class MoreGamesActivity extends Activity {

	public AdManager adManager = new AdManager();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setTitle("More Pinewood Games");
		setContentView(R.layout.more);
		
		// Uses CoverActivity's static manager, not this class's own adManager field.
		CoverActivity.adManager.loadAd(this);
		
		WebView webView = (WebView) findViewById(R.id.WebView);
		webView.loadUrl("http://game.brightfield.example/index.htm");
	}
	
    @Override
    public void onPause() {
    	super.onPause();
    	
		a.a(this);
    }
    
	@Override
	protected void onResume() {
		super.onResume();
		
        a.b(this);
    }
}
